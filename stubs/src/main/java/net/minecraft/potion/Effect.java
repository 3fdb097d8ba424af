/** Stand-in for Minecraft 1.15.2's Effect: a named effect, instant or lasting. */
package net.minecraft.potion;

public class Effect {
    private final String name;
    private final boolean instant;

    public Effect(String name, boolean instant) {
        this.name = name;
        this.instant = instant;
    }

    public boolean func_76403_b() { return instant; }

    @Override
    public String toString() { return name; }
}
