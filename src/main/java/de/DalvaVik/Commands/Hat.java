/*
 * Lets a player with DE.Hat swap the item in hand with the helmet slot when the command has no
 * arguments. Consoles, extra arguments and players without the permission only get a message.
 */
package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Swaps the held item and the helmet.
 */
public class Hat implements CommandExecutor {
	
		public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
			if(!(sender instanceof Player)) {
			  sender.sendMessage("Man muss ein Spieler sein um diesen Command auszuführen!");
			  return true;
			}
			Player p = (Player)sender;
			  if(p.hasPermission("DE.Hat")) {
			    if(args.length == 0) {
			      // The held stack is saved first because setItemInHand overwrites it; then the
			      // old helmet goes into the hand and the saved stack onto the head.
			      ItemStack item = p.getItemInHand();
			      p.setItemInHand(p.getInventory().getHelmet());
			      p.getInventory().setHelmet(item);
			      p.sendMessage("§6Dein Kopf wurde verändert");
			    }else{
			      p.sendMessage("§cBitte benutze nur /hat");
			    }
			  }else{
			    p.sendMessage("§cDazu hast du keine Rechte!");
			  }
			  return true;
			}
	}
