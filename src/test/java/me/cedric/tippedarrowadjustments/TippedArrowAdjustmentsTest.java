/*
 * Enables the plugin against an empty temporary data folder, then passes two arrow-caused poison
 * events of 100 and 200 ticks to the listener it registered. The test expects only the longer
 * event to be cancelled, and the player's first recorded effect to be the same poison capped at
 * 160 ticks.
 */
package me.cedric.tippedarrowadjustments;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.potion.PotionEffect;
import org.junit.Test;

public class TippedArrowAdjustmentsTest {
    @Test
    public void tippedArrow() throws Exception {
        var plugin = new TippedArrowAdjustments();
        plugin.dataFolder = Files.createTempDirectory("taa").toFile();
        plugin.onEnable();
        var poison = org.bukkit.potion.PotionEffectType.getByName("POISON");
        var player = new Player();
        for (int ticks : new int[] {100, 200}) {
            var event = new EntityPotionEffectEvent(player, EntityPotionEffectEvent.Cause.ARROW, new PotionEffect(poison, ticks, 1, false, true, true));
            ((TippedArrowAdjustments) plugin.getServer().listener).onEffect(event);
            // For 100 ticks, 100 > 160 is false, so that event must stay uncancelled; for 200
            // ticks, 200 > 160 is true, so it must be cancelled.
            assertEquals(ticks > 160, event.cancelled);
        }
        assertEquals(new PotionEffect(poison, 160, 1, false, true, true), player.effects.get(0));
    }
}
