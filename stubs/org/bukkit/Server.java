// Stand-in for the game's server: loads the plug-in, then reads console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public Map<String, Player> players = new HashMap<>();
	PluginManager pluginManager = new PluginManager();

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Properties yml = new Properties();
		// Parses plugin.yml as Java properties, so only flat key: value lines are read, unlike
		// Bukkit's YAML loader.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player player = server.players.get(words[0]);
			if (words[0].equals("join")) {
				player = new Player(words[1]);
				player.op = words.length > 2;
				server.players.put(words[1], player);
			} else if (words[1].startsWith("/")) {
				String label = words[1].substring(1);
				plugin.onCommand(words[0].equals("console") ? message -> System.out.println("[to console] " + message) : player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
			} else {
				Location from = player.getLocation(), to = new Location(Double.parseDouble(words[2]), from.y, Double.parseDouble(words[3]));
				player.sprinting = words[1].equals("sprint");
				player.teleport(to);
				server.pluginManager.callEvent(new PlayerMoveEvent(player, from, to));
			}
		}
	}
}
