/*
 * A spider variant that changes spawn setup, attributes and melee hits. func_213386_a may spawn a
 * HardSkeleton at the spider's position and link it to the spider through func_184220_m. It also
 * builds SpiderEntity.GroupData when none was passed in and applies any effect stored in that data
 * for Integer.MAX_VALUE ticks. func_70652_k adds an effect to a living target after a successful
 * hit, with a duration scaled by the local difficulty value.
 */
package com.example.ttmlm.entity.changed;

import com.example.ttmlm.init.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

/**
 * 困难蜘蛛
 */
public class HardSpider extends SpiderEntity {
    public final static String name = "hard_spider";

    public HardSpider(EntityType<? extends SpiderEntity> type, World worldIn) {
        // The type argument is ignored; every instance uses ModEntities.HARD_SPIDER.
        super(ModEntities.HARD_SPIDER, worldIn);
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public ILivingEntityData func_213386_a(IWorld worldIn, @NotNull DifficultyInstance difficultyIn, @NotNull SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        ILivingEntityData spawnData = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // nextInt(100) is 0 for one value out of 100, so this branch runs with a 1 in 100 chance
        // per call.
        if (worldIn.func_201674_k().nextInt(100) == 0) {
            HardSkeleton skeletonentity = new HardSkeleton(ModEntities.HARD_SKELETON, this.field_70170_p);
            skeletonentity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, 0.0F);
            // The skeleton gets null spawn data and a null tag, so it builds its own rather than
            // reusing the spider's.
            skeletonentity.func_213386_a(worldIn, difficultyIn, reason, null, null);
            worldIn.func_217376_c(skeletonentity);
            skeletonentity.func_184220_m(this);
        }

        // Only when super returned no data is a fresh GroupData made; its func_111104_a step runs
        // only on HARD difficulty.
        if (spawnData == null) {
            spawnData = new SpiderEntity.GroupData();
            if (worldIn.func_175659_aa() == Difficulty.HARD) {
                ((SpiderEntity.GroupData) spawnData).func_111104_a(worldIn.func_201674_k());
            }
        }

        if (spawnData instanceof SpiderEntity.GroupData) {
            Effect effect = ((SpiderEntity.GroupData)spawnData).field_188478_a;
            if (effect != null) {
                // Integer.MAX_VALUE as the duration keeps the effect from wearing off in any
                // practical play time.
                this.func_195064_c(new EffectInstance(effect, Integer.MAX_VALUE));
            }
        }

        return spawnData;
    }

    /**
     * 以下为属性变更
     */

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // These values are written after super, so they are the last ones set for these
        // attributes.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.36D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = super.func_70652_k(entityIn);

        // The effect applies only if super reported a hit, func_184614_ca() is empty by
        // func_190926_b, and the target is a LivingEntity.
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            // f is truncated before use: f = 2.7 gives 20 * 2 = 40 ticks, and any f below 1 gives
            // a duration of 0.
            float f = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
            ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, 20 * (int)f, 1));
        }

        return flag;
    }
}
