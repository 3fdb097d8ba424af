package com.example.ttmlm.init;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;

/**
 * The material of each alloy variant: the tier of its tools and the material of its armour. The weak variants
 * armour like iron, the others like diamond (points for feet, legs, chest and head).
 */
public enum IngotVariantTiers implements IItemTier, IArmorMaterial {
    WEAK_BLAZING(2, 5, 6, 2),
    BLAZING(3, 6, 8, 3),
    WEAK_FREEZING(2, 5, 6, 2),
    FREEZING(3, 6, 8, 3),
    WEAK_ENDER(2, 5, 6, 2),
    ENDER(3, 6, 8, 3);

    private final int[] armorPoints;

    IngotVariantTiers(int... armorPoints) {
        this.armorPoints = armorPoints;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slotIn) {
        return armorPoints[slotIn.func_188454_b()];
    }
}
