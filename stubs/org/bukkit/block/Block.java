// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final Material type;
	private final World world;
	private final double x, y, z;

	public Block(Material type, World world, double x, double y, double z) {
		this.type = type;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Unlike Bukkit's, the returned location carries no world.
	 */
	public Location getLocation() {
		return new Location(x, y, z);
	}
}
