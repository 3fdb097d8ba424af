/** Stand-in for Minecraft 1.15.2's EffectInstance: an effect, its ticks left and amplifier. */
package net.minecraft.potion;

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

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) { this(potion, duration, amplifier); }

    public Effect func_188419_a() { return potion; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    public boolean tick() { return --duration > 0; }

    @Override
    public String toString() { return potion + " x" + (amplifier + 1) + ", duration: " + duration; }
}
