// Stand-in for the Bukkit 1.8.8 API: only the members called here.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
    Location getLocation();

    boolean teleport(Entity destination);
}
