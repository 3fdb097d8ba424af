/** Stand-in for Minecraft 1.15.2's Effects: only what this mod and the spider's group data use. */
package net.minecraft.potion;

/**
 * Plain objects here, unlike Minecraft's, which are registered in the effect registry.
 */
public class Effects {
    public static final Effect SPEED = new Effect("speed", false);
    public static final Effect STRENGTH = new Effect("strength", false);
    public static final Effect REGENERATION = new Effect("regeneration", false);
    public static final Effect INVISIBILITY = new Effect("invisibility", false);
    public static final Effect field_76419_f = new Effect("mining_fatigue", false);
    public static final Effect field_76421_d = new Effect("slowness", false);
    public static final Effect field_76431_k = new Effect("nausea", false);
    public static final Effect field_76433_i = new Effect("instant_damage", true);
    public static final Effect field_76436_u = new Effect("poison", false);
    public static final Effect field_76437_t = new Effect("weakness", false);
    public static final Effect field_76438_s = new Effect("hunger", false);
    public static final Effect field_82731_v = new Effect("wither", false);
}
