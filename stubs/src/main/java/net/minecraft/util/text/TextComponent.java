/** Stand-in for Minecraft 1.15.2's TextComponent: the base the mod's own components extend. */
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {
    @Override
    public String toString() { return getString(); }
}
