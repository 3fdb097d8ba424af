/*
 * Checks that start-up leaves the mod's entries in the Forge registries under the ids TTMLM.getID
 * builds, and that the console's summon and give commands produce those entries. Bad command lines
 * are expected to print one error line each instead of stopping the batch.
 */
package com.example.ttmlm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.ttmlm.init.IngotVariants;
import com.example.ttmlm.init.ModEntities;
import com.example.ttmlm.item.tools.capabilities.ESLCapability;
import com.example.ttmlm.item.tools.lootmodifiers.EnderTouchModifier;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest extends ModTest {
    @Test
    void loaderRegistersTheModsEntriesUnderTheirNames() {
        assertSame(ModEntities.HARD_ZOMBIE, ForgeRegistries.ENTITIES.getValue(TTMLM.getID("hard_zombie")));
        assertSame(IngotVariants.ENDER_ALLOY.getAxeItem(), ForgeRegistries.ITEMS.getValue(TTMLM.getID("ender_alloy_axe")));
        assertTrue(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(TTMLM.getID("ender_touch")) instanceof EnderTouchModifier.Serializer);
        // A non-null capability field shows the capability was set up during start-up.
        assertNotNull(ESLCapability.ENDER_STORAGE_LINK_CAPABILITY);
    }

    @Test
    void consoleSummonsEachEntityGivesItemsAndReportsBadLines() {
        List<String> ids = Arrays.asList("hard_zombie", "hard_zombie_pigman", "hard_spider", "hard_skeleton", "hard_stray", "hard_wither_skeleton",
                "hard_blaze", "hard_zombie_sc", "hard_drowned_sc", "hard_husk_sc", "hard_zombie_pigman_sc", "nether_boss");
        for (String id : ids) {
            List<String> printed = run("summon ttmlm:" + id + " 0 64 0");
            Entity summoned = last(Entity.class);
            assertEquals(TTMLM.getID(id), summoned.func_200600_R().getRegistryName());
            // The summon line prints the new entity's id, its type and the spawn point, with
            // coordinates as doubles.
            assertTrue(printed.contains(id(summoned) + " ttmlm:" + id + " added at 0.0 64.0 0.0"));
        }
        // Both bad lines run in one call and each yields its own error: "summon ttmlm:hard_zombie
        // 0" splits into three words, so reading the word at index 3 fails.
        assertEquals(Arrays.asList("error: unknown id ttmlm:nope", "error: Index 3 out of bounds for length 3"),
                run("summon ttmlm:nope 0 64 0", "summon ttmlm:hard_zombie 0"));
        ServerPlayerEntity player = player("0 64 0");
        run("give " + id(player) + " ttmlm:ender_alloy_axe");
        // The given item ends up in the main hand.
        assertSame(IngotVariants.ENDER_ALLOY.getAxeItem(), player.func_184614_ca().func_77973_b());
    }
}
