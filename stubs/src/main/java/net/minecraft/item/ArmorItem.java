/** Stand-in for Minecraft 1.15.2's ArmorItem: armour for one slot, of a material. */
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    private final IArmorMaterial material;
    private final EquipmentSlotType slot;

    public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(builder.func_200917_a(1));
        this.material = materialIn;
        this.slot = slot;
    }

    public int getDamageReduceAmount() { return material.func_200902_b(slot); }
}
