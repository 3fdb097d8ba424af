/** Stand-in for Minecraft 1.15.2's MobEntity: goals, attack target, spawn setup, equipment drops, loot and sounds. */
package net.minecraft.entity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTable;

public abstract class MobEntity extends LivingEntity {
    protected final GoalSelector field_70714_bg = new GoalSelector();
    protected final GoalSelector field_70715_bh = new GoalSelector();
    protected final float[] field_82174_bp = new float[2];
    protected final float[] field_184655_bs = new float[4];
    private LivingEntity attackTarget;
    private boolean aggroed;
    private int livingSoundTime;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        Arrays.fill(field_82174_bp, 0.085F);
        Arrays.fill(field_184655_bs, 0.085F);
        if (world != null && !world.field_72995_K) {
            func_184651_r();
        }
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111265_b);
        registerAttribute(SharedMonsterAttributes.field_221120_g);
    }

    public LivingEntity func_70638_az() { return attackTarget; }

    public void func_70624_b(LivingEntity target) { this.attackTarget = target; }

    public void func_213395_q(boolean aggroed) { this.aggroed = aggroed; }

    public boolean func_213398_dR() { return aggroed; }

    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        func_180481_a(difficultyIn);
        func_180483_b(difficultyIn);
        return spawnDataIn;
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    protected void func_180483_b(DifficultyInstance difficulty) {
    }

    protected ResourceLocation func_184647_J() {
        ResourceLocation id = func_200600_R().getRegistryName();
        return new ResourceLocation(id.getNamespace(), "entities/" + id.getPath());
    }

    @Override
    protected void dropLoot(DamageSource cause) {
        for (ItemStack stack : LootTable.generate(func_184647_J(), field_70146_Z)) {
            entityDropItem(stack);
        }
    }

    @Override
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            float chance = (slot.func_188453_a() == EquipmentSlotType.Group.HAND ? field_82174_bp : field_184655_bs)[slot.func_188454_b()];
            if (!func_184582_a(slot).func_190926_b() && field_70146_Z.nextFloat() < chance) {
                entityDropItem(func_184582_a(slot));
            }
        }
    }

    protected SoundEvent func_184639_G() { return null; }

    public boolean func_213392_I() { return false; }

    public boolean func_70652_k(Entity entityIn) {
        // This only deals the attack damage attribute, while Minecraft's version also adds
        // enchantment damage and knockback and applies Fire Aspect.
        return entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++) {
            livingSoundTime = -80;
            playSound(func_184639_G());
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (attackTarget != null && !attackTarget.func_70089_S()) {
            attackTarget = null;
        }
        field_70715_bh.tick();
        field_70714_bg.tick();
        func_70619_bc();
    }

    protected void func_70619_bc() {
    }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        if (attackTarget != null) {
            lines.add("attack target: " + attackTarget);
        }
    }
}
