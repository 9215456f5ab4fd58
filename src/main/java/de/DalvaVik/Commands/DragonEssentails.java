/*
 * Answers the DragonEssentails command with a four-line info banner framed by blank lines, and
 * leaves every other command name unhandled.
 */
package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Prints a fixed info banner framed by empty lines.
 */
public class DragonEssentails implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	  // For any other command name the method returns false, and Bukkit then shows the command's
	  // registered usage text.
	  if (cmd.getName().equalsIgnoreCase("DragonEssentails")) {
	     sender.sendMessage("");
	     sender.sendMessage("§cDragonEssentails System von MaxMuster!");
	     sender.sendMessage("§4Version: 2.2");
	     sender.sendMessage("");
	     return true;
	   }
		return false;
	}

}
