/*
 * Rewards block breaking with experience orbs. For each broken block it spawns two orbs in the
 * block's world, reads all seventeen per-block amounts from the plugin configuration, then
 * compares the block's material against each rewarded type and sets the matching orb's experience.
 * The config paths must match the defaults registered in PbMineExp.loadConfiguration. Diamond ore
 * adds a smoke effect, and sponge grants a fixed reward with extra effects. The place handler
 * reads the event but changes nothing.
 */
package me.solrodex.pbmineexp;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class PbMineExpBlockListener implements Listener {
	
	/**
	 * Static, so it holds whichever plugin instance last constructed a block listener; the
	 * handlers use it for config access.
	 */
	public static PbMineExp plugin;
	public static PbMineExpPlayerListener playerListener;
	
	public PbMineExpBlockListener(PbMineExp instance) {
		plugin = instance;
		// Registering in the constructor means creating the object is enough to start receiving
		// its @EventHandler methods.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		Block block = event.getBlock();
		Material blockType = block.getType();
	}
	
	@EventHandler 
	public void onBlockBreak(BlockBreakEvent event) {
				Player player = event.getPlayer();
				Block block = event.getBlock();
				Material blockType = block.getType();
				
				// Both orbs are spawned before the material is checked, so they appear for every
				// broken block; this one sits at the block centre (0.5 added on each axis to the
				// corner), the next at the block's corner location.
				ExperienceOrb sandOrb = block.getWorld().spawn(block.getLocation().add(0.5, 0.5, 0.5), ExperienceOrb.class);
				ExperienceOrb soilOrb = block.getWorld().spawn(block.getLocation(), ExperienceOrb.class);
				
				//Get exp values from config
				int gExp = plugin.getConfig().getInt("Digging.Exp.Grass");
				int dirExp = plugin.getConfig().getInt("Digging.Exp.Dirt");
				int gravExp = plugin.getConfig().getInt("Digging.Exp.Gravel");
				int sExp = plugin.getConfig().getInt("Digging.Exp.Sand");
				int ssExp = plugin.getConfig().getInt("Digging.Exp.Soul Sand");
				
				int wExp = plugin.getConfig().getInt("Woodcutting.Exp.Wood");
				
				int stoneExp = plugin.getConfig().getInt("Mining.Exp.Stone");
				
				int coalExp = plugin.getConfig().getInt("Mining.Exp.Coal ore");
				int ironExp = plugin.getConfig().getInt("Mining.Exp.Iron ore");
				int goldExp = plugin.getConfig().getInt("Mining.Exp.Gold ore");
				int diamondExp = plugin.getConfig().getInt("Mining.Exp.Diamond ore");
				int redstoneExp = plugin.getConfig().getInt("Mining.Exp.Redstone ore");
				int lapisExp = plugin.getConfig().getInt("Mining.Exp.Lapis ore");
				int netherrackExp = plugin.getConfig().getInt("Mining.Exp.Netherrack");
				int sandstoneExp = plugin.getConfig().getInt("Mining.Exp.Sandstone");
				int glowstoneExp = plugin.getConfig().getInt("Mining.Exp.Glowstone");
				int obsidianExp = plugin.getConfig().getInt("Mining.Exp.Obsidian");
						
				//Digging
				if (event.getBlock().getType().equals(Material.SAND)) {
					soilOrb.setExperience(sExp);
				} if (event.getBlock().getType().equals(Material.GRAVEL)) {
					sandOrb.setExperience(gravExp);
				} if (event.getBlock().getType().equals(Material.DIRT)) {
					sandOrb.setExperience(dirExp);
				} if (event.getBlock().getType().equals(Material.GRASS)) {
					sandOrb.setExperience(gExp);
				} if (event.getBlock().getType().equals(Material.SOUL_SAND)) {
					sandOrb.setExperience(ssExp);
				}
				if (event.getBlock().getType().equals(Material.GLOWSTONE)) {
					sandOrb.setExperience(glowstoneExp);
				}
				
				//Woodcutting
				if (event.getBlock().getType().equals(Material.LOG)) {
					sandOrb.setExperience(wExp);
				}
				
				//Mining
				if (event.getBlock().getType().equals(Material.SANDSTONE)) {
					sandOrb.setExperience(sandstoneExp);
				}
				if (event.getBlock().getType().equals(Material.STONE)) {
					sandOrb.setExperience(stoneExp);
				} if (event.getBlock().getType().equals(Material.NETHERRACK)) {
					sandOrb.setExperience(netherrackExp);
				} if (event.getBlock().getType().equals(Material.COAL_ORE)) {
					sandOrb.setExperience(coalExp);
				} if (event.getBlock().getType().equals(Material.IRON_ORE)) {
					sandOrb.setExperience(ironExp);
				} if (event.getBlock().getType().equals(Material.LAPIS_ORE)) {
					sandOrb.setExperience(lapisExp);
				} if (event.getBlock().getType().equals(Material.GOLD_ORE)) {
					sandOrb.setExperience(goldExp);
				} if (event.getBlock().getType().equals(Material.DIAMOND_ORE)) {
					sandOrb.setExperience(diamondExp);
					block.getWorld().playEffect(block.getLocation(), Effect.SMOKE, 0, 20);
				} if (event.getBlock().getType().equals(Material.OBSIDIAN)) {
					sandOrb.setExperience(obsidianExp);
				} if (event.getBlock().getType().equals(Material.GLOWING_REDSTONE_ORE)) {
					sandOrb.setExperience(redstoneExp);
				}
				
				//Extra
				if (event.getBlock().getType().equals(Material.SPONGE)) {
					// Sponge bypasses the config with a fixed 5000 experience, plays a ghast-shoot
					// effect, messages the player and spawns lightning at the player's position
					// rather than the block's.
					sandOrb.setExperience(5000);
					block.getWorld().playEffect(block.getLocation(), Effect.GHAST_SHOOT, 0, 20);
					player.sendMessage("Because I love you.");
					player.getWorld().spawnCreature(player.getLocation(), EntityType.LIGHTNING);
		
		}
	}

}
