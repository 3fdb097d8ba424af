/** Stand-in for Minecraft 1.15.2's HurtByTargetGoal: the revenge target becomes the attack target. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
    private final MobEntity goalOwner;

    public HurtByTargetGoal(MobEntity creatureIn) { this.goalOwner = creatureIn; }

    @Override
    public boolean func_75250_a() {
        // No revenge timer or suitability check here, unlike Minecraft's goal.
        LivingEntity revenge = goalOwner.func_70643_av();
        return revenge != null && revenge.func_70089_S() && revenge != goalOwner.func_70638_az();
    }

    @Override
    public void func_75249_e() { goalOwner.func_70624_b(goalOwner.func_70643_av()); }
}
