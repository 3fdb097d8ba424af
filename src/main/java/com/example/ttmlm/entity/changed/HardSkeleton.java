/*
 * A skeleton variant that keeps either a bow goal or a melee goal registered in field_70714_bg.
 * func_85036_m picks one from the held item alone. func_70636_d, on each call, swaps between them
 * by how close the current target is. Both paths first remove both goals and then add one with the
 * value 4, so these methods leave at most one of the two registered. func_110147_ax writes its own
 * attribute values after the superclass call.
 */
package com.example.ttmlm.entity.changed;

import com.example.ttmlm.init.ModEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

/**
 * 困难骷髅
 */

public class HardSkeleton extends SkeletonEntity {
    public final static String name = "hard_skeleton";

    /**
     * The 17 here matches the HARD-difficulty value that func_85036_m writes back through
     * func_189428_b; other difficulties get 20 instead.
     */
    private final RangedBowAttackGoal<AbstractSkeletonEntity> aiArrow = new RangedBowAttackGoal<>(this, 1.0D, 17, 20.0F);
    /**
     * Melee goal that switches func_213395_q on in func_75249_e and off in func_75251_c, each
     * after the superclass logic has run.
     */
    private final MeleeAttackGoal aiAttack = new MeleeAttackGoal(this, 1.3D, false) {
        public void func_75251_c() {
            super.func_75251_c();
            HardSkeleton.this.func_213395_q(false);
        }

        public void func_75249_e() {
            super.func_75249_e();
            HardSkeleton.this.func_213395_q(true);
        }
    };

    /**
     * The type argument is ignored, so every instance is built with ModEntities.HARD_SKELETON
     * whatever type is passed.
     */
    public HardSkeleton(EntityType<? extends SkeletonEntity> type, World world) {
        super(ModEntities.HARD_SKELETON, world);
    }

    public void func_85036_m() {
        // Java runs this class's field initializers only after the superclass constructor returns,
        // so aiArrow and aiAttack are still null if this is reached from there; the guard skips
        // the work then, and also whenever field_72995_K is true.
        if (this.aiArrow != null && this.aiAttack != null && this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.field_70714_bg.func_85156_a(this.aiAttack);
            this.field_70714_bg.func_85156_a(this.aiArrow);
            ItemStack itemstack = this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f));
            if (itemstack.func_77973_b() instanceof BowItem) {
                int i = 17;
                if (this.field_70170_p.func_175659_aa() != Difficulty.HARD) {
                    i = 20;
                }
                this.aiArrow.func_189428_b(i);
                this.field_70714_bg.func_75776_a(4, this.aiArrow);
            } else {
                this.field_70714_bg.func_75776_a(4, this.aiAttack);
            }
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            // Unlike func_85036_m, which accepts any BowItem, this needs exactly
            // Items.field_151031_f; any other held item leaves the goal func_85036_m chose.
            ItemStack heldItem = this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f));
            if (heldItem.func_77973_b() == Items.field_151031_f) {
                LivingEntity target = this.func_70638_az();
                if (target != null) {
                    double distSq = this.func_70068_e(target);
                    // At distSq 8.0 or below the bow goal is replaced by melee; at 9.0 the melee
                    // goal is removed and the bow goal comes back.
                    if (distSq <= 8.0D) {
                        this.field_70714_bg.func_85156_a(this.aiArrow);
                        this.field_70714_bg.func_75776_a(4, this.aiAttack);
                    } else {
                        this.field_70714_bg.func_85156_a(this.aiAttack);
                        this.field_70714_bg.func_75776_a(4, this.aiArrow);
                    }
                }
            }
        }

    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // These calls come after super, so the values set here are the last ones written for these
        // attributes.
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(4.0);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.5);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0);
    }
}
