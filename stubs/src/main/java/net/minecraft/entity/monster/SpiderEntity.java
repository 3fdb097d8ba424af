/** Stand-in for Minecraft 1.15.2's SpiderEntity: melee and target goals, and its spawn group data. */
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class SpiderEntity extends MonsterEntity {
    public SpiderEntity(EntityType<? extends SpiderEntity> type, World world) { super(type, world); }

    @Override
    protected void func_184651_r() {
        field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, true));
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        // With these plain goals the spider targets players in any light; Minecraft's spider goals
        // stop at brightness 0.5 or more.
        field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, true, false, null));
    }

    public static class GroupData implements ILivingEntityData {
        public Effect field_188478_a;

        public void func_111104_a(Random rand) {
            int i = rand.nextInt(5);
            if (i <= 1) {
                field_188478_a = Effects.SPEED;
            } else if (i <= 2) {
                field_188478_a = Effects.STRENGTH;
            } else if (i <= 3) {
                field_188478_a = Effects.REGENERATION;
            } else {
                field_188478_a = Effects.INVISIBILITY;
            }
        }
    }
}
