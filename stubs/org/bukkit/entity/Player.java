// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String text) {
		System.out.println(name + ": " + text);
	}

	public void sendTitle(String title, String subtitle) {
		sendMessage("title " + title + " / " + subtitle);
	}

	public Player getWorld() {
		return this;
	}

	public Player getLocation() {
		return this;
	}

	/**
	 * Unlike Bukkit, volume and pitch are ignored; the sound prints as chat.
	 */
	public void playSound(Player location, Sound sound, float volume, float pitch) {
		location.sendMessage("sound " + sound);
	}
}
