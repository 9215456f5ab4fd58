/*
 * Lets a player with the DE.GM permission change their own game mode, or an online player's mode,
 * by number. One argument changes the sender's mode. Two arguments name a target whose mode
 * changes, and both the target and the sender get a message. The numbers map 0 to survival, 1 to
 * creative, 2 to adventure and 3 to spectator. Any other number or argument count only gets a
 * usage message, and console senders are turned away before anything else.
 */
package de.DalvaVik.Commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Only players get past this check, and the cast below depends on it; returning true keeps
        // Bukkit from also printing usage.
        if(!(sender instanceof Player)) {
             sender.sendMessage("Man muss ein Spieler sein um diesen Command auszuführen!");
             return true;
        }
        Player p = (Player) sender;
        // With one argument the sender changes their own mode, so for example /gm 1 makes the
        // sender creative.
        if(args.length == 1) {

            if(args[0].equalsIgnoreCase("1")) {

                // The permission is checked inside each number branch, so a bad number gets the
                // format message even from players without DE.GM.
                if(p.hasPermission("DE.GM")) {
                p.setGameMode(GameMode.CREATIVE);
                // getGameMode is read after the change, so the message shows the new mode's enum
                // name, such as CREATIVE.
                p.sendMessage("§eDein Spielmodus wurde geändert: §b" + p.getGameMode());
                }else{
                    p.sendMessage("§3Dazu hast du nicht die Berechtigung!");
                }

            }else if(args[0].equalsIgnoreCase("2")) {

                if(p.hasPermission("DE.GM")) {
                p.setGameMode(GameMode.ADVENTURE);
                p.sendMessage("§eDein Spielmodus wurde geändert: §b" + p.getGameMode());
                }else{
                    p.sendMessage("§3Dazu hast du nicht die Berechtigung!");
                }

            }else if(args[0].equalsIgnoreCase("3")) {

                if(p.hasPermission("DE.GM")) {
                p.setGameMode(GameMode.SPECTATOR);
                p.sendMessage("§eDein Spielmodus wurde geändert: §b" + p.getGameMode());
                }else{
                    p.sendMessage("§3Dazu hast du nicht die Berechtigung!");
                }

            }else if(args[0].equalsIgnoreCase("0")) {

                if(p.hasPermission("DE.GM")) {
                p.setGameMode(GameMode.SURVIVAL);
                p.sendMessage("§eDein Spielmodus wurde geändert: §b" + p.getGameMode());
                }else{
                    p.sendMessage("§3Dazu hast du nicht die Berechtigung!");
                }

            }else{
                // Reached for anything other than 0 to 3, including text such as "c" or "4".
                p.sendMessage("§4Falsche Angabe! §7[Verfügbare GameModes: §e0 - 3§7]");
            }
        }else if(args.length == 2) {

            // The try covers an offline or unknown name: getPlayer then returns null, the first
            // use of target throws, and the catch turns that into a message.
            try {
                // Bukkit.getPlayer matches online players and also accepts a name prefix, so a
                // short partial name can select a player.
                Player target = Bukkit.getPlayer(args[1]);

                if(args[0].equalsIgnoreCase("1")) {

                    // Without the permission the target is never used, so in that case a bad name
                    // is not reported.
                    if(p.hasPermission("DE.GM")) {
                        target.setGameMode(GameMode.CREATIVE);
                        target.sendMessage("§eDein Spielmodus wurde geändert: §b" + target.getGameMode());
                        // The sender's confirmation reads the mode back from the target after the
                        // target has been told.
                        p.sendMessage("§eDer Spielmodus von " + target.getName() + " §ewurde geändert: §b" + target.getGameMode());
                    }else{
                        p.sendMessage("§3Dazu hast du nicht die Berechtigung!");
                    }
                }else if(args[0].equalsIgnoreCase("2")) {

                    if(p.hasPermission("DE.GM")) {
                        target.setGameMode(GameMode.ADVENTURE);
                        target.sendMessage("§eDein Spielmodus wurde geändert: §b" + target.getGameMode());
                        p.sendMessage("§eDer Spielmodus von " + target.getName() + " §ewurde geändert: §b" + target.getGameMode());
                    }else{
                        p.sendMessage("§3Dazu hast du nicht die Berechtigung!");
                    }

                }else if(args[0].equalsIgnoreCase("3")) {

                    if(p.hasPermission("DE.GM")) {
                        target.setGameMode(GameMode.SPECTATOR);
                        target.sendMessage("§eDein Spielmodus wurde geändert: §b" + target.getGameMode());
                        p.sendMessage("§eDer Spielmodus von " + target.getName() + " §ewurde geändert: §b" + target.getGameMode());
                    }else{
                        p.sendMessage("§3Dazu hast du nicht die Berechtigung!");
                    }

                }else if(args[0].equalsIgnoreCase("0")) {

                    if(p.hasPermission("DE.GM")) {
                        target.setGameMode(GameMode.SURVIVAL);
                        target.sendMessage("§eDein Spielmodus wurde geändert: §b" + target.getGameMode());
                        p.sendMessage("§eDer Spielmodus von " + target.getName() + " §ewurde geändert: §b" + target.getGameMode());
                    }else{
                        p.sendMessage("§3Dazu hast du nicht die Berechtigung!");
                    }

                }else{
                    p.sendMessage("§4Falsche Angabe! §7[Verfügbare Gamemodes: §e0 - 3§7]");
                }

            }catch (NullPointerException e) {
                p.sendMessage("§cFalscher Spielername angegeben oder der Spieler ist nicht online!");
            }
        }else {
            // Zero arguments, or three or more, end up here.
            p.sendMessage("§4Bitte benutzte §3/gm <0-3> [Spielername]");
        }

        // Always true, because every path already sends its own feedback.
        return true;
    }

}
