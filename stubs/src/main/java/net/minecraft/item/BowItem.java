/** Stand-in for Minecraft 1.15.2's BowItem. */
package net.minecraft.item;

public class BowItem extends Item {
    public BowItem(Properties builder) { super(builder.func_200917_a(1)); }
}
