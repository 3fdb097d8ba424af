package com.example.ttmlm.item.weapons;

import com.example.ttmlm.TTMLM;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TTMLM.MODID)
public class SwordEvents {
    /**
     * A hit whose true source holds an alloy sword in its main hand sets off that sword's effect, credited to the
     * attacker when it is a player.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        Entity attacker = event.getSource().func_76346_g();
        if (attacker instanceof LivingEntity) {
            Item held = ((LivingEntity) attacker).func_184614_ca().func_77973_b();
            if (held instanceof IngotVariantSwords) {
                ((IngotVariantSwords) held).onAttack(event.getEntityLiving(), attacker instanceof PlayerEntity ? (PlayerEntity) attacker : null, event.getAmount());
            }
        }
    }
}
