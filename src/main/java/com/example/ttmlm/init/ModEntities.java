package com.example.ttmlm.init;

import com.example.ttmlm.TTMLM;
import com.example.ttmlm.entity.changed.HardBlaze;
import com.example.ttmlm.entity.changed.HardSkeleton;
import com.example.ttmlm.entity.changed.HardSpider;
import com.example.ttmlm.entity.changed.HardStray;
import com.example.ttmlm.entity.changed.HardWitherSkeleton;
import com.example.ttmlm.entity.changed.HardZPigMan;
import com.example.ttmlm.entity.changed.HardZombie;
import com.example.ttmlm.entity.original.HardDrownedSwarmCaller;
import com.example.ttmlm.entity.original.HardHuskSwarmCaller;
import com.example.ttmlm.entity.original.HardZPigManSwarmCaller;
import com.example.ttmlm.entity.original.HardZombieSwarmCaller;
import com.example.ttmlm.entity.original.NetherBoss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/**
 * One type per entity of the mod, with the hitbox of the vanilla mob it is based on. The Nether mobs cannot burn.
 */
public class ModEntities {
    public static final EntityType<HardZombie> HARD_ZOMBIE = builder(HardZombie::new, 0.6F, 1.95F).func_206830_a(TTMLM.getID(HardZombie.name).toString());
    public static final EntityType<HardZPigMan> HARD_Z_PIGMAN = builder(HardZPigMan::new, 0.6F, 1.95F).func_220320_c().func_206830_a(TTMLM.getID(HardZPigMan.name).toString());
    public static final EntityType<HardSpider> HARD_SPIDER = builder(HardSpider::new, 1.4F, 0.9F).func_206830_a(TTMLM.getID(HardSpider.name).toString());
    public static final EntityType<HardSkeleton> HARD_SKELETON = builder(HardSkeleton::new, 0.6F, 1.99F).func_206830_a(TTMLM.getID(HardSkeleton.name).toString());
    public static final EntityType<HardStray> HARD_STRAY = builder(HardStray::new, 0.6F, 1.99F).func_206830_a(TTMLM.getID(HardStray.name).toString());
    public static final EntityType<HardWitherSkeleton> HARD_WITHER_SKELETON = builder(HardWitherSkeleton::new, 0.7F, 2.4F).func_220320_c().func_206830_a(TTMLM.getID(HardWitherSkeleton.name).toString());
    public static final EntityType<HardBlaze> HARD_BLAZE = builder(HardBlaze::new, 0.6F, 1.8F).func_220320_c().func_206830_a(TTMLM.getID(HardBlaze.name).toString());
    public static final EntityType<HardZombieSwarmCaller> HARD_ZOMBIE_SC = builder(HardZombieSwarmCaller::new, 0.6F, 1.95F).func_206830_a(TTMLM.getID(HardZombieSwarmCaller.name).toString());
    public static final EntityType<HardDrownedSwarmCaller> HARD_DROWNED_SC = builder(HardDrownedSwarmCaller::new, 0.6F, 1.95F).func_206830_a(TTMLM.getID(HardDrownedSwarmCaller.name).toString());
    public static final EntityType<HardHuskSwarmCaller> HARD_HUSK_SC = builder(HardHuskSwarmCaller::new, 0.6F, 1.95F).func_206830_a(TTMLM.getID(HardHuskSwarmCaller.name).toString());
    public static final EntityType<HardZPigManSwarmCaller> HARD_Z_PIGMAN_SC = builder(HardZPigManSwarmCaller::new, 0.6F, 1.95F).func_220320_c().func_206830_a(TTMLM.getID(HardZPigManSwarmCaller.name).toString());
    public static final EntityType<NetherBoss> NETHER_BOSS = builder(NetherBoss::new, 0.9F, 2.9F).func_220320_c().func_206830_a(TTMLM.getID(NetherBoss.name).toString());

    private static <T extends Entity> EntityType.Builder<T> builder(EntityType.IFactory<T> factory, float width, float height) {
        return EntityType.Builder.func_220322_a(factory, EntityClassification.MONSTER).func_220321_a(width, height);
    }
}
