package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Prints a fixed info banner framed by empty lines.
 */
public class DragonEssentails implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    CommandSender p = sender;
	  if (cmd.getName().equalsIgnoreCase("DragonEssentails")) {
	     p.sendMessage("");
	     p.sendMessage("§cDragonEssentails System von MaxMuster!");
	     p.sendMessage("§4Version: 2.2");
	     p.sendMessage("");
	     return true;
	   }
		return false;
	}

}
