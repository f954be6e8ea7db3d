// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    public Map<String, Command> commands = new HashMap<>();
    public File dataFolder;
    private YamlDocument config;

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return this.commands.get(name);
    }

    /**
     * A BoostedYAML document, not Bukkit's FileConfiguration.
     */
    public YamlDocument getConfig() {
        try {
            if (this.config == null) {
                this.config = YamlDocument.create(new File(this.dataFolder, "config.yml"), this.getClass().getResourceAsStream("/config.yml"));
            }
            return this.config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        // Only loads through getConfig; Bukkit copies the bundled config.yml if absent.
        this.getConfig();
    }

    public void saveConfig() {
        try {
            this.getConfig().save();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
