/** Stand-in for Minecraft 1.15.2's SoundEvents: only what this mod uses, and the generic hurt and death sounds. */
package net.minecraft.util;

/**
 * Makes each event without registering it, where Minecraft adds each to its sound registry.
 */
public class SoundEvents {
    public static final SoundEvent ENTITY_GENERIC_HURT = of("entity.generic.hurt");
    public static final SoundEvent ENTITY_GENERIC_DEATH = of("entity.generic.death");
    public static final SoundEvent field_187515_aE = of("entity.elder_guardian.death");
    public static final SoundEvent field_187525_aO = of("entity.ender_dragon.growl");
    public static final SoundEvent field_187527_aQ = of("entity.ender_dragon.shoot");
    public static final SoundEvent field_187606_E = of("entity.blaze.shoot");
    public static final SoundEvent field_187849_gA = of("entity.wither.death");
    public static final SoundEvent field_187935_hi = of("entity.zombie_pigman.ambient");
    public static final SoundEvent field_187936_hj = of("entity.zombie_pigman.angry");
    public static final SoundEvent field_187937_hk = of("entity.zombie_pigman.death");
    public static final SoundEvent field_187938_hl = of("entity.zombie_pigman.hurt");

    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
