// Stand-in for Bukkit.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Swaps every occurrence; Bukkit only swaps ones before valid codes.
        return textToTranslate.replace(altColorChar, '\u00a7');
    }
}
