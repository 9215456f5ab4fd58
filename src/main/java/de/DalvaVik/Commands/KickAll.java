/*
 * Kicks every online player, including the sender if the sender is a player, with the single
 * argument as the kick reason, for senders holding DE.kickAll.
 */
package de.DalvaVik.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickAll implements CommandExecutor {
	
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
	  if(sender.hasPermission("DE.kickAll")) {
	    // Exactly one argument is required, so a reason with several words is rejected instead of
	    // being joined.
	    if(args.length == 1) {
	      for (Player all : Bukkit.getOnlinePlayers()) {
	        all.kickPlayer(args[0]);
	      }
	      return true;
	    }else{
	      sender.sendMessage("§cBitte benutze /kickall <reason>");
	    }
	  }else{
	    sender.sendMessage("§cDazu hast du keine Rechte!");
	  }
	  
	  return true;
	}
}
