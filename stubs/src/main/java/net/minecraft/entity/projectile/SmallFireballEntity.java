/** Stand-in for Minecraft 1.15.2's SmallFireballEntity. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * Minecraft's extends AbstractFireballEntity, not DamagingProjectileEntity directly.
 */
public class SmallFireballEntity extends DamagingProjectileEntity {
    public SmallFireballEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityType.SMALL_FIREBALL, shooter, accelX, accelY, accelZ, worldIn);
    }
}
