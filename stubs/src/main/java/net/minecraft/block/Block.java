/** Stand-in for Minecraft 1.15.2's Block: a block of a material, with Forge's tile-entity hook. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    private final Material material;

    public Block(Properties properties) { this.material = properties.material; }

    public Material getMaterial() { return material; }

    @Override
    public Item func_199767_j() { return Item.BLOCK_TO_ITEM.get(this); }

    public TileEntity createTileEntity() { return null; }

    /**
     * Gives the bare registry name, where Minecraft's Block prints it wrapped as Block{...}.
     */
    @Override
    public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        private final Material material;

        private Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material materialIn) { return new Properties(materialIn); }
    }
}
