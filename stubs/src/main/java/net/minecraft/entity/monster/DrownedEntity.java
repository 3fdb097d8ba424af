/** Stand-in for Minecraft 1.15.2's DrownedEntity: a zombie. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class DrownedEntity extends ZombieEntity {
    public DrownedEntity(EntityType<? extends DrownedEntity> type, World world) { super(type, world); }
}
