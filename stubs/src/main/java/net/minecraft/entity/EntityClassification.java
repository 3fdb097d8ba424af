/** Stand-in for Minecraft 1.15.2's EntityClassification: only what this mod uses. */
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER
}
