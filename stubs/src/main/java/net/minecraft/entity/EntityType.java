/** Stand-in for Minecraft 1.15.2's EntityType: a factory, a hitbox size and fire immunity. */
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> PLAYER = vanilla("player", 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", 0.25F, 0.25F);
    public static final EntityType<ArrowEntity> ARROW = vanilla("arrow", 0.5F, 0.5F);
    public static final EntityType<FireballEntity> FIREBALL = vanilla("fireball", 1.0F, 1.0F);
    public static final EntityType<SmallFireballEntity> SMALL_FIREBALL = vanilla("small_fireball", 0.3125F, 0.3125F);

    private final IFactory<T> factory;
    private final String id;
    private final float width;
    private final float height;
    private final boolean immuneToFire;

    private EntityType(IFactory<T> factory, String id, float width, float height, boolean immuneToFire) {
        this.factory = factory;
        this.id = id;
        this.width = width;
        this.height = height;
        this.immuneToFire = immuneToFire;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, float width, float height) {
        return new EntityType<>(null, "minecraft:" + id, width, height, false);
    }

    /**
     * The vanilla types built here have no factory, so this throws NullPointerException for them,
     * unlike Minecraft's item, arrow and fireball types.
     */
    public T func_200721_a(World world) { return factory.create(this, world); }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public boolean isImmuneToFire() { return immuneToFire; }

    @Override
    public String toString() { return id; }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean immuneToFire;

        private Builder(IFactory<T> factory) { this.factory = factory; }

        /**
         * The classification is ignored here; Minecraft keeps it on the built type.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> func_220320_c() {
            this.immuneToFire = true;
            return this;
        }

        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, id, width, height, immuneToFire); }
    }
}
