/*
 * Kills a permitted player who runs the command without arguments, plays them a death sound and
 * sends a message. Any arguments only produce a syntax hint.
 */
package de.DalvaVik.Commands;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Suicide implements CommandExecutor {
	
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
		  sender.sendMessage("Man muss ein Spieler sein um diesen Command auszuführen!");
		  return true;
		}
		Player p = (Player)sender;
	  if(p.hasPermission("DE.suicide")) {
	    if(args.length == 0) {
	      // Setting health to 0 kills the player outright.
	      p.setHealth(0);
	      // Player.playSound is heard only by this player, at their location, with volume 3 and
	      // pitch 2.
	      p.playSound(p.getLocation(), Sound.ENDERMAN_DEATH, 3, 2);
	      p.sendMessage("§cDu begannst Selbstmord!");
	    }else{
	      p.sendMessage("§cfalscher Syntax");
	    }
	  }else{
	    p.sendMessage("§fDazu hast du keine Rechte!");
	  }
	  return true;
	}
}
