// Stand-in for the Bukkit 1.8.8 API: only the members called here.
package org.bukkit.event;

public interface Listener {
}
