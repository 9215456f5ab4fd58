/*
 * Suppresses the leave message the server would otherwise broadcast whenever any player quits.
 */
package de.DalvaVik.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		e.setQuitMessage(null);
		
	}
	
}
