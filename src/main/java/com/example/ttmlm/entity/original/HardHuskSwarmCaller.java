/*
 * A HuskEntity subclass marked with IAbstractHardZombie that overrides attribute values, may spawn
 * holding an item from IngotVariants at odds tied to difficulty, and adds effects to targets it
 * hits. Its nested BuffAllies goal counts func_75246_d calls while func_70638_az() is non-null. At
 * 300, on a world whose field_72995_K is false, it gives each IAbstractHardZombie in a box around
 * the caller one effect and each player there two, plays a sound and restarts the count.
 */
package com.example.ttmlm.entity.original;

import com.example.ttmlm.TTMLM;
import com.example.ttmlm.entity.changed.IAbstractHardZombie;
import com.example.ttmlm.init.IngotVariants;
import com.example.ttmlm.init.ModEntities;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.HuskEntity;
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

public class HardHuskSwarmCaller extends HuskEntity implements IAbstractHardZombie {
  public static final String name = "hard_husk_sc";

  /**
   * The type argument is unused; the superclass always receives ModEntities.HARD_HUSK_SC.
   */
  public HardHuskSwarmCaller(EntityType<?> type, World worldIn) {
    super(ModEntities.HARD_HUSK_SC, worldIn);
  }

  @Override
  protected void func_175456_n() {
    super.func_175456_n();
    field_70714_bg.func_75776_a(7, new BuffAllies(this));
  }

  @Override
  protected void func_110147_ax() {
    // super runs first, so where it sets the same attributes, the values written below come last.
    // Armor here is 15, against 11 in the other callers.
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4); // SPEED
    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0); //
                                                                                   // ATTACK_DAMAGE
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0); //
                                                                                    // MAX_HEALTH
    this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15.0); //
                                                                                    // ARMOR
    this.func_110148_a(field_110186_bp).func_111128_a(0.2); // ZOMBIE_SPAWN_REINFORCEMENTS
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
    // The chance is 0.05 when func_175659_aa() is Difficulty.HARD and 0.01 on any other
    // difficulty. The DifficultyInstance argument is not consulted.
    if (field_70146_Z.nextFloat() < (this.field_70170_p.func_175659_aa() == Difficulty.HARD ? 0.05f : 0.01f)) {
      // nextInt(3) yields 0, 1 or 2, so one third of equipped spawns get the shovel and two thirds
      // get the axe. On HARD that is about 1.7% and 3.3% of all spawns.
      int choice = field_70146_Z.nextInt(3);
      if (choice == 0) {
        func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IngotVariants.WEAK_FREEZING_ALLOY.getShovelItem()));
      } else {
        func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IngotVariants.FREEZING_ALLOY.getAxeItem()));
      }
      // This runs only when an item was given, and sets the MAINHAND entry of field_82174_bp to 0.
      this.field_82174_bp[EquipmentSlotType.MAINHAND.func_188454_b()] = 0.0f;
    }
  }

  @Override
  public boolean func_70652_k(@Nonnull Entity entityIn) {
    // Effects are added only when the superclass reports a hit; the method returns that result
    // unchanged.
    boolean hit = super.func_70652_k(entityIn);
    if (hit) {
      // Both func_184614_ca().func_190926_b() must be true and the target must be a LivingEntity.
      if (this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
        float localDifficulty = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
        // The cast truncates before multiplying: a local value of 2.7 becomes 2, giving durations
        // of 280 and 140. Any value below 1.0 gives 0 for both.
        int tick = 140 * (int) localDifficulty;
        ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76438_s, tick));
        ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, tick / 2));
      }
    }
    return hit;
  }

  static class BuffAllies extends Goal {
    private HardHuskSwarmCaller swarmCaller;
    private int counter = 0;

    public BuffAllies(HardHuskSwarmCaller caller) {
      this.swarmCaller = caller;
    }

    @Override
    public boolean func_75250_a() {
      return this.swarmCaller.func_70638_az() != null;
    }

    @Override
    public void func_75246_d() {
      // The timing matches the other callers: the first pulse falls on the 301st call, later
      // pulses come every 300 calls, and only when field_72995_K is false.
      if (this.counter >= 300) {
        World world = this.swarmCaller.field_70170_p;
        if (!world.field_72995_K) {
          BlockPos minP = this.swarmCaller.func_180425_c().func_177964_d(10).func_177965_g(10).func_177979_c(5);
          BlockPos maxP = this.swarmCaller.func_180425_c().func_177970_e(10).func_177985_f(10).func_177981_b(5);
          AxisAlignedBB aabbP = new AxisAlignedBB(minP, maxP);
          List<Entity> listZombie = world.func_72839_b(this.swarmCaller, aabbP);
          List<PlayerEntity> listPlayer = world.func_217357_a(PlayerEntity.class, aabbP);
          if (!listZombie.isEmpty()) {
            // Each IAbstractHardZombie gets its own copy of this duration-100, amplifier-1
            // template.
            EffectInstance zombieHeal = new EffectInstance(Effects.field_76433_i, 100, 1);
            for (Entity entity : listZombie) {
              if (entity instanceof IAbstractHardZombie) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance(zombieHeal));
              }
            }
          }
          if (!listPlayer.isEmpty()) {
            // This uses amplifier 2, where the other callers give their first player effect the
            // default amplifier or 1. Like the rest, it is copied per player.
            EffectInstance playerHunger = new EffectInstance(Effects.field_76438_s, 170, 2);
            EffectInstance playerSlow = new EffectInstance(Effects.field_76421_d, 100, 1);
            for (PlayerEntity playerEntity : listPlayer) {
              playerEntity.func_195064_c(new EffectInstance(playerHunger));
              playerEntity.func_195064_c(new EffectInstance(playerSlow));
            }
          }
          world.func_184133_a(null, this.swarmCaller.func_180425_c(), SoundEvents.field_187937_hk,
              SoundCategory.HOSTILE, 2.5f, 0.5f);
          this.counter = 0;
        }
      }
      ++this.counter;
    }
  }
}
