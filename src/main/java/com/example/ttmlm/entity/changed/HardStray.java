/*
 * A stray variant built like HardSkeleton: it keeps either a bow goal or a melee goal registered
 * in field_70714_bg. func_85036_m picks one from the held item, and func_70636_d, on each call,
 * switches to melee when the target is within distSq 8.0 and back to the bow beyond it. Both paths
 * remove both goals before adding one with the value 4. Arrows made by func_213624_b get an extra
 * potion effect when they are ArrowEntity instances, and func_110147_ax writes its own attribute
 * values after the superclass call.
 */
package com.example.ttmlm.entity.changed;

import com.example.ttmlm.init.ModEntities;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

/**
 * 寒霜骷髅
 * 箭矢附带缓慢效果
 */
public class HardStray extends StrayEntity {
    public final static String name = "hard_stray";

    /**
     * Built with 20, the same value func_85036_m passes to func_189428_b on every difficulty.
     */
    private final RangedBowAttackGoal<AbstractSkeletonEntity> aiArrow = new RangedBowAttackGoal<>(this, 1.0D, 20, 20.0f);
    /**
     * Melee goal that turns func_213395_q on in func_75249_e and off in func_75251_c, after the
     * superclass call in each.
     */
    private final MeleeAttackGoal aiAttack = new MeleeAttackGoal(this, 1.3D, false) {
        public void func_75251_c() {
            super.func_75251_c();
            HardStray.this.func_213395_q(false);
        }

        public void func_75249_e() {
            super.func_75249_e();
            HardStray.this.func_213395_q(true);
        }
    };

    public HardStray(EntityType<? extends StrayEntity> type, World world) {
        // The passed type is ignored; ModEntities.HARD_STRAY is always used.
        super(ModEntities.HARD_STRAY, world);
    }

    public void func_85036_m() {
        // Field initializers run after the superclass constructor, so the goal fields can still be
        // null if this is called from there; the null check skips that case and the case where
        // field_72995_K is true.
        if (this.aiArrow != null && this.aiAttack != null && this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.field_70714_bg.func_85156_a(this.aiAttack);
            this.field_70714_bg.func_85156_a(this.aiArrow);
            ItemStack itemstack = this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f));
            if (itemstack.func_77973_b() instanceof BowItem) {
                // Both branches give 20, so difficulty does not change the value set here.
                int i = 20;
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
            ItemStack heldItem = this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f));
            // Only exactly Items.field_151031_f triggers the distance switch, while func_85036_m
            // accepts any BowItem.
            if (heldItem.func_77973_b() == Items.field_151031_f) {
                LivingEntity target = this.func_70638_az();
                if (target != null) {
                    double distSq = this.func_70068_e(target);
                    // For example, distSq 6.0 selects melee, and 12.0 removes melee and adds the
                    // bow goal back.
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

    @Nonnull
    protected AbstractArrowEntity func_213624_b(ItemStack arrowStack, float distanceFactor) {
        AbstractArrowEntity abstractarrowentity = super.func_213624_b(arrowStack, distanceFactor);
        // Only ArrowEntity results get the effect; other AbstractArrowEntity types from super are
        // returned unchanged.
        if (abstractarrowentity instanceof ArrowEntity) {
            ((ArrowEntity)abstractarrowentity).func_184558_a(new EffectInstance(Effects.field_76421_d, 600, 1));
        }

        return abstractarrowentity;
    }

    /**
     * 以下为属性变更
     */

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Written after super, so these are the final values set for these attributes.
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(4.0);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.5);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0);
    }
}
