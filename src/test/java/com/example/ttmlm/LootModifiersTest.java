/*
 * Checks where block drops go and what the frozen geode drops. The one player breaks blocks set at
 * 1 64 1 and binds tools to a chest at 5 64 5, and the tests read info lines and the world's item
 * entities. A bound ENDER tier tool sends drops to its chest, then to the player's inventory, then
 * into the world. Unbound, weak or chestless tools send drops to the inventory. The frozen geode
 * yields an ore for other tools, itself for ender tools of either strength, and nothing without a
 * tool.
 */
package com.example.ttmlm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.ttmlm.init.ModBlocks;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

class LootModifiersTest extends ModTest {
    /**
     * Built with the test instance, after ModTest's fields, so the player is in that instance's
     * own world.
     */
    final ServerPlayerEntity player = player("0 64 0");

    /** The player breaks a new block of that kind with what it holds; what info then shows of the player. */
    private List<String> breakBlock(String block) {
        // Each call replaces whatever is at 1 64 1, so a test can break blocks again and again at
        // the same spot.
        run("setblock 1 64 1 " + block, "break " + id(player) + " 1 64 1");
        return run("info " + id(player));
    }

    private void bindToChest(String tool) {
        // The use command right-clicks the chest with what the player holds;
        // ESLCapability.bindToChest turns that into a binding when the tool has a link.
        run("setblock 5 64 5 minecraft:chest", "give " + id(player) + " " + tool, "use " + id(player) + " 5 64 5");
    }

    @Test
    void boundEnderToolSendsDropsIntoItsChest() {
        bindToChest("ttmlm:ender_alloy_axe");
        // Replaces the held stack with the one func_77946_l returns from it. The drop below must
        // still reach the chest, so the binding has to travel with the stack's data.
        player.func_184201_a(net.minecraft.inventory.EquipmentSlotType.MAINHAND, player.func_184614_ca().func_77946_l());
        breakBlock("ttmlm:blazing_alloy_block");
        assertTrue(run("info 5 64 5").contains("slot 0: 1 ttmlm:blazing_alloy_block"));
        assertTrue(all(ItemEntity.class).isEmpty());
    }

    @Test
    void whatTheChestCannotTakeGoesToTheInventoryAndTheRestToTheWorld() {
        bindToChest("ttmlm:ender_alloy_shovel");
        IItemHandler chest = world.func_175625_s(new BlockPos(5, 64, 5)).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElseThrow(Error::new);
        // All 27 slots get 64-stacks, so the chest takes nothing and the geode lands in inventory
        // slot 0.
        for (int i = 0; i < 27; i++) {
            chest.insertItem(i, new ItemStack(Items.field_151119_aD, 64), false);
        }
        assertTrue(breakBlock("ttmlm:frozen_geode").contains("inventory 0: 1 ttmlm:frozen_geode"));
        for (int i = 0; i < 36; i++) {
            // These stacks fill what is left of the inventory, so the next geode spawns in the
            // world as an ItemEntity of 1.
            player.field_71071_by.func_70441_a(new ItemStack(ModBlocks.FROZEN_GEODE, 64));
        }
        breakBlock("ttmlm:frozen_geode");
        assertEquals("1 ttmlm:frozen_geode", all(ItemEntity.class).get(0).getItem().toString());
    }

    @Test
    void unboundWeakOrChestlessEnderToolsSendDropsToTheInventory() {
        run("give " + id(player) + " ttmlm:ender_alloy_axe");
        // Counts of 1, 2 and 3 in inventory slot 0 show the drop reached the inventory each time.
        // The three tools are an unbound one, a weak ender one, and a bound one whose chest was
        // replaced by a frozen geode.
        assertTrue(breakBlock("ttmlm:ender_alloy_block").contains("inventory 0: 1 ttmlm:ender_alloy_block"));
        bindToChest("ttmlm:weak_ender_alloy_axe");
        assertTrue(breakBlock("ttmlm:ender_alloy_block").contains("inventory 0: 2 ttmlm:ender_alloy_block"));
        bindToChest("ttmlm:ender_alloy_axe");
        run("setblock 5 64 5 ttmlm:frozen_geode");
        assertTrue(breakBlock("ttmlm:ender_alloy_block").contains("inventory 0: 3 ttmlm:ender_alloy_block"));
    }

    @Test
    void frozenGeodeGivesOresToOtherToolsKeepsItselfForEnderOnesAndNeedsATool() {
        List<String> ores = Arrays.asList("minecraft:clay_ball", "minecraft:coal", "minecraft:iron_ingot", "minecraft:gold_ingot", "minecraft:lapis_lazuli", "minecraft:diamond");
        run("give " + id(player) + " ttmlm:freezing_alloy_axe");
        for (int i = 0; i < 30; i++) {
            // Each of 30 breaks with the freezing axe must drop one of the six listed items, 1 to
            // 5 of it.
            breakBlock("ttmlm:frozen_geode");
            ItemStack drop = last(ItemEntity.class).getItem();
            assertTrue(ores.contains(drop.func_77973_b().getRegistryName().toString()) && drop.func_190916_E() >= 1 && drop.func_190916_E() <= 5);
        }
        run("give " + id(player) + " ttmlm:weak_ender_alloy_shovel");
        assertTrue(breakBlock("ttmlm:frozen_geode").contains("inventory 0: 1 ttmlm:frozen_geode"));
        int drops = all(ItemEntity.class).size();
        // With an empty hand the geode drops nothing, so the ItemEntity count stays the same.
        player.func_184201_a(net.minecraft.inventory.EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
        breakBlock("ttmlm:frozen_geode");
        assertEquals(drops, all(ItemEntity.class).size());
    }
}
