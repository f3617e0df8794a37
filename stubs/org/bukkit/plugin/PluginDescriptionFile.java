// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> values;

	/**
	 * Checks nothing; Bukkit rejects files lacking name, main or version.
	 */
	public PluginDescriptionFile(InputStream stream) {
		values = new Yaml().load(stream);
	}

	public String getMain() {
		return values.get("main").toString();
	}

	public String getVersion() {
		return values.get("version").toString();
	}
}
