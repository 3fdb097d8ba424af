/** Stand-in for Minecraft 1.15.2's EffectInstance: an effect, its ticks left and amplifier. */
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private final int amplifier;

    public EffectInstance(Effect potion, int duration) { this(potion, duration, 0); }

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public EffectInstance(EffectInstance other) { this(other.potion, other.duration, other.amplifier); }

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) { this(potion, duration, amplifier); }

    public Effect func_188419_a() { return potion; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    /** Counts down one tick of its holder; an instant effect acts on each: harm heals the undead and hurts the rest. */
    public boolean tick(LivingEntity entity) {
        if (potion.func_76403_b()) {
            if (entity.func_70662_br()) {
                entity.func_70691_i(4 << amplifier);
            } else {
                entity.func_70097_a(DamageSource.field_76376_m, 6 << amplifier);
            }
        }
        return --duration > 0;
    }

    @Override
    public String toString() { return potion + " x" + (amplifier + 1) + ", duration: " + duration; }
}
