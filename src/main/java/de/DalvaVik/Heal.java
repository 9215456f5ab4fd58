/*
 * Handles the heal command: a player sender holding the DE.heal permission gets health and food
 * level set to 20, while players without the permission get a refusal message.
 */
package de.DalvaVik;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String lable, String[] args) {
	
		
		// Other command names return false, so Bukkit shows the usage text; a non-player sender
		// gets a message and also falls through to that false.
		if(cmd.getName().equalsIgnoreCase("heal")) {
			
			if(cs instanceof Player) {
	
			Player p = (Player)cs;
				
			if(!p.hasPermission("DE.heal")) {
				p.sendMessage("§cDir fehlen die Rechte!");
				return true;
			}
			

			p.setHealth(20.0);
			p.setFoodLevel(20);
			p.sendMessage("§aDu wurdest geheilt!");
			return true;
			} else cs.sendMessage("Nicht Verfügbar!");
			}
		
		return false;
	}
	
	
}
