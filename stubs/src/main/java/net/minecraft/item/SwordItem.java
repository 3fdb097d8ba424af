/** Stand-in for Minecraft 1.15.2's SwordItem. */
package net.minecraft.item;

public class SwordItem extends TieredItem {
    public SwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builder) { super(tier, builder); }
}
