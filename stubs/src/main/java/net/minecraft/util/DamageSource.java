/** Stand-in for Minecraft 1.15.2's DamageSource: only what this mod uses. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Carries only a type, true source and armour bypass; its magic source lacks Minecraft's
 * magic-damage flag.
 */
public class DamageSource {
    public static final DamageSource field_76376_m = new DamageSource("magic", null, true);

    public final String damageType;
    private final Entity trueSource;
    private final boolean bypassesArmor;

    public DamageSource(String damageType, Entity trueSource, boolean bypassesArmor) {
        this.damageType = damageType;
        this.trueSource = trueSource;
        this.bypassesArmor = bypassesArmor;
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new DamageSource("player", player, false);
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource("mob", mob, false);
    }

    public Entity func_76346_g() { return trueSource; }

    public boolean isUnblockable() { return bypassesArmor; }

    @Override
    public String toString() { return trueSource == null ? damageType : damageType + " " + trueSource; }
}
