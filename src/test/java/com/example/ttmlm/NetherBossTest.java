/*
 * Drives the Nether boss through the console inherited from ModTest: command lines place a player
 * and the boss, "tick N" advances time, and the printed lines and the entities returned by all and
 * last are checked. One test follows a single game from the opening volley through the cooldown to
 * the boss bar. The helpers fight, fan and hoard build a fresh game for each case, so each health
 * threshold is probed in its own game. The last test kills twenty bosses to collect the pairs they
 * drop.
 */
package com.example.ttmlm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.ttmlm.entity.changed.HardBlaze;
import com.example.ttmlm.entity.changed.HardZPigMan;
import com.example.ttmlm.entity.original.NetherBoss;
import com.example.ttmlm.init.IngotVariants;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

class NetherBossTest extends ModTest {
    @Test
    void bossFiresNineSmallAndOneBigFireballThenCoolsDownAndItsBarFollowsHealth() {
        // The player stands 5 blocks to the negative-x side of the boss at the origin, so a
        // fireball aimed at it must accelerate toward negative x with no z part.
        ServerPlayerEntity player = player("-5 64 0");
        NetherBoss boss = summon(NetherBoss.class, "ttmlm:nether_boss 0 64 0 The Boss");
        assertEquals("The Boss 100% RED PROGRESS darkens the sky", player.bossBars.iterator().next().toString());
        assertEquals(9, run("tick 50").stream().filter(line -> line.startsWith("sound entity.blaze.shoot")).count());
        assertEquals(9, all(SmallFireballEntity.class).size());
        FireballEntity big = last(FireballEntity.class);
        assertEquals(2, big.field_92057_e);
        assertSame(boss, big.shootingEntity);
        assertTrue(big.accelerationX < -0.09 && Math.abs(big.accelerationZ) < 1e-9);
        // At tick 130 only the first ten projectiles exist, and by tick 135 an eleventh has
        // appeared, which fixes the window in which the next volley begins.
        run("tick 80");
        assertEquals(10, all(DamagingProjectileEntity.class).size());
        run("tick 5");
        assertEquals(11, all(DamagingProjectileEntity.class).size());
        // Health 450 reading as 75% after one tick means the bar shows health over a maximum of
        // 600 (450 / 600 = 0.75); on that maximum the fan's 400 is two thirds and the hoard's 300
        // is half.
        boss.func_70606_j(450);
        run("tick");
        assertTrue(player.bossBars.iterator().next().toString().startsWith("The Boss 75%"));
    }

    /**
     * Each call builds its own anonymous ModTest, so no entities or elapsed ticks leak between
     * cases; the extra commands run before the health is set, and only then does time advance.
     */
    private ModTest fight(float health, int ticks, String... commands) {
        ModTest game = new ModTest() {};
        game.run("player -5 64 0", "summon ttmlm:nether_boss 0 64 0");
        game.run(commands);
        game.last(NetherBoss.class).func_70606_j(health);
        game.run("tick " + ticks);
        return game;
    }

    private long fan(float health, int ticks) {
        return fight(health, ticks).all(FireballEntity.class).stream().filter(fireball -> fireball.field_92057_e == 3).count();
    }

    private List<MobEntity> hoard(float health, int ticks, String... commands) {
        return fight(health, ticks, commands).all(MobEntity.class).stream().filter(mob -> !(mob instanceof NetherBoss)).collect(Collectors.toList());
    }

    @Test
    void fanBelowTwoThirdsHoardBelowHalfAndRegenerationBelow298() {
        // At 400 health there are none after 150 ticks, five after 151 and ten after 301, so the
        // fan repeats every 150 ticks; at 401 none come within 400 ticks.
        assertEquals(0, fan(400, 150));
        assertEquals(5, fan(400, 151));
        assertEquals(10, fan(400, 301));
        assertEquals(0, fan(401, 400));
        // At half health the hoard is absent at tick 350 and present at 351; its size is 3 for
        // HardZPigMan, 1 for HardBlaze and 2 for any other kind.
        assertTrue(hoard(300, 350).isEmpty());
        List<MobEntity> hoard = hoard(300, 351);
        assertEquals(hoard.get(0) instanceof HardZPigMan ? 3 : hoard.get(0) instanceof HardBlaze ? 1 : 2, hoard.size());
        hoard.forEach(mob -> assertTrue(mob.getClass() == hoard.get(0).getClass() && mob.func_70638_az() instanceof ServerPlayerEntity));
        assertTrue(hoard(301, 700).isEmpty());
        // Blocks stand in each place the hoard may try, so none of it spawns.
        assertTrue(hoard(300, 351, "setblock 0 65 0 ttmlm:frozen_geode", "setblock 2 65 0 ttmlm:frozen_geode", "setblock 0 65 2 ttmlm:frozen_geode",
                "setblock 2 65 2 ttmlm:frozen_geode").isEmpty());
        // Health 298 climbs to 299.5 within 20 ticks while 298.5 is left as it is, so the
        // regeneration starts somewhere between those two values.
        assertEquals(299.5F, fight(298, 20).last(NetherBoss.class).func_110143_aJ());
        assertEquals(298.5F, fight(298.5F, 20).last(NetherBoss.class).func_110143_aJ());
    }

    @Test
    void bossSoundsAndDropsOneOfItsPairsThatStayLonger() {
        ServerPlayerEntity player = player("0 64 0");
        Set<List<Item>> pairs = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            NetherBoss boss = summon(NetherBoss.class, "ttmlm:nether_boss 0 64 0");
            assertTrue(run("attack " + id(player) + " " + id(boss) + " 10").stream().anyMatch(line -> line.startsWith("sound entity.zombie_pigman.hurt")));
            assertTrue(run("attack " + id(player) + " " + id(boss) + " 10000").stream().anyMatch(line -> line.startsWith("sound entity.elder_guardian.death")));
            List<ItemEntity> drops = all(ItemEntity.class);
            // Items despawn once their age reaches 6000, so starting at -6000 gives each drop
            // twice the usual time.
            drops.forEach(drop -> assertEquals(-6000, drop.getAge()));
            // Each pair is kept as an ordered list, so it must come out in the order asserted
            // below.
            pairs.add(drops.stream().map(drop -> drop.getItem().func_77973_b()).collect(Collectors.toList()));
            // Removing the drops before the next round keeps all(ItemEntity.class) to one boss's
            // loot.
            drops.forEach(ItemEntity::func_70106_y);
        }
        IngotVariants blazing = IngotVariants.BLAZING_ALLOY;
        assertEquals(new HashSet<>(Arrays.asList(Arrays.asList(blazing.getIngotBlock().func_199767_j(), Items.field_221696_bj),
                Arrays.asList(blazing.getChestplateItem(), blazing.getBootsItem()))), pairs);
    }
}
