package com.example.ttmlm.entity.changed;

import com.example.ttmlm.init.ModEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.world.World;

/**
 * 困难烈焰人
 */
public class HardBlaze extends BlazeEntity {
    /**
     * Registry name for this entity type.
     */
    public final static String name = "hard_blaze";

    /**
     * The type argument is ignored; ModEntities.HARD_BLAZE is always passed.
     */
    public HardBlaze(EntityType<? extends BlazeEntity> type, World world) {
        super(ModEntities.HARD_BLAZE, world);
    }
}
