/*
 * Checks the hard mobs' behaviour end to end through ModTest's console commands. The tests summon
 * mobs, attack with players, tick the world and read info output or entity lists. Several checks
 * are statistical: they summon hundreds of mobs and accept a wide band of counts, so the chances
 * in the mob code must stay within what those bands allow. firstArrow starts a separate world on
 * each call, so each measured arrow time counts from that world's start.
 */
package com.example.ttmlm;

import static com.example.ttmlm.init.IngotVariants.BLAZING_ALLOY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.ttmlm.entity.changed.HardSkeleton;
import com.example.ttmlm.entity.changed.HardSpider;
import com.example.ttmlm.entity.changed.HardWitherSkeleton;
import com.example.ttmlm.entity.changed.HardZPigMan;
import com.example.ttmlm.entity.changed.HardZombie;
import com.example.ttmlm.entity.original.NetherBoss;
import com.example.ttmlm.init.IngotVariants;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

class HardMobsTest extends ModTest {
    @Test
    void hardZombieHasItsAttributes() {
        List<String> info = run("info " + id(summon(HardZombie.class, "ttmlm:hard_zombie 0 64 0")));
        assertTrue(info.contains("health: 30.0/30.0"));
        // Compared as one exact string, so any changed or added attribute, or a change of order,
        // fails the test.
        assertTrue(info.contains("attributes: generic.maxHealth=30.0 generic.movementSpeed=0.35 generic.armor=5.0 generic.armorToughness=0.0 "
                + "generic.followRange=35.0 generic.attackKnockback=0.0 generic.attackDamage=6.0 zombie.spawnReinforcements=0.2"));
    }

    @Test
    void pigmanHoldsBlazingGearThatNeverDrops() {
        ServerPlayerEntity player = player("0 64 0");
        // Each of the 100 pigmen dies to 1000 damage from the player. No ItemEntity afterwards
        // means neither the sword, the helmet nor anything else ever dropped.
        for (int i = 0; i < 100; i++) {
            HardZPigMan pigman = summon(HardZPigMan.class, "ttmlm:hard_zombie_pigman 0 64 0");
            // The held sword is the weak blazing one, while the helmet comes from the full
            // BLAZING_ALLOY set.
            assertSame(IngotVariants.WEAK_BLAZING_AllOY.getSwordItem(), pigman.func_184614_ca().func_77973_b());
            assertSame(BLAZING_ALLOY.getHelmetItem(), pigman.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
            run("attack " + id(player) + " " + id(pigman) + " 1000");
        }
        assertTrue(all(ItemEntity.class).isEmpty());
    }

    @Test
    void revengeSkipsTheBossAndFellowWitherSkeletonsButNotPlayers() {
        NetherBoss boss = summon(NetherBoss.class, "ttmlm:nether_boss 20 64 0");
        HardZPigMan pigman = summon(HardZPigMan.class, "ttmlm:hard_zombie_pigman 0 64 0");
        HardWitherSkeleton skeleton = summon(HardWitherSkeleton.class, "ttmlm:hard_wither_skeleton 0 64 0");
        HardWitherSkeleton other = summon(HardWitherSkeleton.class, "ttmlm:hard_wither_skeleton 0 64 0");
        // Hits from the boss, and one wither skeleton's hit on another, must leave func_70643_av
        // null. A player's hits afterwards must set it.
        pigman.func_70097_a(DamageSource.func_76358_a(boss), 1);
        skeleton.func_70097_a(DamageSource.func_76358_a(boss), 1);
        skeleton.func_70097_a(DamageSource.func_76358_a(other), 1);
        assertNull(pigman.func_70643_av());
        assertNull(skeleton.func_70643_av());
        ServerPlayerEntity player = player("0 64 0");
        run("attack " + id(player) + " " + id(pigman) + " 1", "attack " + id(player) + " " + id(skeleton) + " 1");
        assertSame(player, pigman.func_70643_av());
        assertSame(player, skeleton.func_70643_av());
    }

    @Test
    void spiderEffectLastsForeverOnHardOnly() {
        run("difficulty hard");
        // iterator().next() takes the first active effect and fails if the hard spider spawned
        // with none.
        EffectInstance effect = summon(HardSpider.class, "ttmlm:hard_spider 0 64 0").func_70651_bq().iterator().next();
        assertEquals(Integer.MAX_VALUE, effect.func_76459_b());
        run("difficulty normal");
        assertTrue(summon(HardSpider.class, "ttmlm:hard_spider 0 64 0").func_70651_bq().isEmpty());
    }

    @Test
    void aboutOneSpiderInAHundredBringsARidingSkeleton() {
        // 1500 spawns at about one rider in a hundred gives 15 expected, and the test accepts 1 to
        // 39. Each HardSkeleton found must have a HardSpider as its func_184187_bx.
        run(Collections.nCopies(1500, "summon ttmlm:hard_spider 0 64 0").toArray(new String[0]));
        List<HardSkeleton> riders = all(HardSkeleton.class);
        assertTrue(riders.size() > 0 && riders.size() < 40);
        riders.forEach(rider -> assertTrue(rider.func_184187_bx() instanceof HardSpider));
    }

    @Test
    void spiderBitePoisonsOnlyWithAnEmptyHand() {
        HardSpider spider = summon(HardSpider.class, "ttmlm:hard_spider 0 64 0");
        ServerPlayerEntity bitten = player("0 64 0");
        run("attack " + id(spider) + " " + id(bitten));
        EffectInstance poison = bitten.func_70660_b(Effects.field_76436_u);
        assertEquals(20, poison.func_76459_b()); // NORMAL on the first day: local difficulty 1.5
        assertEquals(1, poison.func_76458_c());
        ServerPlayerEntity hit = player("0 64 0");
        // Once the spider holds a bow its hit still does damage, leaving func_110143_aJ under 20,
        // but gives no poison.
        run("give " + id(spider) + " minecraft:bow", "attack " + id(spider) + " " + id(hit));
        assertTrue(hit.func_110143_aJ() < 20);
        assertNull(hit.func_70660_b(Effects.field_76436_u));
    }

    /** Ticks a new world with a far player and the mob (given a bow, if so) until its first arrow. */
    private ArrowEntity firstArrow(String difficulty, String id, boolean giveBow) {
        // A fresh anonymous ModTest gives a new world whose time counts from zero, with the player
        // 10 blocks along x from the mob.
        ModTest game = new ModTest() {};
        game.run("difficulty " + difficulty, "player 10 64 0", "summon " + id + " 0 64 0");
        if (giveBow) {
            game.run("give " + id(game.last(MobEntity.class)) + " minecraft:bow");
        }
        // Stops at the first arrow or at world time 50; if no arrow has appeared by then, last
        // fails on an empty list.
        while (game.all(ArrowEntity.class).isEmpty() && game.world.func_72820_D() < 50) {
            game.run("tick");
        }
        return game.last(ArrowEntity.class);
    }

    @Test
    void bowIntervalIs17OnHardOnlyAndArrowsCarryTheirEffects() {
        // Hard skeletons first shoot at time 17 and normal ones at 20. The hard stray still shoots
        // at 20, so the shorter interval belongs to the hard skeleton alone among these.
        assertEquals(17, firstArrow("hard", "ttmlm:hard_skeleton", false).field_70170_p.func_72820_D());
        assertEquals(20, firstArrow("normal", "ttmlm:hard_skeleton", false).field_70170_p.func_72820_D());
        ArrowEntity stray = firstArrow("hard", "ttmlm:hard_stray", false);
        assertEquals(20, stray.field_70170_p.func_72820_D());
        assertEquals("slowness x2, duration: 600", stray.customPotionEffects.get(0).toString());
        ArrowEntity wither = firstArrow("hard", "ttmlm:hard_wither_skeleton", true);
        // The wither skeleton's arrow, shot from the bow it was given, must have func_70027_ad
        // true and carry the wither effect.
        assertTrue(wither.func_70027_ad());
        assertEquals("wither x1, duration: 200", wither.customPotionEffects.get(0).toString());
    }

    @Test
    void skeletonSwitchesToMeleeUpCloseAndBackToArrowsFartherOff() {
        ServerPlayerEntity player = player("10 64 0");
        HardSkeleton skeleton = summon(HardSkeleton.class, "ttmlm:hard_skeleton 0 64 0");
        run("tick 20");
        // Positive x motion means the first arrow flew toward the player at x 10.
        assertTrue(last(ArrowEntity.class).func_213322_ci().field_72450_a > 0);
        player.func_70107_b(2, 64, 2); // func_70068_e 8
        run("tick 2");
        assertTrue(skeleton.func_213398_dR());
        int arrows = all(ArrowEntity.class).size();
        run("tick 40");
        assertEquals(arrows, all(ArrowEntity.class).size());
        // At 2.1 the horizontal squared distance becomes 4 + 4.41 = 8.41, just past the 8 of the
        // previous position. That is enough to drop melee and resume shooting.
        player.func_70107_b(2, 64, 2.1);
        run("tick 40");
        assertFalse(skeleton.func_213398_dR());
        assertTrue(all(ArrowEntity.class).size() > arrows);
    }

    @Test
    void witherSkeletonGearRollAndArmourEnchanting() {
        run("difficulty hard");
        int swords = 0;
        int enchanted = 0;
        // Over 300 hard-difficulty summons, a BLAZING_ALLOY sword always comes with the
        // chestplate; otherwise the held item is Items.field_151031_f with leggings. The held
        // stack never has a func_77978_p value.
        for (int i = 0; i < 300; i++) {
            HardWitherSkeleton skeleton = summon(HardWitherSkeleton.class, "ttmlm:hard_wither_skeleton 0 64 0");
            boolean sword = skeleton.func_184614_ca().func_77973_b() == BLAZING_ALLOY.getSwordItem();
            ItemStack armour = skeleton.func_184582_a(sword ? EquipmentSlotType.CHEST : EquipmentSlotType.LEGS);
            assertSame(sword ? BLAZING_ALLOY.getChestplateItem() : BLAZING_ALLOY.getLegginsItem(), armour.func_77973_b());
            assertSame(sword ? BLAZING_ALLOY.getSwordItem() : Items.field_151031_f, skeleton.func_184614_ca().func_77973_b());
            assertNull(skeleton.func_184614_ca().func_77978_p());
            swords += sword ? 1 : 0;
            enchanted += armour.func_77978_p() != null ? 1 : 0;
        }
        // Swords must number between 121 and 209 of 300, around half. Armour with a non-null
        // func_77978_p must be rare, 1 to 49.
        assertTrue(swords > 120 && swords < 210);
        assertTrue(enchanted > 0 && enchanted < 50);
    }
}
