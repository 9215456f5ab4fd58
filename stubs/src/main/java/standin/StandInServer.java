// Stand-in for a Minecraft server running Bukkit 1.8.8: loads one plug-in, reads actions line by line
// and prints what reaches players and the console and what the plug-in changes. No game runs here.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
    private final Set<String> operators = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final ConsoleCommandSender console = new Console();
    private final PrintStream out;
    private int joins;

    public StandInServer(PrintStream out) {
        this.out = out;
    }

    /** Usage: java -jar this.jar PLUGIN.jar, then one action a line on standard input. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            server.run(line);
        }
    }

    /** Reads plugin.yml through the loader, declares its commands, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name.toLowerCase(), new PluginCommand(name));
        }
        Bukkit.setServer(this);
        ((Plugin) loader.loadClass((String) description.get("main")).newInstance()).onEnable();
    }

    /** One action: join NAME, quit NAME, op NAME, hold NAME ITEM, NAME /LABEL ARGS..., console /LABEL ARGS... */
    public void run(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words.length == 2 && words[0].equals("join") && !players.containsKey(words[1])) {
                join(words[1]);
            } else if (words.length == 2 && words[0].equals("quit") && players.containsKey(words[1])) {
                quit(words[1]);
            } else if (words.length == 2 && words[0].equals("op")) {
                operators.add(words[1]);
            } else if (words.length == 3 && words[0].equals("hold") && players.containsKey(words[1])) {
                players.get(words[1]).item = new ItemStack(words[2]);
            } else if (words.length > 1 && words[1].startsWith("/")
                    && (words[0].equals("console") || players.containsKey(words[0]))) {
                CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
                PluginCommand command = getPluginCommand(words[1].substring(1));
                if (command == null) {
                    sender.sendMessage("Unknown command");
                } else if (!command.getExecutor().onCommand(sender, command, words[1].substring(1),
                        Arrays.copyOfRange(words, 2, words.length))) {
                    sender.sendMessage("/" + command.getName());
                }
            } else {
                out.println("[SERVER] not understood: " + line);
            }
        } catch (Exception e) {
            out.println("[SERVER] " + line + " failed: " + e);
        }
    }

    private void join(String name) {
        // Players appear at x = 10, 20, 30 in join order, unlike a real server, where they spawn
        // into a world.
        OnlinePlayer player = new OnlinePlayer(name, new Location(10 * ++joins, 64, 0));
        players.put(name, player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        fire(event);
        broadcast(event.getJoinMessage());
    }

    private void quit(String name) {
        players.remove(name);
        PlayerQuitEvent event = new PlayerQuitEvent(name + " left the game");
        fire(event);
        broadcast(event.getQuitMessage());
    }

    private void fire(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private void broadcast(String message) {
        if (message != null) {
            for (Player player : getOnlinePlayers()) {
                player.sendMessage(message);
            }
        }
    }

    public Player getPlayer(String name) {
        Player exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        // Unlike Bukkit, which picks the prefix match closest in length to the given name, this
        // returns the first match in join order.
        for (Player player : players.values()) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return player;
            }
        }
        return null;
    }

    public Player getPlayerExact(String name) {
        for (Player player : players.values()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    private class Console implements ConsoleCommandSender {
        public void sendMessage(String message) {
            out.println("[CONSOLE] " + message);
        }

        public String getName() {
            return "CONSOLE";
        }

        public Server getServer() {
            return StandInServer.this;
        }

        /**
         * Grants every permission, whereas Bukkit checks permission defaults, which can deny even
         * the console.
         */
        public boolean hasPermission(String name) {
            return true;
        }
    }

    private class OnlinePlayer implements Player {
        private final String name;
        private Location location;
        private GameMode gameMode = GameMode.SURVIVAL;
        private ItemStack item = new ItemStack("AIR");
        private ItemStack helmet;

        OnlinePlayer(String name, Location location) {
            this.name = name;
            this.location = location;
        }

        private void change(String what) {
            out.println(name + ": " + what);
        }

        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        public String getName() {
            return name;
        }

        public String getDisplayName() {
            return name;
        }

        public Server getServer() {
            return StandInServer.this;
        }

        /**
         * Ignores the permission name: operators hold all permissions and others hold none,
         * whereas Bukkit resolves each permission from its default and attachments.
         */
        public boolean hasPermission(String permission) {
            return operators.contains(name);
        }

        public Location getLocation() {
            return location;
        }

        /**
         * Always succeeds, unlike Bukkit, where a cancelled teleport event makes this return
         * false.
         */
        public boolean teleport(Entity destination) {
            location = destination.getLocation();
            change("teleport to " + location);
            return true;
        }

        public void setGameMode(GameMode mode) {
            gameMode = mode;
            change("game mode " + mode);
        }

        public GameMode getGameMode() {
            return gameMode;
        }

        /**
         * Health is only printed, never stored or range-checked, unlike Bukkit, which throws for
         * values below zero or above the maximum.
         */
        public void setHealth(double health) {
            change("health " + health);
        }

        public void setFoodLevel(int value) {
            change("food level " + value);
        }

        public ItemStack getItemInHand() {
            return item;
        }

        public void setItemInHand(ItemStack stack) {
            item = stack != null ? stack : new ItemStack("AIR");
            change("hand " + item);
        }

        public PlayerInventory getInventory() {
            return new PlayerInventory() {
                public ItemStack getHelmet() {
                    return helmet;
                }

                public void setHelmet(ItemStack stack) {
                    helmet = stack;
                    change("helmet " + stack);
                }
            };
        }

        public void playSound(Location at, Sound sound, float volume, float pitch) {
            change("sound " + sound + " at " + at + ", volume " + volume + ", pitch " + pitch);
        }

        public void playEffect(Location at, Effect effect, int data) {
            change("effect " + effect + " at " + at + ", data " + data);
        }

        public void kickPlayer(String message) {
            change("kick: " + message);
            quit(name);
        }
    }
}
