// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	Location location = new Location(0, 64, 0);
	public GameMode gameMode = GameMode.SURVIVAL;
	public int entityId;
	public Object vehicle;
	public boolean allowFlight, sprinting, op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored object, unlike Bukkit, which returns a fresh copy.
	 */
	public Location getLocation() {
		return location;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public int getEntityId() {
		return entityId;
	}

	public Object getVehicle() {
		return vehicle;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public boolean isOp() {
		return op;
	}

	public boolean isOnline() {
		return Bukkit.getServer().players.containsValue(this);
	}

	/**
	 * Ignores the name and answers op status, unlike Bukkit's permission checks.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void kickPlayer(String message) {
		sendMessage(message);
		Bukkit.getServer().players.remove(name);
	}
}
