// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	private final String name;
	private final boolean op;
	private final World world;
	public int level;

	public Player(String name, boolean op, World world) {
		this.name = name;
		this.op = op;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		// Always 0,64,0; Bukkit gives the player's actual position.
		return new Location(0, 64, 0);
	}

	public void sendMessage(String message) {
		world.happened.add(name + " was told: " + message);
	}
}
