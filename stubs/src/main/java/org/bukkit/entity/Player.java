// Stand-in for the Bukkit 1.8.8 API: only the members called here.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
    void setGameMode(GameMode mode);

    GameMode getGameMode();

    void setHealth(double health);

    void setFoodLevel(int value);

    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);

    PlayerInventory getInventory();

    void playSound(Location location, Sound sound, float volume, float pitch);

    void playEffect(Location location, Effect effect, int data);

    void kickPlayer(String message);

    String getDisplayName();
}
