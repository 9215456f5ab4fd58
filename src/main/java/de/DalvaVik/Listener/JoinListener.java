/*
 * Greets each joining player with an ender signal effect and a click sound at their position, and
 * hides the join broadcast.
 */
package de.DalvaVik.Listener;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 6);
		p.playSound(p.getLocation(), Sound.CLICK, 3, 2);
		// Null means no join line is broadcast.
		e.setJoinMessage(null);
	}
	
}
