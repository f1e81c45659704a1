// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	RED;

	@Override
	public String toString() {
		return "\u00a7c";
	}

	public static String translateAlternateColorCodes(char altChar, String text) {
		// Unlike Bukkit, code letters keep their case.
		return text.replaceAll(altChar + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
