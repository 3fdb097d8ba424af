/** Stand-in for Minecraft 1.15.2's SpawnReason: only what this mod and the console use. */
package net.minecraft.entity;

public enum SpawnReason {
    COMMAND, EVENT
}
