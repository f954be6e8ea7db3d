// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private String name;
    private List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return this.name;
    }

    public boolean hasPermission(String permission) {
        // Only listed strings count; Bukkit also grants operator and default permissions.
        return this.permissions.contains(permission);
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + this.name).getBytes());
    }
}
