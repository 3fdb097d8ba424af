/** Stand-in for Minecraft 1.15.2's ITextComponent: only what this mod uses (no siblings or styles). */
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150261_e();

    ITextComponent func_150259_f();

    default String getString() { return func_150261_e(); }
}
