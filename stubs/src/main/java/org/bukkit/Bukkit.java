// Stand-in for the Bukkit server and its API.
package org.bukkit;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static PluginManager pluginManager;

    public static CommandSender getConsoleSender() {
        return new CommandSender();
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        for (JavaPlugin plugin : pluginManager.plugins.values()) {
            Command command = plugin.getCommand(words[0]);
            if (command != null) {
                return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        // Unknown commands are only printed as "ran <line>", not run as on a server.
        System.out.println("ran " + line);
        return true;
    }

    public static void loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Bukkit.class.getClassLoader());
        YamlDocument description = YamlDocument.create(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
        description.getOptionalSection("commands").ifPresent(commands -> commands.getRoutesAsStrings(false)
                .forEach(name -> plugin.commands.put(name, new Command(name))));
        String name = description.getString("name");
        plugin.dataFolder = new File("plugins", name);
        pluginManager.plugins.put(name, plugin);
    }

    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        for (String arg : args) {
            loadPlugin(new File(arg));
        }
        for (JavaPlugin plugin : pluginManager.plugins.values()) {
            plugin.onEnable();
        }
        Scanner lines = new Scanner(System.in);
        while (lines.hasNextLine()) {
            // Unlike a server, every line is a join: "Steve Reclaim.vip /reclaim" makes Steve,
            // holding Reclaim.vip, join and run reclaim.
            String[] parts = lines.nextLine().split(" /", 2);
            String[] words = parts[0].split(" ");
            Player player = new Player(words[0], Arrays.asList(words).subList(1, words.length));
            pluginManager.callEvent(new PlayerJoinEvent(player));
            if (parts.length > 1) {
                dispatchCommand(player, parts[1]);
            }
        }
    }
}
