// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private final String name;
	private final Location location;

	/**
	 * Bukkit's Entity is an interface with no constructor.
	 */
	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String toString() {
		return name + " at " + location;
	}
}
