/** Stand-in for Minecraft 1.15.2's ToolItem: a tiered item that harvests blocks which need a tool. */
package net.minecraft.item;

public class ToolItem extends TieredItem {
    public ToolItem(IItemTier tierIn, Properties builder) { super(tierIn, builder); }
}
