/** Stand-in for Minecraft 1.15.2's RangedBowAttackGoal: while a bow is held and there is a target, shoots every cooldown ticks. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.BowItem;

public class RangedBowAttackGoal<T extends MonsterEntity & IRangedAttackMob> extends Goal {
    private final T entity;
    private int attackCooldown;
    private int attackTime;

    public RangedBowAttackGoal(T mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn) {
        this.entity = mob;
        this.attackCooldown = attackCooldownIn;
    }

    public void func_189428_b(int attackCooldownIn) { this.attackCooldown = attackCooldownIn; }

    @Override
    public boolean func_75250_a() {
        return entity.func_70638_az() != null && entity.func_184614_ca().func_77973_b() instanceof BowItem;
    }

    @Override
    public void func_75246_d() {
        // This fires at factor 1.0 with no range or sight check, while Minecraft's goal draws the
        // bow first and needs sight.
        if (++attackTime >= attackCooldown) {
            attackTime = 0;
            entity.func_82196_d(entity.func_70638_az(), 1.0F);
        }
    }
}
