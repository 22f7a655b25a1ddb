/*
 * Caps how long arrow-applied potion effects last on players, per effect type, using the limits in
 * the config's max-seconds section. On enable it writes the default config, fills the
 * type-to-seconds map, binds the reload command and registers the listener. The map is shared
 * state: the event handler reads it and the reload command rebuilds it.
 */
package me.cedric.tippedarrowadjustments;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ConstantConditions")
public final class TippedArrowAdjustments extends JavaPlugin implements Listener, CommandExecutor {
    /**
     * Holds the maximum seconds for each effect type; effect types missing from this map are never
     * capped.
     */
    private final HashMap<PotionEffectType, Integer> potionType_seconds = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();

        loadConfig();

        this.getCommand("reloadtippedarrowadjustments").setExecutor(this);

        getServer().getPluginManager().registerEvents(this, this);
    }

    private void loadConfig() {
        // Clearing first means a reload also drops types that were removed from the config.
        potionType_seconds.clear();

        for (String key : this.getConfig().getConfigurationSection("max-seconds").getKeys(false)) {
            PotionEffectType type = PotionEffectType.getByName(key);
            int seconds = this.getConfig().getInt("max-seconds." + key);
            potionType_seconds.put(type, seconds);
        }
    }

    @EventHandler
    public void onEffect(EntityPotionEffectEvent event) {
        if (!(event.getEntity() instanceof Player))
            return;

        if (!event.getCause().equals(EntityPotionEffectEvent.Cause.ARROW))
            return;

        Player player = (Player) event.getEntity();
        PotionEffect effect = event.getNewEffect();

        if (effect == null) {
            return;
        }

        if (!potionType_seconds.containsKey(effect.getType()))
            return;

        int seconds = potionType_seconds.get(effect.getType());
        // For example, a 5-second limit allows 100 ticks, so an arrow effect of 160 ticks is
        // replaced, while one of 100 ticks or less passes unchanged.
        if (effect.getDuration() <= seconds * 20)
            return;

        // Replace the arrow's effect with one lasting the configured seconds (20 ticks per second)
        PotionEffect potionEffect = new PotionEffect(effect.getType(), seconds * 20, effect.getAmplifier(), effect.isAmbient(), effect.hasParticles(), effect.hasIcon());
        player.addPotionEffect(potionEffect);
        // Cancelling keeps the arrow's own effect from applying, so only the replacement added
        // above takes effect.
        event.setCancelled(true);
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Senders without permission get no message, and returning true keeps the usage text from
        // showing.
        if (!sender.hasPermission("tippedarrowadjustments.reload"))
            return true;

        // The file must be re-read before loadConfig so that the map picks up the new values.
        this.reloadConfig();
        this.loadConfig();
        sender.sendMessage("Reloaded.");

        return true;
    }
}
