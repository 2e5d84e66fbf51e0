/*
 * Registers the movement listener when the plugin is enabled and handles the report command. The
 * command accepts a player name and one of four fixed reasons, then sends the report to every
 * online player holding the asp.reports.read permission. The static prefix is put in front of
 * every command reply.
 */
package me.pelsavex.firstflames;

import me.pelsavex.firstflames.listeners.MoveListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Colour-coded prefix for command replies; MoveListener builds an identical string of its own
	 * instead of reading this field.
	 */
	public static String pPrefix = "§2[§bAntiSpeed§2]: §7";
	
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new MoveListener(), this);
    }
	
	/**
	 * Non-players are rejected before the command name is checked. Every path but a sent report
	 * returns false, which in Bukkit makes the server also show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command pCmd, String label, String[] args) {
		if(!(sender instanceof Player)){
		        sender.sendMessage("You must be a Player to Run this Command!");
		        return false;
		} 

		if(pCmd.getName().equalsIgnoreCase("report")){
			String pPlayer = null;
			String pReason = "null";
			// With fewer than two arguments only the usage lines are sent, and the method falls
			// through to return false.
			if(args.length < 2) {
				sender.sendMessage(pPrefix + "Usage: /report <player> <reason>");
				sender.sendMessage("§c§lPLEASE USE ONE OF THESE REASONS:");
				sender.sendMessage("§c- Hacking\n§c- Griefing\n§c- Bullying\n§c- Exploiting");
			}
			if(args.length >= 2) {
				// Reasons match case-insensitively but are broadcast in a fixed capitalised form,
				// so "GRIEFING" is sent as "Griefing"; any other word ends the command at once.
				if(args[1].equalsIgnoreCase("hacking")) {
					pReason = "Hacking";
				}else if(args[1].equalsIgnoreCase("griefing")) {
					pReason = "Griefing";
				}else if(args[1].equalsIgnoreCase("bullying")) {
					pReason = "Bullying";
				}else if(args[1].equalsIgnoreCase("exploiting")) {
					pReason = "Exploiting";
				}else {
					sender.sendMessage(pPrefix + "Invalid Reason!");
					return false;
				}
				// An empty name leaves pPlayer null, so the broadcast below is skipped and false
				// is returned.
				if(args[0].length() == 0) {
					sender.sendMessage(pPrefix + "Player is missing!");
				}else if(args[0] != null){
					pPlayer = args[0];
				}else if(args[0] == null){
					sender.sendMessage(pPrefix + "PlayerNullException\n§7 Please §cReport §7this Bug!");
				}
				if(args != null && pPlayer != null && pReason != null) {
					for(Player player : Bukkit.getServer().getOnlinePlayers()) {
						if(player.hasPermission("asp.reports.read")) {
							player.sendMessage(pPrefix + "Player §6"+pPlayer+" §7has been Reported for §6"+pReason);
						}
					}
					return true;
				}
			}
			
		}
		return false;
	}
}
