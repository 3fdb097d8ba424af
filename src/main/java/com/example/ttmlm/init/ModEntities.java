/*
 * Builds each hard mob's EntityType once, when the class loads, through build, and registers all
 * twelve in one call on the entity registry event. A type's id comes from the static name field of
 * its entity class. Constructors such as HardBlaze's pass these fields back to their superclass,
 * so a type and its entity class refer to each other. The last build argument sets fire immunity
 * and is true for both pigmen, the wither skeleton, the blaze and the Nether boss.
 */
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
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * One type per entity of the mod, named after its class's name, with the hitbox of the vanilla mob it is based on.
 * The Nether mobs cannot burn.
 */
@Mod.EventBusSubscriber(modid = TTMLM.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
    /**
     * Width 0.6 and height 1.95 for the zombie-shaped mobs; all four swarm callers reuse the same
     * pair.
     */
    public static final EntityType<HardZombie> HARD_ZOMBIE = build(HardZombie::new, HardZombie.name, 0.6F, 1.95F, false);
    public static final EntityType<HardZPigMan> HARD_Z_PIGMAN = build(HardZPigMan::new, HardZPigMan.name, 0.6F, 1.95F, true);
    public static final EntityType<HardSpider> HARD_SPIDER = build(HardSpider::new, HardSpider.name, 1.4F, 0.9F, false);
    public static final EntityType<HardSkeleton> HARD_SKELETON = build(HardSkeleton::new, HardSkeleton.name, 0.6F, 1.99F, false);
    public static final EntityType<HardStray> HARD_STRAY = build(HardStray::new, HardStray.name, 0.6F, 1.99F, false);
    /**
     * The wither skeleton is built larger than the plain skeletons, 0.7 by 2.4 against 0.6 by
     * 1.99.
     */
    public static final EntityType<HardWitherSkeleton> HARD_WITHER_SKELETON = build(HardWitherSkeleton::new, HardWitherSkeleton.name, 0.7F, 2.4F, true);
    public static final EntityType<HardBlaze> HARD_BLAZE = build(HardBlaze::new, HardBlaze.name, 0.6F, 1.8F, true);
    public static final EntityType<HardZombieSwarmCaller> HARD_ZOMBIE_SC = build(HardZombieSwarmCaller::new, HardZombieSwarmCaller.name, 0.6F, 1.95F, false);
    public static final EntityType<HardDrownedSwarmCaller> HARD_DROWNED_SC = build(HardDrownedSwarmCaller::new, HardDrownedSwarmCaller.name, 0.6F, 1.95F, false);
    public static final EntityType<HardHuskSwarmCaller> HARD_HUSK_SC = build(HardHuskSwarmCaller::new, HardHuskSwarmCaller.name, 0.6F, 1.95F, false);
    public static final EntityType<HardZPigManSwarmCaller> HARD_Z_PIGMAN_SC = build(HardZPigManSwarmCaller::new, HardZPigManSwarmCaller.name, 0.6F, 1.95F, true);
    /**
     * The boss has the largest hitbox here, 0.9 wide and 2.9 tall.
     */
    public static final EntityType<NetherBoss> NETHER_BOSS = build(NetherBoss::new, NetherBoss.name, 0.9F, 2.9F, true);

    /**
     * Every type is a MONSTER. The id string given to the builder and the registry name both come
     * from getID(name), e.g. ttmlm:hard_blaze for HardBlaze, so the two always agree.
     */
    private static <T extends Entity> EntityType<T> build(EntityType.IFactory<T> factory, String name, float width, float height, boolean immuneToFire) {
        EntityType.Builder<T> builder = EntityType.Builder.func_220322_a(factory, EntityClassification.MONSTER).func_220321_a(width, height);
        if (immuneToFire) {
            // This extra builder call is made only for types built with immuneToFire true.
            builder.func_220320_c();
        }
        EntityType<T> type = builder.func_206830_a(TTMLM.getID(name).toString());
        type.setRegistryName(TTMLM.getID(name));
        return type;
    }

    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
        // A field left out of this list is still built but never registered, so a new type must be
        // added both above and here.
        event.getRegistry().registerAll(HARD_ZOMBIE, HARD_Z_PIGMAN, HARD_SPIDER, HARD_SKELETON, HARD_STRAY, HARD_WITHER_SKELETON, HARD_BLAZE,
                HARD_ZOMBIE_SC, HARD_DROWNED_SC, HARD_HUSK_SC, HARD_Z_PIGMAN_SC, NETHER_BOSS);
    }
}
