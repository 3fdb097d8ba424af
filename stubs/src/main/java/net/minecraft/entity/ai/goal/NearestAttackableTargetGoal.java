/** Stand-in for Minecraft 1.15.2's NearestAttackableTargetGoal: a mob without a target takes the nearest one within its follow range. */
package net.minecraft.entity.ai.goal;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final MobEntity goalOwner;
    private final Class<T> targetClass;
    private LivingEntity nearestTarget;

    /**
     * targetChance, sight, nearby-only and the predicate are ignored; Minecraft searches on one
     * tick in targetChance and filters by sight and predicate.
     */
    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, Predicate<LivingEntity> targetPredicate) {
        this.goalOwner = goalOwnerIn;
        this.targetClass = targetClassIn;
    }

    @Override
    public boolean func_75250_a() {
        if (goalOwner.func_70638_az() != null) {
            return false;
        }
        double range = goalOwner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        nearestTarget = goalOwner.field_70170_p.getEntities().stream().filter(targetClass::isInstance).map(targetClass::cast)
                .filter(e -> e != goalOwner && e.func_70089_S() && goalOwner.func_70068_e(e) <= range * range)
                .min(Comparator.comparingDouble(goalOwner::func_70068_e)).orElse(null);
        return nearestTarget != null;
    }

    @Override
    public void func_75249_e() { goalOwner.func_70624_b(nearestTarget); }
}
