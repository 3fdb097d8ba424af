/** Stand-in for Minecraft 1.15.2's TieredItem: an unstackable item of a tier. */
package net.minecraft.item;

public class TieredItem extends Item {
    private final IItemTier tier;

    public TieredItem(IItemTier tierIn, Properties builder) {
        super(builder.func_200917_a(1));
        this.tier = tierIn;
    }

    public IItemTier func_200891_e() { return tier; }
}
