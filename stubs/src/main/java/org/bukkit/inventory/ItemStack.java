// Stand-in for the Bukkit 1.8.8 API: only the members called here.
package org.bukkit.inventory;

public class ItemStack {
    private final String type;

    public ItemStack(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only the type; Bukkit's ItemStack prints ItemStack{TYPE x amount}.
        return type;
    }
}
