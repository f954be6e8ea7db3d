/*
 * Handles the reclaim command: a player whose UUID is not in the static reclaim list receives, for
 * each configured group they hold the Reclaim.<group> permission for, a chat banner plus every
 * Rewards.<group> command run from the console with %player% replaced by their name. Their UUID is
 * then put in the static list and appended to Redeemed.List, and the config is saved to disk.
 * Main.onJoin reads that list back into memory.
 */
package com.renlerel.reclaim;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReclaimCommand implements CommandExecutor {

    // UUIDs of players who have already redeemed their reclaim
    public static List<String> reclaim = new ArrayList<>();
    private Main plugin;

    public ReclaimCommand(final Main plugin) {
        this.plugin = plugin;
    }

    private String colour(final String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    private String replacePlaceholder(String text, final Player player) {
        if (text.contains("%player%")) {
            text = text.replace("%player%", player.getName());
        }
        return text;
    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            // Returning false makes Bukkit show the command's usage text to console and other
            // non-player senders.
            return false;
        }
        final Player player = (Player)sender;
        // An unmatched command name and an already-redeemed player both fall through to the same
        // refusal message.
        if (cmd.getName().equalsIgnoreCase("Reclaim") && !ReclaimCommand.reclaim.contains(player.getUniqueId().toString())) {
            final List<String> groups = this.plugin.getConfig().getStringList("Reclaim.groups");
            for (final String group : groups) {
                // A player holding several group permissions receives the rewards of every
                // matching group in one use.
                if (player.hasPermission("Reclaim." + group)) {

                    player.sendMessage(this.colour("&8&m----------------------------------"));
                    player.sendMessage(this.colour("    &7Reclaim redeemed for &c" + group + " &7rank"));
                    player.sendMessage(this.colour("&8&m----------------------------------"));

                    for (final String reward : this.plugin.getConfig().getStringList("Rewards." + group)) {
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), this.replacePlaceholder(reward, player));
                        // Recording happens inside the reward loop, so a matched group with an
                        // empty Rewards list, or no matching group at all, records nothing and the
                        // player can run the command again.
                        ReclaimCommand.reclaim.add(player.getUniqueId().toString());
                        final String redeemedPlayers = "Redeemed.List";
                        final List<String> saved = this.plugin.getConfig().getStringList(redeemedPlayers);
                        saved.add(player.getUniqueId().toString());
                        this.plugin.getConfig().set(redeemedPlayers, saved);

                    }
                }
            }
            // The config is saved even when no reward was granted.
            this.plugin.saveConfig();
        } else {
            player.sendMessage(this.colour("&8[&czReclaim&8] &7You either used this before or do not have permission!"));
        }
        return true;
    }
}
