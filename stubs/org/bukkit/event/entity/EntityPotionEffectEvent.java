// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.potion.PotionEffect;

public class EntityPotionEffectEvent {
    public boolean cancelled;
    private final Object entity;
    private final Cause cause;
    private final PotionEffect newEffect;

    public EntityPotionEffectEvent(Object entity, Cause cause, PotionEffect newEffect) {
        this.entity = entity;
        this.cause = cause;
        this.newEffect = newEffect;
    }

    public Object getEntity() {
        return entity;
    }

    public Cause getCause() {
        return cause;
    }

    public PotionEffect getNewEffect() {
        return newEffect;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Only ARROW exists here; Bukkit's Cause has many more values.
     */
    public enum Cause { ARROW }
}
