/*
 * Pulls an online player to the sender's position for senders that hold DE.tphere and give exactly
 * one name. The target hears a teleport sound where they arrive, and the sender gets a
 * confirmation naming the target. Console senders, wrong argument counts and missing permission
 * only get a message.
 */
package de.DalvaVik.Commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Teleports the named player to the sender's position and tells the sender so.
 */
public class TPHere implements CommandExecutor {

  @Override
   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if(!(sender instanceof Player)) {
      sender.sendMessage("Man muss ein Spieler sein um diesen Command auszuführen!");
      return true;
    }
    Player player = (Player) sender;
    if(player.hasPermission("DE.tphere")) {
      if(args.length == 1) {
        String name = args[0];
        // getPlayer is called twice, and this null check protects the second call; a partial name
        // can also match an online player by prefix.
        if(Bukkit.getPlayer(name) != null) {
          Player target = Bukkit.getPlayer(name);
          // Teleporting to an entity uses its current location, so the target lands on the
          // sender's spot, facing included.
          target.teleport(player);
          // The location is read after the teleport, so the sound plays at the arrival point.
          target.playSound(target.getLocation(), Sound.ENDERMAN_TELEPORT, 3, 2);
          // The display name is used, so a nickname set elsewhere appears instead of the login
          // name.
          player.sendMessage("§6Der Spieler §2" + target.getDisplayName() + " §6wurde zu dir Teleportiert!");
        }else{
          // An unknown name and an offline player get the same reply.
          player.sendMessage("§cDieser Spieler existiert nicht!");
        }
        
      }else{
        player.sendMessage("§cBitte nutze /tphere <Spieler>");
      }
      
    }else{
      player.sendMessage("§cDazu hast du keine Rechte!");
    }
		return true;
  }
	
}
