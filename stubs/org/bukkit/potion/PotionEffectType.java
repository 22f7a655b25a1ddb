// Bukkit API stand-in.
package org.bukkit.potion;

public record PotionEffectType(String getName) {
    /**
     * Returns a type for any name; Bukkit returns null for unknown names.
     */
    public static PotionEffectType getByName(String name) {
        return new PotionEffectType(name);
    }
}
