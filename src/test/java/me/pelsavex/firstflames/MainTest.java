/*
 * Drives the plugin through Server.main: run feeds scripted console lines and returns everything
 * printed, and the tests check that text for /report and speed-check messages. passes fires one
 * move event directly and relies on a server already built by run, since Bukkit holds that server
 * in a static field.
 */
package me.pelsavex.firstflames;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Test;

public class MainTest {
	/**
	 * Server.main reads until the script ends, so the returned text covers every line; jline's Log
	 * is pointed at the new stream so logged lines are captured too.
	 */
	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		jline.internal.Log.setOutput(System.out);
		Server.main(null);
		return out.toString("UTF-8");
	}

	/**
	 * Compares by identity: true only if no handler replaced the player's location with another
	 * object, even one with equal coordinates.
	 */
	boolean passes(Player p, double x) throws Exception {
		Location to = new Location(x, 65, 0);
		p.teleport(to);
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(p, new Location(0, 64, 0), to));
		return p.getLocation() == to;
	}

	@Test
	public void report() throws Exception {
		assertEquals("[to Alice] " + Main.pPrefix + "Player §6Carl §7has been Reported for §6Griefing\n",
				run("join Alice op\njoin Bob\nBob /report Carl GrIeFiNg now\n"));
	}

	@Test
	public void reportErrors() throws Exception {
		String out = run("join Alice op\nAlice /report Carl\nAlice /report Carl lag\nconsole /report Carl hacking\n");
		assertTrue(out.contains("Usage"));
		assertTrue(out.contains("Invalid Reason!"));
		assertTrue(out.contains("[to console] You must"));
		assertFalse(out.contains("Reported"));
	}

	@Test
	public void speedCheck() throws Exception {
		String out = run("join Alice op\njoin Bob\nBob walk 0.6 0\nBob sprint 0.8 0\n");
		assertTrue(out.contains("[to Bob] " + Main.pPrefix + "Please Disable"));
		assertTrue(out.contains("You have been Kicked"));
		assertTrue(out.contains("[to Alice] " + Main.pPrefix + "Player §6Bob§7 Is"));
		assertTrue(out.contains("[INFO] " + Main.pPrefix + "Player §6Bob§7 Is"));
	}

	@Test
	public void speedCheckRules() throws Exception {
		run("join Alice\nAlice walk 0.5 0\nAlice sprint 1.2 0\n");
		assertTrue(passes(Bukkit.getServer().players.get("Alice"), 0.5));
		Player p = new Player("Bob");
		p.gameMode = GameMode.CREATIVE;
		assertTrue(passes(p, 1));
		p.gameMode = GameMode.SURVIVAL;
		p.allowFlight = true;
		assertTrue(passes(p, 1));
		p.allowFlight = false;
		p.vehicle = p;
		assertTrue(passes(p, 1));
		p.vehicle = null;
		p.entityId = 100;
		assertTrue(passes(p, 1));
		p.entityId = 0;
		// The sponge stays in Block's static map after this test; the checks expect it under x 1
		// to let that move pass while x 2 fails.
		new Location(1, 64, 0).getBlock().setType(Material.SPONGE);
		assertTrue(passes(p, 1));
		assertFalse(passes(p, 2));
	}
}
