/** Stand-in for Minecraft 1.15.2's LootParameters: only what this mod and the block loot use. */
package net.minecraft.world.storage.loot;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class LootParameters {
    public static final LootParameter<Entity> field_216281_a = new LootParameter<>();
    public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>();
    /** The broken block (vanilla hands on its block state; this stand-in has blocks without states). */
    public static final LootParameter<Block> BLOCK = new LootParameter<>();
}
