// Stand-in for the Bukkit 1.8.8 API: only the members called here.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public final Server getServer() {
        return Bukkit.getServer();
    }

    public PluginCommand getCommand(String name) {
        // Skips Bukkit's check that the command belongs to this plugin.
        return getServer().getPluginCommand(name);
    }

    public void onEnable() {
    }
}
