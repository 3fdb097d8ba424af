package com.example.ttmlm.item.tools.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Keeps the bound chest's position in the given tag, which is the tool stack's own, so the link lasts with it.
 */
public class EnderStorageLink implements IEnderStorageLink {
    private static final String KEY = "EnderStorageLink";
    private final CompoundNBT tag;

    public EnderStorageLink() {
        this(new CompoundNBT());
    }

    public EnderStorageLink(CompoundNBT tag) {
        this.tag = tag;
    }

    @Override
    public ChestTileEntity getContainer(World world) {
        if (!tag.func_74764_b(KEY)) {
            return null;
        }
        TileEntity tileEntity = world.func_175625_s(BlockPos.func_218283_e(tag.func_74763_f(KEY)));
        return tileEntity instanceof ChestTileEntity ? (ChestTileEntity) tileEntity : null;
    }

    @Override
    public void bindTo(BlockPos pos) {
        tag.func_74772_a(KEY, pos.func_218275_a());
    }
}
