/*
 * Enables the plug-in by binding eight command labels to one executor each, then registering the
 * join and quit listeners with the plugin manager.
 */
package de.DalvaVik;

import org.bukkit.plugin.java.JavaPlugin;

import de.DalvaVik.Commands.DragonEssentails;
import de.DalvaVik.Commands.Gamemode;
import de.DalvaVik.Commands.Hat;
import de.DalvaVik.Commands.Heal;
import de.DalvaVik.Commands.KickAll;
import de.DalvaVik.Commands.MSG;
import de.DalvaVik.Commands.Suicide;
import de.DalvaVik.Commands.TPHere;
import de.DalvaVik.Listener.JoinListener;
import de.DalvaVik.Listener.QuitListener;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		// getCommand gives null for a label that plugin.yml does not declare, so each label here
		// must be declared there or enabling fails with a NullPointerException.
		getCommand("DragonEssentails").setExecutor(new DragonEssentails());
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("hat").setExecutor(new Hat());
		getCommand("heal").setExecutor(new Heal());
		getCommand("kickall").setExecutor(new KickAll());
		getCommand("msg").setExecutor(new MSG());
		getCommand("suicide").setExecutor(new Suicide());
		getCommand("tphere").setExecutor(new TPHere());
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getServer().getPluginManager().registerEvents(new QuitListener(), this);
	}
}
