/*
 * Six alloy variants, each building the items and ingot block of its IngotVariantTiers material in
 * its constructor and keeping them in final fields behind getters. These objects exist once per
 * constant from class loading on. So the instances TTMLM registers are the same ones that other
 * code and the tests compare with instanceof or assertSame. Only the four armour pieces are given
 * TTMLM.ITEM_GROUP_COMBAT.
 */
package com.example.ttmlm.init;

import com.example.ttmlm.TTMLM;
import com.example.ttmlm.item.weapons.IngotVariantSwords;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;

/**
 * The alloy variants. Each makes its items and its ingot block once, of its own tier.
 */
public enum IngotVariants {
    /**
     * The mixed case never reaches the registry, since getName lowercases it to
     * weak_blazing_alloy.
     */
    WEAK_BLAZING_AllOY(IngotVariantTiers.WEAK_BLAZING),
    BLAZING_ALLOY(IngotVariantTiers.BLAZING),
    WEAK_FREEZING_ALLOY(IngotVariantTiers.WEAK_FREEZING),
    FREEZING_ALLOY(IngotVariantTiers.FREEZING),
    WEAK_ENDER_ALLOY(IngotVariantTiers.WEAK_ENDER),
    ENDER_ALLOY(IngotVariantTiers.ENDER);

    private final IngotVariantSwords swordItem;
    private final ArmorItem helmetItem;
    private final ArmorItem chestplateItem;
    private final ArmorItem legginsItem;
    private final ArmorItem bootsItem;
    private final ShovelItem shovelItem;
    private final AxeItem axeItem;
    private final Block ingotBlock;

    IngotVariants(IngotVariantTiers tier) {
        // The sword receives this, the constant under construction, so it can refer back to its
        // own variant.
        swordItem = new IngotVariantSwords(tier, 3, -2.4F, this, new Item.Properties());
        helmetItem = new ArmorItem(tier, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TTMLM.ITEM_GROUP_COMBAT));
        chestplateItem = new ArmorItem(tier, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TTMLM.ITEM_GROUP_COMBAT));
        legginsItem = new ArmorItem(tier, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(TTMLM.ITEM_GROUP_COMBAT));
        bootsItem = new ArmorItem(tier, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(TTMLM.ITEM_GROUP_COMBAT));
        // In vanilla ShovelItem and AxeItem these two numbers are the attack damage and attack
        // speed added to the tier's values.
        shovelItem = new ShovelItem(tier, 1.5F, -3.0F, new Item.Properties());
        axeItem = new AxeItem(tier, 6.0F, -3.1F, new Item.Properties());
        ingotBlock = new Block(Block.Properties.func_200945_a(Material.field_151576_e));
    }

    /** The registry name stem, e.g. "ender_alloy". */
    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    public IngotVariantSwords getSwordItem() {
        return swordItem;
    }

    public ArmorItem getHelmetItem() {
        return helmetItem;
    }

    public ArmorItem getChestplateItem() {
        return chestplateItem;
    }

    public ArmorItem getLegginsItem() {
        return legginsItem;
    }

    public ArmorItem getBootsItem() {
        return bootsItem;
    }

    public ShovelItem getShovelItem() {
        return shovelItem;
    }

    public AxeItem getAxeItem() {
        return axeItem;
    }

    public Block getIngotBlock() {
        return ingotBlock;
    }
}
