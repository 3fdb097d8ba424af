/** Stand-in for Minecraft 1.15.2's RangedAttackGoal: shoots the target at an interval that grows with distance. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
    private final MobEntity entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private final int attackIntervalMin;
    private final int maxRangedAttackTime;
    private final float attackRadius;
    private int rangedAttackTime;

    public RangedAttackGoal(IRangedAttackMob attacker, double movespeed, int attackIntervalMin, int maxAttackTime, float maxAttackDistanceIn) {
        this.rangedAttackEntityHost = attacker;
        this.entityHost = (MobEntity) attacker;
        this.attackIntervalMin = attackIntervalMin;
        this.maxRangedAttackTime = maxAttackTime;
        this.attackRadius = maxAttackDistanceIn;
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = entityHost.func_70638_az();
        return target != null && target.func_70089_S();
    }

    /** Every min + (max - min) x distance / radius ticks, with that ratio (kept within 0.1 to 1) as distance factor. */
    @Override
    public void func_75246_d() {
        LivingEntity target = entityHost.func_70638_az();
        float f = (float) Math.sqrt(entityHost.func_70068_e(target)) / attackRadius;
        if (++rangedAttackTime >= (int) Math.floor(f * (maxRangedAttackTime - attackIntervalMin) + attackIntervalMin)) {
            rangedAttackTime = 0;
            rangedAttackEntityHost.func_82196_d(target, Math.min(Math.max(f, 0.1F), 1.0F));
        }
    }
}
