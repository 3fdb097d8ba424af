/*
 * A zombie pigman variant with fixed equipment, stronger attributes and a revenge filter.
 * func_180481_a always gives a sword and a helmet made from the two alloy variants, with no random
 * choice. func_70604_c refuses only NetherBoss as a revenge target. func_110147_ax writes its
 * attribute values after the superclass call.
 */
package com.example.ttmlm.entity.changed;

import com.example.ttmlm.entity.original.NetherBoss;
import com.example.ttmlm.init.IngotVariants;
import com.example.ttmlm.init.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * 困难僵尸猪人
 */
public class HardZPigMan extends ZombiePigmanEntity implements IAbstractHardZombie {
    public final static String name = "hard_zombie_pigman";

    public HardZPigMan(EntityType<?> type, World world) {
        // The type argument is ignored; ModEntities.HARD_Z_PIGMAN is always used.
        super(ModEntities.HARD_Z_PIGMAN, world);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        // Unlike HardWitherSkeleton, this sword uses the WEAK_BLAZING_AllOY variant, while the
        // helmet uses BLAZING_ALLOY.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IngotVariants.WEAK_BLAZING_AllOY.getSwordItem()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(IngotVariants.BLAZING_ALLOY.getHelmetItem()));
        // Zeroes the main-hand entry of field_82174_bp and the head entry of field_184655_bs, each
        // indexed by func_188454_b.
        field_82174_bp[EquipmentSlotType.MAINHAND.func_188454_b()] = 0f;
        field_184655_bs[EquipmentSlotType.HEAD.func_188454_b()] = 0f;
    }

    // 属性变化
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        // Set after super, so these values are the last ones written for these attributes.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5D);
    }

    // setRevengeTarget
    @Override
    public void func_70604_c(@Nullable LivingEntity livingBase) {
        // Unlike HardWitherSkeleton, other hard mobs are not filtered here; only NetherBoss is
        // replaced with null.
        if (livingBase instanceof NetherBoss) {
            super.func_70604_c(null);
        } else {
            super.func_70604_c(livingBase);
        }
    }
}
