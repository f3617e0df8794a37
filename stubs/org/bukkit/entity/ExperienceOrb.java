// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class ExperienceOrb extends Entity {
	private int experience;

	/**
	 * Bukkit's ExperienceOrb is an interface; World.spawn calls this constructor.
	 */
	public ExperienceOrb(Location location) {
		super("ExperienceOrb", location);
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}

	public String toString() {
		return super.toString() + " holding " + experience;
	}
}
