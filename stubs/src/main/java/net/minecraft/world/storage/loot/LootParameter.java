/** Stand-in for Minecraft 1.15.2's LootParameter: the key of one value a loot roll is given. */
package net.minecraft.world.storage.loot;

public class LootParameter<T> {
}
