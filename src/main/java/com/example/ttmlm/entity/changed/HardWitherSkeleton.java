/*
 * A wither skeleton variant that chooses its equipment at random, swaps between bow and melee
 * goals by held item and target distance, and refuses some entities as revenge targets.
 * func_180481_a gives it either a sword with a chestplate or a bow with leggings, and
 * func_180483_b may then enchant the armor pieces. Because func_85036_m keys on a held BowItem,
 * that equipment choice also decides which goal it registers. Its arrows are passed to
 * func_70015_d with 100 and may get a potion effect.
 */
package com.example.ttmlm.entity.changed;

import com.example.ttmlm.entity.original.NetherBoss;
import com.example.ttmlm.init.IngotVariants;
import com.example.ttmlm.init.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

/**
 * 困难凋灵骷髅
 *
 * 特殊：
 * 1、不会把NetherBoss或其他困难凋灵骷髅设为反击目标
 * 2、有5/9的概率装备炽热合金制的剑和胸甲，否则装备弓和炽热合金护腿
 * 3、箭矢着火并附带凋灵效果
 */
public class HardWitherSkeleton extends WitherSkeletonEntity {
    public final static String name = "hard_wither_skeleton";

    /**
     * The 17 matches the HARD value func_85036_m later writes; other difficulties overwrite it
     * with 20.
     */
    private final RangedBowAttackGoal<AbstractSkeletonEntity> aiArrow = new RangedBowAttackGoal<>(this, 1.0D, 17, 20.0F);
    /**
     * Melee goal that toggles func_213395_q on in func_75249_e and off in func_75251_c, each after
     * super.
     */
    private final MeleeAttackGoal aiAttack = new MeleeAttackGoal(this, 1.3D, false) {
        public void func_75251_c() {
            super.func_75251_c();
            HardWitherSkeleton.this.func_213395_q(false);
        }

        public void func_75249_e() {
            super.func_75249_e();
            HardWitherSkeleton.this.func_213395_q(true);
        }
    };

    public HardWitherSkeleton(EntityType<? extends WitherSkeletonEntity> typeIn, World worldIn) {
        // typeIn is ignored; ModEntities.HARD_WITHER_SKELETON is always used.
        super(ModEntities.HARD_WITHER_SKELETON, worldIn);
    }

    public void func_85036_m() {
        // The goals may still be null if this runs from the superclass constructor, before this
        // class's field initializers; then nothing happens, and likewise when field_72995_K is
        // true.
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

    // setRevengeTarget
    @Override
    public void func_70604_c(@Nullable LivingEntity livingBase) {
        // Passing null instead of the entity means a NetherBoss or another HardWitherSkeleton is
        // never stored as a revenge target; every other value, including null, is forwarded
        // unchanged.
        if (livingBase instanceof NetherBoss || livingBase instanceof HardWitherSkeleton) {
            super.func_70604_c(null);
        } else {
            super.func_70604_c(livingBase);
        }
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {

        // nextInt(9) yields 0 to 8, and 0 to 4 pass, so the sword set is chosen 5 times in 9 and
        // the bow set 4 times in 9.
        if (this.field_70146_Z.nextInt(9) <= 4) {
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IngotVariants.BLAZING_ALLOY.getSwordItem()));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(IngotVariants.BLAZING_ALLOY.getChestplateItem()));
            // Zeroes the chest entry of field_184655_bs, indexed by func_188454_b, so that slot's
            // value differs from the default.
            field_184655_bs[EquipmentSlotType.CHEST.func_188454_b()] = 0f;
        }
        else {
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
            this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(IngotVariants.BLAZING_ALLOY.getLegginsItem()));
            field_184655_bs[EquipmentSlotType.LEGS.func_188454_b()] = 0f;
        }

        // The main-hand entry is zeroed in both branches, whichever item was given.
        field_82174_bp[EquipmentSlotType.MAINHAND.func_188454_b()] = 0f;
    }

    @Override
    protected void func_180483_b(@NotNull DifficultyInstance difficulty) {
        float f = difficulty.func_180170_c();

        for(EquipmentSlotType equipmentslottype : EquipmentSlotType.values()) {
            if (equipmentslottype.func_188453_a() == EquipmentSlotType.Group.ARMOR) {
                ItemStack itemstack = this.func_184582_a(equipmentslottype);
                // Only non-empty armor-group slots qualify, with chance 0.5 * f: f = 1.0 gives a
                // 50% chance, and f = 0 never passes because nextFloat is never below 0.
                if (!itemstack.func_190926_b() && this.field_70146_Z.nextFloat() < 0.5F * f) {
                    // The level is truncated: f = 1.0 with nextInt(18) = 10 gives (int)(5 + 10) =
                    // 15, and any f leaves a minimum of 5.
                    this.func_184201_a(equipmentslottype, EnchantmentHelper.func_77504_a(this.field_70146_Z, itemstack, (int)(5.0F + f * this.field_70146_Z.nextInt(18)), false));
                }
            }
        }

    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            ItemStack heldItem = this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f));
            // The swap only runs with exactly Items.field_151031_f, so in practice only the bow
            // loadout from func_180481_a is switched here.
            if (heldItem.func_77973_b() == Items.field_151031_f) {
                LivingEntity target = this.func_70638_az();
                if (target != null) {
                    double distSq = this.func_70068_e(target);
                    // At distSq 8.0 or less melee replaces the bow; above it the bow goal returns.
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
        // This set does not touch the field_111264_e attribute, unlike HardSkeleton and HardStray.
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(4.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0);
    }

    @Override
    @NotNull
    protected AbstractArrowEntity func_213624_b(ItemStack arrowStack, float distanceFactor) {
        AbstractArrowEntity arrow = super.func_213624_b(arrowStack, distanceFactor);
        // This runs before the ArrowEntity check, so every arrow type returned by super gets
        // func_70015_d(100).
        arrow.func_70015_d(100);
        // Non-ArrowEntity arrows skip the effect; 200 ticks is 10 seconds at 20 ticks per second.
        if (arrow instanceof ArrowEntity) {
            ((ArrowEntity)arrow).func_184558_a(new EffectInstance(Effects.field_82731_v, 200));
        }

        return arrow;
    }
}
