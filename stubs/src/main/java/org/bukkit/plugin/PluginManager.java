// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    public Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private List<Listener> listeners = new ArrayList<>();

    public Plugin getPlugin(String name) {
        return this.plugins.get(name);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        this.listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : this.listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Ignores @EventHandler: any public one-parameter method of the exact event type
                // runs, unlike Bukkit.
                if (List.of(method.getParameterTypes()).equals(List.of(event.getClass()))) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
