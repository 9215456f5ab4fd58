// Stand-in for the Bukkit 1.8.8 API: only the members called here.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    Player getPlayer(String name);

    Player getPlayerExact(String name);

    Collection<? extends Player> getOnlinePlayers();

    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);
}
