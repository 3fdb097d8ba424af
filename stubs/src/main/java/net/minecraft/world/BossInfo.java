/** Stand-in for Minecraft 1.15.2's BossInfo: a boss bar's name, fill, colour, style and sky flag. */
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

/**
 * Has no unique id or fog and music flags, and each enum keeps one value, unlike Minecraft's.
 */
public abstract class BossInfo {
    private ITextComponent name;
    private float percent = 1.0F;
    private final Color color;
    private final Overlay overlay;
    private boolean darkenSky;

    public BossInfo(ITextComponent name, Color color, Overlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public void func_186739_a(ITextComponent name) { this.name = name; }

    public void func_186735_a(float percent) { this.percent = percent; }

    public BossInfo func_186741_a(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }

    @Override
    public String toString() {
        return name.getString() + " " + Math.round(percent * 100) + "% " + color + " " + overlay + (darkenSky ? " darkens the sky" : "");
    }

    public enum Color {
        RED
    }

    public enum Overlay {
        PROGRESS
    }
}
