/** Stand-in for Minecraft 1.15.2's ChestTileEntity: 27 slots behind Forge's item-handler capability. */
package net.minecraft.tileentity;

import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Gives one 27-slot handler for every side and never joins a double chest, unlike Minecraft.
 */
public class ChestTileEntity extends TileEntity {
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> new ItemStackHandler(27));

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? handler.cast() : super.getCapability(cap, side);
    }
}
