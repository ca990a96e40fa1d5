// Stand-in for Bukkit and its server: runs lines of NAME OP WORLD X Y Z /COMMAND.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.Scanner;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit extends ScheduledThreadPoolExecutor {
	private static final Bukkit SERVER = new Bukkit();

	private Bukkit() {
		super(1);
	}

	public static Bukkit getServer() {
		return SERVER;
	}

	public World getWorld(String name) {
		// Any name gives a world here, unlike Bukkit, which returns null for a world that isn't
		// loaded.
		return () -> name;
	}

	public Bukkit getScheduler() {
		return this;
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		// Runs on this executor's thread, unlike Bukkit's main server thread.
		schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}

	public static void main(String[] args) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			Player player = new Player(in.next(), in.nextBoolean(), new Location(SERVER.getWorld(in.next()), in.nextDouble(), in.nextDouble(), in.nextDouble()));
			String label = in.next().substring(1);
			if (description.contains("commands." + label)) plugin.onCommand(player, new Command(label), label, new String[0]);
		}
		SERVER.shutdown();
		SERVER.awaitTermination(1, TimeUnit.DAYS);
		plugin.onDisable();
	}
}
