/*
 * Bukkit plugin entry point that binds the reclaim command to a ReclaimCommand executor, registers
 * itself as a join listener, writes the default config and keeps a static reference to itself. On
 * each join it copies the player's UUID from the config's Redeemed.List into ReclaimCommand's
 * shared in-memory list, so the command's one-use check still holds after a restart.
 */
package com.renlerel.reclaim;

import net.milkbowl.vault.Vault;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    private static Main mainInstance;

    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage("§b--------------------");
        Bukkit.getConsoleSender().sendMessage("    §aReclaim enabled    ");
        Bukkit.getConsoleSender().sendMessage("    §fAuthor: §cOrvane    ");
        Bukkit.getConsoleSender().sendMessage("§b--------------------");
        this.getCommand("reclaim").setExecutor(new ReclaimCommand(this));
        Bukkit.getPluginManager().registerEvents(this, this);
        this.saveDefaultConfig();

        // The instance is stored only after registration, so getMainInstance returns null until
        // onEnable reaches this line.
        mainInstance = this;

        if (this.getApi() != null) {
            Bukkit.getConsoleSender().sendMessage("§a[zReclaim] Vault has been found");
        }

    }

    public static Main getMainInstance() {
        return mainInstance;
    }

    public void onDisable() {
    }

    public Vault getApi() {
        Plugin plugin = Bukkit.getPluginManager().getPlugin("Vault");
        // Yields null when no plugin named Vault is loaded or it is not a Vault instance; onEnable
        // then skips its message.
        return plugin instanceof Vault ? (Vault)plugin : null;
    }

    @EventHandler
    public void onJoin(final PlayerJoinEvent e) {
        final Player p = e.getPlayer();

        // Restore the redeemed state of a joining player from the config
        for (String puuid : this.getConfig().getStringList("Redeemed.List")) {
            // The contains check keeps the in-memory list from getting a second copy of the UUID
            // when the same player joins again.
            if (p.getUniqueId().toString().equals(puuid) && !ReclaimCommand.reclaim.contains(puuid)) {
                ReclaimCommand.reclaim.add(p.getUniqueId().toString());
            }
        }
    }
}
