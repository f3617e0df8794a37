// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	public final List<Object> happened = new ArrayList<>();

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getConstructor(Location.class).newInstance(location);
			happened.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Entity spawnCreature(Location location, EntityType type) {
		Entity entity = new Entity(type.name(), location);
		happened.add(entity);
		return entity;
	}

	/**
	 * Ignores data and radius, which Bukkit uses; it only records the effect.
	 */
	public void playEffect(Location location, Effect effect, int data, int radius) {
		happened.add(effect + " at " + location);
	}
}
