// Stand-in for Bukkit.
package org.bukkit.command;

public class Command {
    private String name;
    public CommandExecutor executor;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Bukkit has this only on PluginCommand.
     */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
