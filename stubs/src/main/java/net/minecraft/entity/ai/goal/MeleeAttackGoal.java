/** Stand-in for Minecraft 1.15.2's MeleeAttackGoal: hits the target within reach, at most every 20 ticks (no pathfinding). */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class MeleeAttackGoal extends Goal {
    protected final MobEntity attacker;
    private int attackTick;

    /**
     * speedIn and useLongMemory are ignored; Minecraft uses them to path toward the target and
     * keep chasing it.
     */
    public MeleeAttackGoal(MobEntity creature, double speedIn, boolean useLongMemory) { this.attacker = creature; }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = attacker.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = attacker.func_70638_az();
        float width = attacker.func_200600_R().getWidth() * 2.0F;
        attackTick = Math.max(attackTick - 1, 0);
        if (attackTick <= 0 && attacker.func_70068_e(target) <= width * width + target.func_200600_R().getWidth()) {
            attackTick = 20;
            attacker.func_70652_k(target);
        }
    }
}
