/** Stand-in for Minecraft 1.15.2's IItemTier: a tool material (none of its stats is read here). */
package net.minecraft.item;

public interface IItemTier {
}
