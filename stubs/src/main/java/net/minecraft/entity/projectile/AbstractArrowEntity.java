/** Stand-in for Minecraft 1.15.2's AbstractArrowEntity: an arrow with its shooter and aim; it does not fly. */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
    private final LivingEntity shooter;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        super(type, world);
        this.shooter = shooter;
        func_70107_b(shooter.func_226277_ct_(), shooter.func_226283_e_(0.85D) - 0.1D, shooter.func_226281_cx_());
    }

    /**
     * Takes no inaccuracy, unlike Minecraft's shoot, which adds random spread to the aim before
     * setting the motion.
     */
    public void shoot(double x, double y, double z, float velocity) { setMotion(new Vec3d(x, y, z).scaleTo(velocity)); }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        lines.add("shooter: " + shooter + ", aim: " + func_213322_ci());
    }
}
