/** Stand-in for Minecraft 1.15.2's SharedMonsterAttributes: only what this mod uses. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
    /**
     * No minimum or maximum is kept here, while Minecraft clamps each attribute, for example
     * follow range to 0–2048.
     */
    public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20.0);
    public static final IAttribute field_111265_b = new RangedAttribute("generic.followRange", 32.0);
    public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7);
    public static final IAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2.0);
    public static final IAttribute field_221120_g = new RangedAttribute("generic.attackKnockback", 0.0);
    public static final IAttribute field_188791_g = new RangedAttribute("generic.armor", 0.0);
    public static final IAttribute field_189429_h = new RangedAttribute("generic.armorToughness", 0.0);
}
