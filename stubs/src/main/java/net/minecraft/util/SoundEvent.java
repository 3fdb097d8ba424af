/** Stand-in for Minecraft 1.15.2's SoundEvent: only what this mod uses. */
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }

    @Override
    public String toString() { return name.getPath(); }
}
