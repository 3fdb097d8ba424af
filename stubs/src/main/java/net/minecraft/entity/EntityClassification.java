/** Stand-in for Minecraft 1.15.2's EntityClassification: only what this mod and the stand-in use. */
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER, MISC
}
