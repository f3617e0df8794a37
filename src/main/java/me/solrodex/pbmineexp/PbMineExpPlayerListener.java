/*
 * Handles player events: fishing spawns an experience orb, joining sends a greeting styled by
 * operator status, and level changes report how many levels were gained or lost. Each handler
 * works only from its own event.
 */
package me.solrodex.pbmineexp;

import org.bukkit.ChatColor;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class PbMineExpPlayerListener implements Listener { 
	
	public static PbMineExp plugin;
	
	boolean levelUp;
	boolean levelDown;
		
	public int newSandExp;
	
	int oldSandExp = newSandExp;
	int defaultSandExp = 3;
	double multiplier = 1.03;
	
	public PbMineExpPlayerListener(PbMineExp instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerFishEvent(PlayerFishEvent event) {
		Player player = event.getPlayer();
		// An orb is spawned at the player for every fish event; it receives 20 experience only
		// when the event has a caught entity.
		ExperienceOrb expOrb = player.getWorld().spawn(player.getLocation(), ExperienceOrb.class);
		if (event.getCaught() != null) {
			expOrb.setExperience(20);
		}
	}
	
	
	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		String playerName = event.getPlayer().getName();
		// Operators get an aqua name, others gray; the colour code precedes the name, so it also
		// colours the trailing period.
		if (event.getPlayer().isOp() == true) {
			player.sendMessage("Welcome back Almighty Lord " + ChatColor.AQUA + playerName + ".");
		} else {
			player.sendMessage("Welcome back " + ChatColor.GRAY + playerName + ".");
		}		
	}
	
	@EventHandler
	public void onPlayerLevelChangeEvent(PlayerLevelChangeEvent event) {
		int newLevel = event.getNewLevel();
		int oldLevel = event.getOldLevel();
		// Both differences are computed up front and only the positive one is shown: old 5, new 8
		// gives levelNew 3 and the plural message; old 5, new 4 gives levelOld 1 and the singular
		// one. Equal levels send nothing.
		int levelNew = newLevel - oldLevel;
		int levelOld = oldLevel - newLevel;
		Player player = event.getPlayer();
		
		//If the player gains one or more levels
		if (newLevel > oldLevel) {
			if (levelNew < 2) {
				player.sendMessage("Congratulations, you just advanced " + ChatColor.GOLD + levelNew + " level!");
			} 
			else {
				player.sendMessage("Congratulations, you just advanced " + ChatColor.GOLD + levelNew + " levels!");
			}
		}
		//If the player loses one or more levels
		if (newLevel < oldLevel) {
			if (levelOld < 2) {
				player.sendMessage("Too bad, you just lost " + ChatColor.RED + levelOld + " level!");
			} 
			else {
				player.sendMessage("Too bad, you just lost " + ChatColor.RED + levelOld + " levels!");
			}
		}
	}
}
