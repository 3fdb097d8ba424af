package com.example.ttmlm.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ModBlocks {
    /**
     * A stone-like block that only a tool harvests. FrozenGeodeModifier changes what it drops.
     */
    public static final Block FROZEN_GEODE = new Block(Block.Properties.func_200945_a(Material.field_151576_e));
}
