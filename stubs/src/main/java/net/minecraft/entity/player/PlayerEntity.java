/** Stand-in for Minecraft 1.15.2's PlayerEntity: a living entity with an inventory. */
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();

    /**
     * Takes only the world, unlike Minecraft's constructor, which also takes a GameProfile.
     */
    protected PlayerEntity(World world) { super(EntityType.PLAYER, world); }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        field_71071_by.describe(lines);
    }
}
