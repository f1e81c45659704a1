// Stand-in for the Bukkit API: a plugin is its own config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public String name;

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);

	public File getDataFolder() {
		return new File("plugins", name);
	}

	public void saveDefaultConfig() {
		getDataFolder().mkdirs();
		try {
			// An existing config.yml makes this throw here, whereas Bukkit leaves that file alone
			// and returns.
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public JavaPlugin getConfig() {
		return this;
	}

	public String getString(String key) {
		try (FileInputStream in = new FileInputStream(new File(getDataFolder(), "config.yml"))) {
			return new Yaml().<Map<String, String>>load(in).get(key);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
