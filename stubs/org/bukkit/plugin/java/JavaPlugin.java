// Stand-in for Bukkit's JavaPlugin: config in plugins/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStreamReader;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	/**
	 * One fixed path, unlike Bukkit's per-plugin data folder.
	 */
	private final File file = new File("plugins/config.yml");
	private YamlConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public YamlConfiguration getConfig() {
		if (config == null) {
			config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
		}
		return config;
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			getConfig().save(file);
		} catch (Exception e) {
			getLogger().severe(e.toString());
		}
	}

	public Logger getLogger() {
		// The global logger, unlike Bukkit's logger named for the plugin.
		return Logger.getGlobal();
	}
}
