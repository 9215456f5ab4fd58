/*
 * On each player join, plays an ender-signal effect and a click sound at the player's location,
 * and sets the join message to null so none is broadcast.
 */
package de.DalvaVik;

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
		e.setJoinMessage(null);
	}

}
