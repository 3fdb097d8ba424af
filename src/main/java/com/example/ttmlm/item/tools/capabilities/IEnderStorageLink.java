package com.example.ttmlm.item.tools.capabilities;

import javax.annotation.Nullable;

import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The link of an ENDER tier tool to the chest that its drops go to.
 */
public interface IEnderStorageLink {
    /**
     * The linked chest, or null when the tool is not bound or no chest stands there any more.
     */
    @Nullable
    ChestTileEntity getContainer(World world);

    void bindTo(BlockPos pos);
}
