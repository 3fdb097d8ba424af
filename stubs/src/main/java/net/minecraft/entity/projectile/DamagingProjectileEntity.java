/** Stand-in for Minecraft 1.15.2's DamagingProjectileEntity: a fireball with its shooter and acceleration; it does not fly. */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class DamagingProjectileEntity extends Entity {
    public final LivingEntity shootingEntity;
    public final double accelerationX;
    public final double accelerationY;
    public final double accelerationZ;

    protected DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World world) {
        super(type, world);
        this.shootingEntity = shooter;
        // Uses pitch 0, where Minecraft takes the shooter's pitch as well as its yaw.
        func_70012_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), shooter.field_70177_z, 0.0F);
        // Unlike Minecraft, adds no random Gaussian jitter to the acceleration before scaling it.
        Vec3d acceleration = new Vec3d(accelX, accelY, accelZ).scaleTo(0.1D);
        this.accelerationX = acceleration.field_72450_a;
        this.accelerationY = acceleration.field_72448_b;
        this.accelerationZ = acceleration.field_72449_c;
    }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        lines.add("shooter: " + shootingEntity + ", aim: " + new Vec3d(accelerationX, accelerationY, accelerationZ));
    }
}
