/*
 * Restores a permitted player's health and food level to 20 for the heal command.
 */
package de.DalvaVik.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		 if(cmd.getName().equalsIgnoreCase("heal")) { 
			
			 if(cs instanceof Player) {

				 Player p = (Player)cs;

				 if(!p.hasPermission("DE.heal")) {
					p.sendMessage("§cDir fehlen die Rechte!");
					return true;
				 }
				 // Twenty is a full bar, ten hearts, for a player with default maximum health.
				 p.setHealth(20);
				 p.setFoodLevel(20);
				 p.sendMessage("§aDu wurdest geheilt!");
				 return true;
			 }
			 // Non-player senders get this notice and then fall through to return false, so Bukkit
			 // also prints the usage text.
			 cs.sendMessage("Nicht Verfügbar!");

		}
		return false;
	}
}
