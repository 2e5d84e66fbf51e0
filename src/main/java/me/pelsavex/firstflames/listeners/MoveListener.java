/*
 * Checks every player move for horizontal speed. Players on sponge, in creative mode, with entity
 * id 100, riding a vehicle or allowed to fly are skipped. A non-sprinting move of at least 0.56
 * blocks warns the player and sends them back to where the move began. A sprinting move of at
 * least 0.75 kicks the player, alerts operators and the log, and also sends them back. The
 * infraction counter is a local variable, so nothing carries over between events.
 */
package me.pelsavex.firstflames.listeners;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class MoveListener implements Listener {

	/**
	 * Public switch read before the speed tests; when false, every move passes.
	 */
	public boolean enabled = true;
	@EventHandler
	public void onMove(PlayerMoveEvent pEvent) {
		Player p = pEvent.getPlayer();
		Location to = pEvent.getTo();
		Location from = pEvent.getFrom();
		String pPrefix = "§2[§bAntiSpeed§2]: §7";
		String warning = pPrefix + "Please Disable your Cheats!";
		String alert = pPrefix + "Player §6" + p.getName() + "§7 Is Probably using Movement Hacks. §8| §c[ASP.:ExploitSpeed]";
		int Infractions = 0;
		// horizontal distance moved in this event
		Vector vec = to.toVector().setY(0.0);
		// Y is set to zero at both ends, so jumping or falling adds nothing: a move from (0,64,0)
		// to (0.6,65,0) measures 0.6.
		double distance = vec.distance(from.toVector().setY(0.0));
		// Looks at the block under the player's current location, not under the destination.
		if (p.getLocation().getBlock().getRelative(BlockFace.DOWN).getType().equals(Material.SPONGE))
	        return;
		if (p.getGameMode().equals(GameMode.CREATIVE))
			return;
		if (p.getEntityId() == 100) {
			return;
		}	
		if (p.getVehicle() != null) {
			return;			
		}
		if (p.getAllowFlight()) {
			return;			
		}	
		if (enabled) {
			// Worked trace: the counter is 1 here and 2 inside whichever speed branch runs, so the
			// <1 and <2 tests fail and the <3 test passes; every move over a threshold triggers
			// its action at once.
			Infractions += 1;
			if (!p.isSprinting() && distance >= 0.56) {
				Infractions += 1;
				if (Infractions < 1) {
					Infractions += 1;
					
				}
				if (Infractions < 2) {
					Infractions += 1;
					
				}
				if (Infractions < 3) {
					Infractions += 1;
					if (p.isOnline()) {
						p.sendMessage(warning);
					}
					
					// Sends the player back to the location this move started from.
					p.teleport(pEvent.getFrom());
					Infractions = 0;
				}
			}
			// Sprinting gets the higher threshold, 0.75 against 0.56 for walking.
			if (p.isSprinting() && distance >= 0.75) {
				Infractions += 1;
				if (Infractions < 1) {
					Infractions += 1;
					
				}
				if (Infractions < 2) {
					Infractions += 1;
					
				}
				if (Infractions < 3) {
					Infractions += 1;
					if (p.isOnline()) {
						p.kickPlayer("§2[§bAntiSpeed§2]\n§7You have been Kicked for using §cMovement Hacks\n§7Please Re-Join with §eVanilla Minecraft\n\n§7You may get banned, if you don't do so!");
					}
					for (Player player : Bukkit.getServer().getOnlinePlayers()) {
						if (player.isOp()) {
							player.sendMessage(alert);
						}	
					}
					// Writes the same alert text to the console log after operators receive it in
					// chat.
					Log.info(alert);
					p.teleport(pEvent.getFrom());
					Infractions = 0;
					return;
				}
			}
		}
		
	}
}
