/** Stand-in for Minecraft 1.15.2's WaterAvoidingRandomWalkingGoal: never runs, as this stand-in has no look control or pathfinding. */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
    public WaterAvoidingRandomWalkingGoal(MobEntity creature, double speedIn) {
    }

    @Override
    public boolean func_75250_a() { return false; }
}
