/*
 * A zombie variant whose func_110147_ax writes fixed attribute values after the superclass call,
 * including field_110186_bp.
 */
package com.example.ttmlm.entity.changed;

import com.example.ttmlm.init.ModEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.world.World;

/**
 * 困难僵尸
 */
public class HardZombie extends ZombieEntity implements IAbstractHardZombie {
    public final static String name = "hard_zombie";

    public HardZombie(EntityType<?> type, World world) {
        // The type argument is ignored; ModEntities.HARD_ZOMBIE is always used.
        super(ModEntities.HARD_ZOMBIE, world);
    }

    // 属性变化
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        // These come after super, so they are the final values set for these attributes.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5D);
        // field_110186_bp is set only here among these classes; HardZPigMan leaves it at whatever
        // its superclass sets.
        this.func_110148_a(field_110186_bp).func_111128_a(0.2D);
    }
}
