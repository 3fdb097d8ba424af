/*
 * A ZombiePigmanEntity subclass marked with IAbstractHardZombie that always spawns with a sword
 * and helmet from IngotVariants, overrides attribute values, and passes null to the superclass's
 * func_70604_c in place of a NetherBoss. Its nested BuffAllies goal counts func_75246_d calls
 * while func_70638_az() is non-null. At 300, on a world whose field_72995_K is false, it gives
 * each IAbstractHardZombie in a box around the caller one effect and each player there two, plays
 * a sound and restarts the count.
 */
package com.example.ttmlm.entity.original;

import com.example.ttmlm.TTMLM;
import com.example.ttmlm.entity.changed.IAbstractHardZombie;
import com.example.ttmlm.init.IngotVariants;
import com.example.ttmlm.init.ModEntities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

public class HardZPigManSwarmCaller extends ZombiePigmanEntity implements IAbstractHardZombie {
  public static final String name = "hard_zombie_pigman_sc";

  /**
   * The type argument is unused; the superclass always receives ModEntities.HARD_Z_PIGMAN_SC.
   */
  public HardZPigManSwarmCaller(EntityType<?> type, World worldIn) {
    super(ModEntities.HARD_Z_PIGMAN_SC, worldIn);
  }

  @Override
  protected void func_175456_n() {
    super.func_175456_n();
    field_70714_bg.func_75776_a(7, new BuffAllies(this));
  }

  @Override
  protected void func_110147_ax() {
    super.func_110147_ax();
    // This value is set to 0.0 and written first. The other callers give field_110186_bp a
    // positive value after their other attributes.
    this.func_110148_a(field_110186_bp).func_111128_a(0.0); // ZOMBIE_SPAWN_REINFORCEMENTS
    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.43); // SPEED
    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0); //
                                                                                   // ATTACK_DAMAGE
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0); //
                                                                                    // MAX_HEALTH
    this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11.0); //
                                                                                    // ARMOR
  }

  @Override
  protected boolean func_204703_dA() {
    return false;
  }

  @Override
  protected float func_70647_i() {
    return 0.5f;
  }

  @NotNull
  @Override
  protected ResourceLocation func_184647_J() {
    return TTMLM.getID("entities/leader_zombie_type");
  }

  @Override
  public boolean func_70631_g_() {
    return false;
  }

  @Override
  protected void func_180481_a(@NotNull DifficultyInstance difficulty) {
    // There is no random roll here: every spawn gets both items, whatever the difficulty or the
    // DifficultyInstance argument.
    this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IngotVariants.WEAK_BLAZING_AllOY.getSwordItem()));
    this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(IngotVariants.BLAZING_ALLOY.getHelmetItem()));
    // Both slot entries are zeroed: the main hand in field_82174_bp and the head in
    // field_184655_bs.
    this.field_82174_bp[EquipmentSlotType.MAINHAND.func_188454_b()] = 0.0f;
    this.field_184655_bs[EquipmentSlotType.HEAD.func_188454_b()] = 0.0f;
  }

  @Override
  public void func_70604_c(@Nullable LivingEntity livingBase) {
    // A NetherBoss argument is replaced with null before the superclass sees it. Null and every
    // other value pass through unchanged.
    if (livingBase instanceof NetherBoss) {
      super.func_70604_c(null);
    } else {
      super.func_70604_c(livingBase);
    }
  }

  static class BuffAllies extends Goal {
    private HardZPigManSwarmCaller swarmCaller;
    private int counter = 0;

    BuffAllies(HardZPigManSwarmCaller caller) {
      this.swarmCaller = caller;
    }

    @Override
    public boolean func_75250_a() {
      return this.swarmCaller.func_70638_az() != null;
    }

    @Override
    public void func_75246_d() {
      // The first pulse falls on the 301st call, and later pulses come 300 calls apart. The count
      // survives func_75250_a turning false.
      if (this.counter >= 300) {
        World world = this.swarmCaller.field_70170_p;
        // The counter is reset only here, so while field_72995_K is true it keeps rising without
        // any effect being applied.
        if (!world.field_72995_K) {
          BlockPos minP = this.swarmCaller.func_180425_c().func_177964_d(10).func_177965_g(10).func_177979_c(5);
          BlockPos maxP = this.swarmCaller.func_180425_c().func_177970_e(10).func_177985_f(10).func_177981_b(5);
          AxisAlignedBB aabbP = new AxisAlignedBB(minP, maxP);
          List<Entity> listZombie = world.func_72839_b(this.swarmCaller, aabbP);
          List<PlayerEntity> listPlayer = world.func_217357_a(PlayerEntity.class, aabbP);
          if (!listZombie.isEmpty()) {
            EffectInstance zombieHeal = new EffectInstance(Effects.field_76433_i, 100, 1);
            for (Entity entity : listZombie) {
              // The cast works because each IAbstractHardZombie class in this document extends a
              // zombie type, which is a LivingEntity.
              if (entity instanceof IAbstractHardZombie) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance(zombieHeal));
              }
            }
          }
          if (!listPlayer.isEmpty()) {
            // The first player effect has amplifier 1 and duration 170, and the second has the
            // default amplifier and duration 100. Both are copied per player.
            EffectInstance playerNausea = new EffectInstance(Effects.field_76431_k, 170, 1);
            EffectInstance playerWeak = new EffectInstance(Effects.field_76437_t, 100);
            for (PlayerEntity playerEntity : listPlayer) {
              playerEntity.func_195064_c(new EffectInstance(playerNausea));
              playerEntity.func_195064_c(new EffectInstance(playerWeak));
            }
          }
          // The sound plays once per pulse, even if both lists were empty.
          world.func_184133_a(null, this.swarmCaller.func_180425_c(), SoundEvents.field_187937_hk,
              SoundCategory.HOSTILE, 2.5f, 0.5f);
          this.counter = 0;
        }
      }
      ++this.counter;
    }
  }
}
