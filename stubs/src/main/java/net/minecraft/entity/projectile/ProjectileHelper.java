/** Stand-in for Minecraft 1.15.2's ProjectileHelper: only what this mod uses. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class ProjectileHelper {
    public static Hand func_221274_a(LivingEntity living, Item item) {
        return living.func_184614_ca().func_77973_b() == item ? Hand.MAIN_HAND : Hand.OFF_HAND;
    }

    /**
     * Ignores the stack and the factor, which Minecraft's reads for tipped effects.
     */
    public static AbstractArrowEntity func_221272_a(LivingEntity shooter, ItemStack arrowStack, float distanceFactor) {
        return new ArrowEntity(shooter.field_70170_p, shooter);
    }
}
