/*
 * Sends a private message to an exactly named online player, either from a non-player sender with
 * no permission check or from a player holding DE.msg. The words after the name are joined into
 * the text, and both sender and recipient get a copy labelled with the other's name.
 */
package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class MSG implements CommandExecutor {
	
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
		String message = "";
		if(!(sender instanceof Player)) {
			// Every non-player sender is cast to ConsoleCommandSender here.
			ConsoleCommandSender p = (ConsoleCommandSender) sender;
			if(args.length >= 2) {
				try {
					// getPlayerExact needs the full name and returns null when nobody matches;
					// target.sendMessage then throws and the catch reports the player as offline.
					Player target = p.getServer().getPlayerExact(args[0]);
					// Each word gets a trailing space, so "/msg <name> hi there" builds "hi there
					// " with a space at the end.
					for(int i=1;i<args.length;i++) {
						message = message + args[i] + " ";
					}
					target.sendMessage("§6"+ p.getName() + "✉ ->§b" + message);
					p.sendMessage("§6"+ target.getName() + "✉ ->§b" + message);
					message="";
					return true;
				}catch (NullPointerException e) {
					p.sendMessage("§4Dieser Spieler ist offline");
				}
			}
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("DE.msg")) {
			p.sendMessage("§4Keine Permission");
			return true;
		}
		// With fewer than two arguments nothing is sent and the method still returns true.
		if(args.length >= 2) {
			try {
				Player target = p.getServer().getPlayerExact(args[0]);
				for(int i=1;i<args.length;i++) {
					message = message + args[i] + " ";
				}
				target.sendMessage("§6"+ p.getName() + "✉ ->§b" + message);
				p.sendMessage("§6"+ target.getName() + "✉ ->§b" + message);
				message="";
			}catch (NullPointerException e) {
				p.sendMessage("§4Dieser Spieler ist nicht Online");
			}
		}
		return true;
	}

}
