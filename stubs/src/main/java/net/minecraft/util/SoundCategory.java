/** Stand-in for Minecraft 1.15.2's SoundCategory: only what this mod uses. */
package net.minecraft.util;

public enum SoundCategory {
    HOSTILE, PLAYERS
}
