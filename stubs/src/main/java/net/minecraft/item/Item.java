/** Stand-in for Minecraft 1.15.2's Item: only what this mod uses, and the stack limit. */
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    @Override
    public Item func_199767_j() { return this; }

    public int getItemStackLimit() { return maxStackSize; }

    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        private int maxStackSize = 64;

        /**
         * Ignores the group, which Minecraft's Properties keep for the creative tab.
         */
        public Properties func_200916_a(ItemGroup groupIn) { return this; }

        public Properties func_200917_a(int maxStackSizeIn) {
            this.maxStackSize = maxStackSizeIn;
            return this;
        }
    }
}
