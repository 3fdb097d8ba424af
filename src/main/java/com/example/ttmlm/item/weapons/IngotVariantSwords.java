/*
 * Gives one sword class to several ingot variants and picks each one's tooltip line and on-hit
 * effect by its stored IngotVariants value. The weak and full blazing variants set the target on
 * fire, and the freezing variants apply Slowness. The ender variants deal a finishing blow once
 * the hit would drop the target to a share of its maximum health. onAttack takes the raw damage,
 * reduces it by armor, then branches on the variant. A static flag is shared by every sword
 * instance and blocks a nested execute while the finishing damage is being dealt.
 */
package com.example.ttmlm.item.weapons;

import com.example.ttmlm.TTMLM;
import com.example.ttmlm.init.IngotVariants;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.CombatRules;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraft.world.World;

public class IngotVariantSwords extends SwordItem {
    /**
     * Fixed at construction; every switch in this class branches on it, so the tooltip and the hit
     * effect always match the same variant.
     */
    private final IngotVariants variant;

    public IngotVariantSwords(IItemTier tier, int attackDamage, float attackSpeed, IngotVariants variant, Properties builder) {
        // The builder is given the mod's combat item group before it reaches SwordItem, so every
        // sword made here appears in that creative tab.
        super(tier, attackDamage, attackSpeed, builder.func_200916_a(TTMLM.ITEM_GROUP_COMBAT));
        this.variant = variant;
    }

    //simple item tooltip
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

        // Only the six listed variants add a line, and the default adds nothing. This override
        // never calls the superclass version, so no other tooltip lines are added here.
        switch (variant) {
            case WEAK_BLAZING_AllOY:
                // Each anonymous component returns fixed text with inline section-sign formatting
                // codes. Its shallow-copy method returns the same instance rather than a new one.
                tooltip.add(new TextComponent(){
                    @Nonnull
                    @Override public String func_150261_e() { return  "§6§oFire Slash :§d 3 seconds";}
                    @Nonnull
                    @Override public ITextComponent func_150259_f() { return this; }
                });
                break;
            case WEAK_FREEZING_ALLOY:
                tooltip.add(new TextComponent(){
                    @Nonnull
                    @Override public String func_150261_e() { return  "§b§oSlowness I :§d 3 seconds";}
                    @Nonnull
                    @Override public ITextComponent func_150259_f() { return this; }
                });
                break;
            case WEAK_ENDER_ALLOY:
                tooltip.add(new TextComponent(){
                    @Nonnull
                    @Override public String func_150261_e() { return  "§4§oMarked For Slaughter I :§d 20% Hp execute";}
                    @Nonnull
                    @Override public ITextComponent func_150259_f() { return this; }
                });
                break;
            case BLAZING_ALLOY:
                tooltip.add(new TextComponent(){
                    @Nonnull
                    @Override public String func_150261_e() { return  "§6§oFire Slash :§d 10 seconds";}
                    @Nonnull
                    @Override public ITextComponent func_150259_f() { return this; }
                });
                break;
            case FREEZING_ALLOY:
                tooltip.add(new TextComponent(){
                    @Nonnull
                    @Override public String func_150261_e() { return  "§b§oSlowness III :§d 3 seconds";}
                    @Nonnull
                    @Override public ITextComponent func_150259_f() { return this; }
                });
                break;
            case ENDER_ALLOY:
                tooltip.add(new TextComponent(){
                    @Nonnull
                    @Override public String func_150261_e() { return  "§4§oMarked For Slaughter II :§d 30% Hp execute";}
                    @Nonnull
                    @Override public ITextComponent func_150259_f() { return this; }
                });
                break;
            default:
                break;
        }
    }

    // guards against re-entering the execute while its own finishing damage is dealt
    private static boolean loopCheck = false;
    // applies entity effects
    public void onAttack(LivingEntity entityAttacked, @Nullable PlayerEntity playerEntity, float amountDealt) {
        // Uses both total armor and the armor-toughness attribute, so the execute checks below
        // compare against damage after armor rather than the raw hit value.
        amountDealt = CombatRules.func_189427_a(amountDealt, entityAttacked.func_70658_aO(), (float)entityAttacked.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e());// reduces the damage by the target's armor

        // Used for playing sounds and, in the ender branches, for the client-side check that keeps
        // the execute on the server.
        World attackedEntityWorld = entityAttacked.func_130014_f_();

        switch (variant) {
            case WEAK_BLAZING_AllOY:
                // only plays the sound if the entity is not already burning and can burn
                if (!entityAttacked.func_70027_ad() && !entityAttacked.func_70045_F()) {
                    // A null player argument excludes no one from hearing the sound, and it plays
                    // at the target's block position.
                    attackedEntityWorld.func_184133_a(
                            null,
                            entityAttacked.func_180425_c(),
                            SoundEvents.field_187606_E,
                            SoundCategory.HOSTILE,
                            1, 1
                    );
                }
                // applies a fire effect for 3 seconds
                entityAttacked.func_70015_d(3);
                break;
            // 60 ticks is 3 seconds at 20 ticks per second; amplifier 0 is level I, and the
            // booleans mean not ambient and particles shown.
            case WEAK_FREEZING_ALLOY:
                // applies slowness I for 3 seconds
                entityAttacked.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 0, false, true));
                break;
            // Example: max health 20 gives a threshold of 4, and a target at 10 health taking 6
            // damage after armor reaches 4 and is executed. The finishing damage is ten times max
            // health, 200 here, so it far exceeds the remaining health.
            case WEAK_ENDER_ALLOY:
                // checks if the hit would leave the entity at or below 20% of its max health
                if (entityAttacked.func_110143_aJ() - amountDealt <= entityAttacked.func_110138_aP() * 0.2 && !attackedEntityWorld.func_201670_d()) {
                    // checks if the source is a player
                    if (playerEntity != null) {
                        // If dealing the finishing damage leads back into onAttack, the flag is
                        // already true and the nested call skips the execute instead of repeating
                        // it.
                        if (!loopCheck) {
                            loopCheck = true;
                            // kills the entity with player damage credited to the attacker
                            entityAttacked.func_70097_a(DamageSource.func_76365_a(playerEntity), entityAttacked.func_110138_aP() * 10);
                            // The sound is centred on the attacking player, not the target.
                            attackedEntityWorld.func_184133_a(
                                    null,
                                    playerEntity.func_180425_c(),
                                    SoundEvents.field_187525_aO,
                                    SoundCategory.PLAYERS,
                                    0.8F, 1
                            );
                            // Cleared after the execute so the next qualifying hit, from any sword
                            // of this class, can trigger it again.
                            loopCheck = false;
                        }
                        // if the source is not a player
                    } else {
                        // Same guard as the player branch; here the damage source is generic
                        // magic, so no player is credited with the kill.
                        if (!loopCheck) {
                            loopCheck = true;
                            // kills the entity with magic damage
                            entityAttacked.func_70097_a(DamageSource.field_76376_m, entityAttacked.func_110138_aP() * 10);
                            // With no player to centre on, the sound plays at the target's
                            // position.
                            attackedEntityWorld.func_184133_a(null, entityAttacked.func_180425_c(), SoundEvents.field_187525_aO, SoundCategory.PLAYERS, 0.8F, 1);
                            loopCheck = false;
                        }
                    }
                }
                break;
            case BLAZING_ALLOY:
                // only plays the sound if the entity is not already burning and can burn
                if (!entityAttacked.func_70027_ad() && !entityAttacked.func_70045_F()) {
                    attackedEntityWorld.func_184133_a(
                            null,
                            entityAttacked.func_180425_c(),
                            SoundEvents.field_187606_E,
                            SoundCategory.HOSTILE,
                            1, 1
                    );
                }
                // applies a fire effect for 10 seconds
                entityAttacked.func_70015_d(10);
                break;
            // Same 60-tick duration as the weak variant, but amplifier 2, which is Slowness level
            // III.
            case FREEZING_ALLOY:
                // applies slowness III for 3 seconds
                entityAttacked.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 2, false, true));
                break;
            // Example: max health 20 gives a threshold of 6, so a target at 10 health taking 4
            // damage after armor is executed, while the weak variant's threshold of 4 would not
            // trigger.
            case ENDER_ALLOY:
                // checks if the hit would leave the entity at or below 30% of its max health
                if (entityAttacked.func_110143_aJ() - amountDealt <= entityAttacked.func_110138_aP() * 0.3 && !attackedEntityWorld.func_201670_d()) {
                    // checks if the source is a player
                    if (playerEntity != null) {
                        // Uses the same static flag as the weak ender branch, so a nested call
                        // from either ender variant is blocked.
                        if (!loopCheck) {
                            loopCheck = true;
                            // kills the entity with player damage credited to the attacker
                            entityAttacked.func_70097_a(DamageSource.func_76365_a(playerEntity), entityAttacked.func_110138_aP() * 10);
                            attackedEntityWorld.func_184133_a(
                                    null,
                                    playerEntity.func_180425_c(),
                                    SoundEvents.field_187525_aO,
                                    SoundCategory.PLAYERS,
                                    0.8F, 1
                            );
                            loopCheck = false;
                        }
                        // if the source is not a player
                    } else {
                        if (!loopCheck) {
                            loopCheck = true;
                            // kills the entity with magic damage
                            entityAttacked.func_70097_a(DamageSource.field_76376_m, entityAttacked.func_110138_aP() * 10);
                            // Sound volume 0.8 and pitch 1 match the other execute sounds, centred
                            // on the target because there is no player.
                            attackedEntityWorld.func_184133_a(
                                    null,
                                    entityAttacked.func_180425_c(),
                                    SoundEvents.field_187525_aO,
                                    SoundCategory.PLAYERS,
                                    0.8F, 1
                            );
                            loopCheck = false;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
