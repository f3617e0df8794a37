// Stand-in for the Bukkit API.
package org.bukkit;

public enum Effect {
	SMOKE, GHAST_SHOOT
}
