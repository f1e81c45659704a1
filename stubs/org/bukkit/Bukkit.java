// Stand-in for the Bukkit API and a server.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Map<String, Player> players = new LinkedHashMap<>();
	private static Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private static long tick;

	public static void main(String[] args) throws Exception {
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugin.name = yml.get("name");
		plugin.onEnable();
		for (String name : args) {
			players.put(name, new Player(name));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("wait")) {
				tick += Long.parseLong(words[1]);
				for (Runnable task : tasks.keySet().toArray(new Runnable[0])) {
					if (tasks.get(task) <= tick) {
						tasks.remove(task);
						task.run();
					}
				}
			} else {
				CommandSender sender = words[0].equals("console") ? new CommandSender() {} : players.get(words[0]);
				if (!plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length))) {
					System.out.println("usage");
				}
			}
		}
	}

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getScheduler() {
		return this;
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		// The plugin argument is ignored and no task id is returned, unlike Bukkit; scheduling the
		// same Runnable again replaces its earlier delay instead of adding a second run.
		tasks.put(task, tick + delay);
	}
}
