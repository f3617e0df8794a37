// Stand-in for a Bukkit server and its API: loads the plug-in and turns typed lines into players' events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<>();
	public final JavaPlugin plugin;

	/**
	 * Bukkit's Server is an interface; here it is a class whose constructor loads and enables the
	 * plug-in.
	 */
	public Server(File dataFolder) throws ReflectiveOperationException {
		plugin = JavaPlugin.load(this, dataFolder);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins/PbMineExp"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			System.out.print(server.handle(line));
		}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * handle exists only here: it raises the event a command line describes and returns the world
	 * records added during that call, or an error line.
	 */
	public String handle(String line) {
		String[] words = line.trim().split(" +");
		int start = world.happened.size();
		try {
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], line.endsWith(" op"), world));
			}
			Player player = players.get(words[1]);
			if (player == null) {
				return "error: unknown player " + words[1] + "\n";
			}
			Object event;
			switch (words[0]) {
			case "join":
				event = new PlayerJoinEvent(player);
				break;
			case "break":
				event = new BlockBreakEvent(new Block(Material.valueOf(words[2]), world, 1, 64, 0), player);
				break;
			case "place":
				event = new BlockPlaceEvent(new Block(Material.valueOf(words[2]), world, 1, 64, 0), player);
				break;
			case "fish":
				event = new PlayerFishEvent(player, line.endsWith(" caught") ? new Entity("Fish", player.getLocation()) : null);
				break;
			case "level":
				int oldLevel = player.level;
				player.level = Integer.parseInt(words[2]);
				event = new PlayerLevelChangeEvent(player, oldLevel, player.level);
				break;
			default:
				return "error: unknown command " + words[0] + "\n";
			}
			pluginManager.callEvent(event);
		} catch (Exception e) {
			return "error: " + e + "\n";
		}
		StringBuilder out = new StringBuilder();
		for (Object happening : world.happened.subList(start, world.happened.size())) {
			out.append(happening).append('\n');
		}
		return out.toString();
	}
}
