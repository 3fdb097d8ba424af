/** Stand-in for Forge 31's CapabilityItemHandler: the item-handler capability, which Forge itself registers. */
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
