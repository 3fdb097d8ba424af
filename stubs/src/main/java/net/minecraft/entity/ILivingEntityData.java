/** Stand-in for Minecraft 1.15.2's ILivingEntityData: group data handed between spawns. */
package net.minecraft.entity;

public interface ILivingEntityData {
}
