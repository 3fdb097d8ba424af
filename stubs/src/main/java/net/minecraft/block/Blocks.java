/** Stand-in for Minecraft 1.15.2's Blocks: only the chest, which the mod's ender tools bind to. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block CHEST = new Block(Block.Properties.func_200945_a(Material.WOOD)) {
        @Override
        public TileEntity createTileEntity() { return new ChestTileEntity(); }
    }.setRegistryName("minecraft:chest");

    static {
        ForgeRegistries.BLOCKS.register(CHEST);
    }
}
