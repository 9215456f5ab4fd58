// Stand-in for the Bukkit 1.8.8 API: only the members called here.
package org.bukkit.event.player;

public class PlayerQuitEvent {
    private String quitMessage;

    public PlayerQuitEvent(String quitMessage) {
        this.quitMessage = quitMessage;
    }

    public String getQuitMessage() {
        return quitMessage;
    }

    public void setQuitMessage(String quitMessage) {
        this.quitMessage = quitMessage;
    }
}
