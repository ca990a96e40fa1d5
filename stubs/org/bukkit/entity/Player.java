// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String name, boolean op, Location getLocation) implements CommandSender {
	public World getWorld() {
		return getLocation.getWorld();
	}

	public boolean hasPermission(String permission) {
		// Ignores the permission name, unlike Bukkit.
		return op;
	}

	public void teleport(Location location) {
		System.out.println(name + " is at " + location);
	}

	public void sendMessage(String message) {
		System.out.println(name + " reads: " + message);
	}
}
