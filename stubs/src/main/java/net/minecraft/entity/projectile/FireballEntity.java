/** Stand-in for Minecraft 1.15.2's FireballEntity: a large fireball with its explosion power. */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * Extends DamagingProjectileEntity directly here; Minecraft's extends AbstractFireballEntity.
 */
public class FireballEntity extends DamagingProjectileEntity {
    public int field_92057_e = 1;

    public FireballEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(EntityType.FIREBALL, shooter, accelX, accelY, accelZ, worldIn);
    }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        lines.add("explosion power: " + field_92057_e);
    }
}
