/** Stand-in for Minecraft 1.15.2's AbstractSkeletonEntity: undead, spawns with a bow, shoots arrows. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class AbstractSkeletonEntity extends MonsterEntity implements IRangedAttackMob {
    protected AbstractSkeletonEntity(EntityType<? extends AbstractSkeletonEntity> type, World world) {
        super(type, world);
        func_85036_m();
    }

    @Override
    protected void func_184651_r() {
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        // Only target goals are added; Minecraft's skeleton also adds avoid, wander and look goals
        // and targets iron golems and turtles.
        field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, true, false, null));
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
    }

    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        func_85036_m();
        return spawnDataIn;
    }

    /**
     * This is empty, so no attack goal is ever set; Minecraft's version adds a bow goal when a bow
     * is held and melee otherwise.
     */
    public void func_85036_m() {
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        AbstractArrowEntity arrow = func_213624_b(func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f)), distanceFactor);
        double dx = target.func_226277_ct_() - func_226277_ct_();
        double dy = target.func_226283_e_(0.3333333333333333D) - arrow.func_226278_cu_();
        double dz = target.func_226281_cx_() - func_226281_cx_();
        // There is no spread or shoot sound here; Minecraft adds a spread of 14 minus 4 per
        // difficulty level.
        arrow.shoot(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F);
        field_70170_p.func_217376_c(arrow);
    }

    protected AbstractArrowEntity func_213624_b(ItemStack arrowStack, float distanceFactor) {
        return ProjectileHelper.func_221272_a(this, arrowStack, distanceFactor);
    }

    @Override
    public boolean func_70662_br() { return true; }
}
