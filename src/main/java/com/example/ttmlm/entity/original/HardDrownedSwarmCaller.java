/*
 * A DrownedEntity subclass marked with IAbstractHardZombie that overrides attribute values, may
 * spawn holding one of two items, and registers the nested BuffAllies goal. BuffAllies counts its
 * func_75246_d calls while func_70638_az() is non-null. When the count reaches 300 on a world
 * whose field_72995_K is false, it collects everything in a box around the caller, gives each
 * IAbstractHardZombie one effect and each player two, plays a sound and restarts the count.
 */
package com.example.ttmlm.entity.original;

import com.example.ttmlm.TTMLM;
import com.example.ttmlm.entity.changed.IAbstractHardZombie;
import com.example.ttmlm.init.ModEntities;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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

public class HardDrownedSwarmCaller extends DrownedEntity implements IAbstractHardZombie {
  public static final String name = "hard_drowned_sc";

  /**
   * The type argument is unused; the superclass always receives ModEntities.HARD_DROWNED_SC.
   */
  public HardDrownedSwarmCaller(EntityType<?> type, World worldIn) {
    super(ModEntities.HARD_DROWNED_SC, worldIn);
  }

  @Override
  protected void func_175456_n() {
    super.func_175456_n();
    field_70714_bg.func_75776_a(7, new BuffAllies(this));
  }

  @Override
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0);
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4); // SPEED
    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0); //
                                                                                   // ATTACK_DAMAGE
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0); //
                                                                                    // MAX_HEALTH
    this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11.0); //
                                                                                    // ARMOR
    this.func_110148_a(field_110186_bp).func_111128_a(0.4); // ZOMBIE_SPAWN_REINFORCEMENTS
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
    // A float above 0.9 comes up about 10% of the time, and otherwise no item is set. Unlike the
    // husk and zombie callers, this method never touches field_82174_bp.
    if (field_70146_Z.nextFloat() > 0.9) {
      int roll = field_70146_Z.nextInt(16);
      // nextInt(16) yields 0 to 15, so 10 of 16 rolls pick the first item: about 6.25% of all
      // spawns get it and about 3.75% get the second.
      if (roll < 10) {
        func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_203184_eO));
      } else {
        func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151112_aM));
      }
    }
  }

  static class BuffAllies extends Goal {
    private HardDrownedSwarmCaller swarmCaller;
    /**
     * This count is not reset when func_75250_a turns false, so a later activation resumes from
     * the stored value and can pulse on its first call.
     */
    private int counter = 0;

    BuffAllies(HardDrownedSwarmCaller caller) {
      this.swarmCaller = caller;
    }

    @Override
    public boolean func_75250_a() {
      return this.swarmCaller.func_70638_az() != null;
    }

    @Override
    public void func_75246_d() {
      // Counting from 0, the 301st call is the first to see 300. After the reset and the increment
      // below, each later pulse comes exactly 300 calls after the previous one.
      if (this.counter >= 300) {
        World world = this.swarmCaller.field_70170_p;
        // The reset sits inside this branch, so while field_72995_K is true the counter just keeps
        // rising and nothing is applied.
        if (!world.field_72995_K) {
          BlockPos minP = this.swarmCaller.func_180425_c().func_177964_d(10).func_177965_g(10).func_177979_c(5);
          BlockPos maxP = this.swarmCaller.func_180425_c().func_177970_e(10).func_177985_f(10).func_177981_b(5);
          AxisAlignedBB aabbP = new AxisAlignedBB(minP, maxP);
          List<Entity> listZombie = world.func_72839_b(this.swarmCaller, aabbP);
          List<PlayerEntity> listPlayer = world.func_217357_a(PlayerEntity.class, aabbP);
          if (!listZombie.isEmpty()) {
            // One template is built per pulse with duration 100 and amplifier 1. Each target gets
            // its own copy rather than sharing one EffectInstance.
            EffectInstance zombieHeal = new EffectInstance(Effects.field_76433_i, 100, 1);
            for (Entity entity : listZombie) {
              // The LivingEntity cast holds for all four IAbstractHardZombie classes in this
              // document, since each extends a zombie type.
              if (entity instanceof IAbstractHardZombie) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance(zombieHeal));
              }
            }
          }
          if (!listPlayer.isEmpty()) {
            EffectInstance playerFatigue = new EffectInstance(Effects.field_76419_f, 170);
            EffectInstance playerSlow = new EffectInstance(Effects.field_76421_d, 100, 1);
            for (PlayerEntity playerEntity : listPlayer) {
              playerEntity.func_195064_c(new EffectInstance(playerFatigue));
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
