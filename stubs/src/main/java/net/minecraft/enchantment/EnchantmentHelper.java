/** Stand-in for Minecraft 1.15.2's EnchantmentHelper: random enchanting picks Protection, which all armour takes. */
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /** Protection level L needs an enchanting level of 1 + 11 (L - 1); it goes no higher than 4. */
    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        int protection = Math.min(4, 1 + Math.max(level - 1, 0) / 11);
        stack.func_196082_o().func_74778_a("Enchantments", "minecraft:protection " + protection);
        return stack;
    }
}
