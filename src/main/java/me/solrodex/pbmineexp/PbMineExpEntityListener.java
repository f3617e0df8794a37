/*
 * Registers an event listener with the server on construction; it declares no handlers, so it
 * reacts to no events.
 */
package me.solrodex.pbmineexp;

import org.bukkit.event.Listener;

public class PbMineExpEntityListener implements Listener {
	
	public static PbMineExp plugin;
	public static PbMineExpPlayerListener playerListener;
	
	public PbMineExpEntityListener(PbMineExp instance) {
		plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

}
