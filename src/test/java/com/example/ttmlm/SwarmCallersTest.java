/*
 * Tests the four swarm callers: for each caller id a fresh game checks the pulse that fires on
 * tick 301 and every 300 ticks after, the effects it puts on players and on allied zombies, its
 * attributes and the box the pulse reaches. Other tests cover revenge, death, weapon rolls per
 * difficulty and the husk's bite. Effect lists are compared as strings in the order the entity
 * received them.
 */
package com.example.ttmlm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.ttmlm.entity.changed.HardZombie;
import com.example.ttmlm.entity.original.HardDrownedSwarmCaller;
import com.example.ttmlm.entity.original.HardHuskSwarmCaller;
import com.example.ttmlm.entity.original.HardZPigManSwarmCaller;
import com.example.ttmlm.entity.original.HardZombieSwarmCaller;
import com.example.ttmlm.entity.original.NetherBoss;
import com.example.ttmlm.init.IngotVariants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;

class SwarmCallersTest extends ModTest {
    /**
     * Effects come back in the order they were first added, since LivingEntity keeps them in a
     * LinkedHashMap, so list comparisons depend on that order.
     */
    private static List<String> effects(LivingEntity entity) {
        return entity.func_70651_bq().stream().map(Object::toString).collect(Collectors.toList());
    }

    @Test
    void eachCallerPulsesOnTick301AndEvery300HealingAlliesAndWeakeningPlayersEachWithItsOwnEffect() {
        String[][] callers = {{"hard_zombie_sc", "weakness x1, duration: 169", "slowness x2, duration: 99"},
                {"hard_drowned_sc", "mining_fatigue x1, duration: 169", "slowness x2, duration: 99"},
                {"hard_husk_sc", "hunger x3, duration: 169", "slowness x2, duration: 99"},
                {"hard_zombie_pigman_sc", "nausea x2, duration: 169", "weakness x1, duration: 99"}};
        for (String[] caller : callers) {
            ModTest game = new ModTest() {};
            // Two players at x ±5 and two zombies at (±3, 3) all stand inside the pulse box; only
            // the first zombie is hurt, to 10 health, so healing can be seen on it.
            ServerPlayerEntity player = game.player("5 64 0");
            ServerPlayerEntity other = game.player("-5 64 0");
            HardZombie ally = game.summon(HardZombie.class, "ttmlm:hard_zombie 3 64 3");
            HardZombie otherAlly = game.summon(HardZombie.class, "ttmlm:hard_zombie -3 64 3");
            game.run("summon ttmlm:" + caller[0] + " 0 64 0");
            ally.func_70606_j(10);
            // Nothing happens through tick 300; tick 301 plays the pulse sound at the caller's
            // position, and the effects are checked one tick later.
            game.run("tick 300");
            assertTrue(player.func_70651_bq().isEmpty());
            assertTrue(game.run("tick").contains("sound entity.zombie_pigman.death at 0 64 0 (hostile, volume 2.5, pitch 0.5)"));
            game.run("tick");
            assertEquals(Arrays.asList(caller[1], caller[2]), effects(player));
            assertEquals(effects(player), effects(other));
            assertEquals(Collections.singletonList("instant_damage x2, duration: 99"), effects(otherAlly));
            assertEquals(18, ally.func_110143_aJ());
            // Ticks 303 to 600 pass; health set back to 10 holds through tick 601 and is 18 after
            // tick 602, the same one-tick lag as after the first pulse at 301.
            game.run("tick 298");
            ally.func_70606_j(10);
            game.run("tick");
            assertEquals(10, ally.func_110143_aJ());
            game.run("tick");
            assertEquals(18, ally.func_110143_aJ());
        }
    }

    @Test
    void callersHaveTheirAttributes() {
        String[][] callers = {{"hard_zombie_sc", "0.4", "11.0", "0.35"}, {"hard_drowned_sc", "0.4", "11.0", "0.4"},
                {"hard_husk_sc", "0.4", "15.0", "0.2"}, {"hard_zombie_pigman_sc", "0.43", "11.0", "0.0"}};
        for (String[] caller : callers) {
            // The attribute line follows registration order, since LivingEntity keeps attributes
            // in a LinkedHashMap: the four it registers itself come first, then the caller's own.
            assertTrue(run("info " + id(summon(MobEntity.class, "ttmlm:" + caller[0] + " 0 64 0"))).contains("attributes: generic.maxHealth=50.0 generic.movementSpeed="
                    + caller[1] + " generic.armor=" + caller[2] + " generic.armorToughness=0.0 generic.followRange=35.0 generic.attackKnockback=0.0 "
                    + "generic.attackDamage=7.0 zombie.spawnReinforcements=" + caller[3]));
        }
    }

    @Test
    void pulseBoxReachesTenBlocksAcrossAndFiveUpOrDown() {
        // (10, 64, 10) and (-10, 60, -10) sit on the box's edge, 10 across and 4 down; 11 across
        // in x or z, or 6 up, is outside.
        List<ServerPlayerEntity> inside = Arrays.asList(player("10 64 10"), player("-10 60 -10"));
        List<ServerPlayerEntity> outside = Arrays.asList(player("11 64 0"), player("0 70 0"), player("0 64 -11"));
        run("summon ttmlm:hard_zombie_sc 0 64 0", "tick 301");
        inside.forEach(player -> assertEquals(2, effects(player).size()));
        outside.forEach(player -> assertTrue(effects(player).isEmpty()));
    }

    @Test
    void pigmanCallerTakesNoRevengeOnTheBossAndAlwaysHasItsGear() {
        HardZPigManSwarmCaller caller = summon(HardZPigManSwarmCaller.class, "ttmlm:hard_zombie_pigman_sc 0 64 0");
        assertSame(IngotVariants.WEAK_BLAZING_AllOY.getSwordItem(), caller.func_184614_ca().func_77973_b());
        // A hit whose source is built from the boss leaves func_70643_av null, though
        // LivingEntity.func_70097_a sets it whenever the source's func_76346_g is living; a
        // player's hit sets it as usual.
        caller.func_70097_a(DamageSource.func_76358_a(summon(NetherBoss.class, "ttmlm:nether_boss 9 64 0")), 1);
        assertNull(caller.func_70643_av());
        ServerPlayerEntity player = player("0 64 0");
        run("attack " + id(player) + " " + id(caller) + " 1");
        assertSame(player, caller.func_70643_av());
    }

    @Test
    void callerDiesWithItsLowVoiceAndDropsItsLootTable() {
        ServerPlayerEntity player = player("0 64 0");
        HardZombieSwarmCaller caller = summon(HardZombieSwarmCaller.class, "ttmlm:hard_zombie_sc 0 64 0");
        List<String> printed = run("attack " + id(player) + " " + id(caller) + " 1000");
        // Pitch 0.5 lies outside the 0.8 to 1.2 range that LivingEntity's default pitch,
        // (nextFloat - nextFloat) * 0.2 + 1, can give.
        assertTrue(printed.contains("sound entity.generic.death at 0 64 0 (hostile, volume 1.0, pitch 0.5)"));
        Item dropped = last(ItemEntity.class).getItem().func_77973_b();
        assertTrue(dropped == Items.field_151042_j || dropped == Items.field_151043_k);
    }

    /** How many of n callers spawned holding something, each of the items given. */
    private int armed(String difficulty, String id, int n, Item... items) {
        // A fresh game per call, with the difficulty set before any caller spawns; each armed mob
        // must hold one of the listed items.
        ModTest game = new ModTest() {};
        game.run("difficulty " + difficulty);
        game.run(Collections.nCopies(n, "summon ttmlm:" + id + " 0 64 0").toArray(new String[0]));
        List<MobEntity> holding = game.all(MobEntity.class).stream().filter(mob -> !mob.func_184614_ca().func_190926_b()).collect(Collectors.toList());
        holding.forEach(mob -> assertTrue(Arrays.asList(items).contains(mob.func_184614_ca().func_77973_b())));
        return holding.size();
    }

    @Test
    void weaponRollsAreFivePercentOnHardOnePercentOtherwiseAndTenForTheDrowned() {
        Item shovel = IngotVariants.WEAK_FREEZING_ALLOY.getShovelItem();
        Item axe = IngotVariants.FREEZING_ALLOY.getAxeItem();
        // Out of 1000 callers, 5% expects 50 armed and the window is 21 to 84; 1% expects 10
        // within 1 to 29; the drowned's 10% expects 100 within 61 to 139.
        int hard = armed("hard", "hard_husk_sc", 1000, shovel, axe);
        assertTrue(hard > 20 && hard < 85);
        int normal = armed("normal", "hard_zombie_sc", 1000, shovel, axe);
        assertTrue(normal > 0 && normal < 30);
        int drowned = armed("normal", "hard_drowned_sc", 1000, Items.field_203184_eO, Items.field_151112_aM);
        assertTrue(drowned > 60 && drowned < 140);
    }

    @Test
    void huskBiteWithAnEmptyHandBringsHungerAndNausea() {
        HardHuskSwarmCaller husk = summon(HardHuskSwarmCaller.class, "ttmlm:hard_husk_sc 0 64 0");
        ServerPlayerEntity bitten = player("0 64 0");
        // With an empty hand the husk's hit adds hunger and nausea; once a bow is given, the hit
        // still hurts but adds neither. Each case uses a new player so no effect carries over.
        run("attack " + id(husk) + " " + id(bitten));
        assertEquals(Arrays.asList("hunger x1, duration: 140", "nausea x1, duration: 70"), effects(bitten));
        ServerPlayerEntity hit = player("0 64 0");
        run("give " + id(husk) + " minecraft:bow", "attack " + id(husk) + " " + id(hit));
        assertTrue(hit.func_110143_aJ() < 20 && effects(hit).isEmpty());
    }
}
