/** Stand-in for Minecraft 1.15.2's INBT: the type of a stored tag. */
package net.minecraft.nbt;

public interface INBT {
}
