package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Copies the held item into the helmet slot; the hand keeps its item, and any previous helmet is
 * overwritten.
 */
public class Hat implements CommandExecutor {
	
		public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
			// The sender is cast without a check, so a console sender throws here.
			Player p = (Player)sender;
			  if(p.hasPermission("DE.Hat")) {
			    if(args.length == 0) {
			      ItemStack item = p.getItemInHand();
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
