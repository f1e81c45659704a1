/*
 * Lets a player send a hug to another online player with /hug <player>. The target gets a title
 * and a message, the server gets a broadcast, the sender gets a confirmation, and a purr sound
 * plays at the target. onEnable writes the default config on first start. onCommand checks the
 * sender and the argument, then passes valid hugs to sendHug, which reads the config text and puts
 * the sender on a timed cooldown.
 */
package me.torverel.hugs;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Hugs extends JavaPlugin {

	private Logger log = Logger.getLogger("Minecraft");
	/**
	 * Names of players who may not hug yet. sendHug adds a name, and the delayed task it schedules
	 * removes it again.
	 */
	private ArrayList<String> cooldown = new ArrayList<>();

	@Override
	public void onEnable() {
		log.info("[Hugs] Enabling...");
		File file = new File(this.getDataFolder(),"config.yml");
		if (!file.exists()) {
			saveDefaultConfig();
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = null;
		if (sender instanceof Player) {
			p = (Player) sender;
		}
		if (cmd.getName().equalsIgnoreCase("hug")) {
			// Only players can send hugs
			if (p == null) {
				// Non-player senders get no reply. Returning true also keeps Bukkit from showing
				// the command's usage text.
				return true;
			}
			if (cooldown.contains(p.getName())) {
				p.sendMessage(ChatColor.RED.toString() + "You cannot send a hug yet!");
				return true;
			}
			if ((args.length == 0) || (args.length > 1)) {
				p.sendMessage(ChatColor.RED + "Wrong usage! Use: /hug <player>");
				return true;
			}
			if (args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				// An unknown name and the player's own name both get the same refusal.
				if ((target == null) || (target.equals(p))) {
					p.sendMessage(ChatColor.RED.toString() + "You can't hug an imaginary Player.");
					return true;
				}
				sendHug(p, target);
			}
		}
		return true;
	}

	private void sendHug(final Player sender, Player target) {
		// In config text, %sender% and %target% are filled with player names and '&' colour codes
		// are translated.
		String title = getConfig().getString("title").replace("%sender%", sender.getName());
		target.sendTitle(ChatColor.translateAlternateColorCodes('&', title), ChatColor.translateAlternateColorCodes('&', getConfig().getString("subtitle")));
		String broadcast = getConfig().getString("broadcast").replace("%sender%", sender.getName());
		broadcast = broadcast.replace("%target%", target.getName());
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',broadcast));
		String s = getConfig().getString("message_sender").replace("%target%", target.getName());
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
		String t = getConfig().getString("message_target").replace("%sender%", sender.getName());
		target.sendMessage(ChatColor.translateAlternateColorCodes('&', t));
		target.getWorld().playSound(target.getLocation(), Sound.CAT_PURR, 1.0F, 1.0F);
		cooldown.add(sender.getName());
		// At the usual 20 ticks per second, the 600-tick delay lifts the cooldown after about 30
		// seconds. The task runs on the main thread and uses the captured final sender.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {
				cooldown.remove(sender.getName());
				if (cooldown.size() == 0) {
					cooldown = new ArrayList<>();
				}
			}
		}, 600L);
	}
}
