/*
 * Tests the sword of each IngotVariants entry: the first tooltip line per variant, and what a hit
 * does for the blazing, freezing and ender swords. The hit helper spawns a fresh player, gives it
 * the sword and attacks in one batch, so the returned lines cover both commands.
 */
package com.example.ttmlm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.ttmlm.entity.changed.HardZPigMan;
import com.example.ttmlm.entity.changed.HardZombie;
import com.example.ttmlm.init.IngotVariants;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

class SwordsTest extends ModTest {
    @Test
    void eachSwordShowsItsLine() {
        // Indexed by ordinal, so the order must follow the declaration order of IngotVariants,
        // with an entry for each constant.
        String[] lines = {"§6§oFire Slash :§d 3 seconds", "§6§oFire Slash :§d 10 seconds", "§b§oSlowness I :§d 3 seconds", "§b§oSlowness III :§d 3 seconds",
                "§4§oMarked For Slaughter I :§d 20% Hp execute", "§4§oMarked For Slaughter II :§d 30% Hp execute"};
        for (IngotVariants variant : IngotVariants.values()) {
            List<ITextComponent> tooltip = new ArrayList<>();
            // The lambda stands for ITooltipFlag, whose one method, isAdvanced, answers false
            // here.
            variant.getSwordItem().func_77624_a(new ItemStack(variant.getSwordItem()), world, tooltip, () -> false);
            assertEquals(lines[variant.ordinal()], tooltip.get(0).getString());
        }
    }

    /** A new target hit with the sword by a new player; what it printed. */
    private List<String> hit(LivingEntity target, String sword, float amount) {
        String player = id(player("0 64 0"));
        return run("give " + player + " ttmlm:" + sword, "attack " + player + " " + id(target) + " " + amount);
    }

    private long count(List<String> printed, String start) {
        return printed.stream().filter(line -> line.startsWith(start)).count();
    }

    @Test
    void blazingSwordsSetFireWithASoundOnlyOnAFreshBurnableTarget() {
        HardZombie zombie = summon(HardZombie.class, "ttmlm:hard_zombie 0 64 0");
        // 200 ticks of fire is 10 seconds at 20 ticks each, the longer Fire Slash time; a second
        // hit while the zombie still burns plays no sound.
        assertEquals(1, count(hit(zombie, "blazing_alloy_sword", 1), "sound entity.blaze.shoot"));
        assertTrue(run("info " + id(zombie)).contains("fire: 200 ticks"));
        assertEquals(0, count(hit(zombie, "blazing_alloy_sword", 1), "sound entity.blaze.shoot"));
        HardZPigMan pigman = summon(HardZPigMan.class, "ttmlm:hard_zombie_pigman 0 64 0");
        // The pigman neither burns nor triggers the sound, yet its own attack sets a player on
        // fire for 60 ticks, 3 seconds.
        assertEquals(0, count(hit(pigman, "blazing_alloy_sword", 1), "sound entity.blaze.shoot"));
        assertFalse(pigman.func_70027_ad());
        ServerPlayerEntity player = player("0 64 0");
        run("attack " + id(pigman) + " " + id(player));
        assertTrue(run("info " + id(player)).contains("fire: 60 ticks"));
    }

    @Test
    void freezingSwordsSlowForThreeSeconds() {
        HardZombie zombie = summon(HardZombie.class, "ttmlm:hard_zombie 0 64 0");
        hit(zombie, "weak_freezing_alloy_sword", 1);
        assertEquals("slowness x1, duration: 60", zombie.func_70651_bq().iterator().next().toString());
        // The stronger slowness shows first because LivingEntity replaces an effect of the same
        // kind instead of keeping both.
        hit(zombie, "freezing_alloy_sword", 1);
        assertEquals("slowness x3, duration: 60", zombie.func_70651_bq().iterator().next().toString());
    }

    @Test
    void enderSwordsExecuteWhatTheArmourReducedHitLeavesAtThirtyOrTwentyPercentOnce() {
        HardZombie zombie = summon(HardZombie.class, "ttmlm:hard_zombie 0 64 0");
        // 21.5 leaves 9.36 and the zombie lives, while 22 from the full sword kills it with one
        // growl; the weak sword's 24.5 leaves its target alive and a further 1-point hit kills it.
        hit(zombie, "ender_alloy_sword", 21.5F);
        assertEquals(9.36F, zombie.func_110143_aJ(), 1e-4);
        List<String> printed = hit(summon(HardZombie.class, "ttmlm:hard_zombie 0 64 0"), "ender_alloy_sword", 22);
        assertEquals(1, count(printed, "sound entity.ender_dragon.growl"));
        assertEquals(1, printed.stream().filter(line -> line.contains(" died (player #")).count());
        HardZombie weaker = summon(HardZombie.class, "ttmlm:hard_zombie 0 64 0");
        hit(weaker, "weak_ender_alloy_sword", 24.5F);
        assertTrue(weaker.func_70089_S());
        hit(weaker, "weak_ender_alloy_sword", 1);
        assertFalse(weaker.func_70089_S());
    }

    @Test
    void aMobsEnderSwordExecutesWithMagicDamage() {
        HardZPigMan pigman = summon(HardZPigMan.class, "ttmlm:hard_zombie_pigman 0 64 0");
        ServerPlayerEntity player = player("0 64 0");
        player.func_70606_j(11);
        // The player is set to 11 health before the mob holding the sword hits it, and its death
        // is logged with the magic cause.
        List<String> printed = run("give " + id(pigman) + " ttmlm:ender_alloy_sword", "attack " + id(pigman) + " " + id(player));
        assertTrue(printed.contains(id(player) + " minecraft:player died (magic)"));
    }
}
