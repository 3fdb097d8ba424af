/** Stand-in for Minecraft 1.15.2's CombatRules: the armour reduction. */
package net.minecraft.util;

public class CombatRules {
    /** Armour takes off 4% a point, less against big hits (toughness softens that), between a fifth of it and 20 points. */
    public static float func_189427_a(float damage, float totalArmor, float toughnessAttribute) {
        float f = 2.0F + toughnessAttribute / 4.0F;
        float f1 = Math.min(Math.max(totalArmor - damage / f, totalArmor * 0.2F), 20.0F);
        return damage * (1.0F - f1 / 25.0F);
    }
}
