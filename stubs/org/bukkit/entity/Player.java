// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.potion.PotionEffect;

public class Player {
    public List<PotionEffect> effects = new ArrayList<>();

    /**
     * Only records the effect and returns nothing; Bukkit's version returns a boolean.
     */
    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
    }
}
