/** Stand-in for Minecraft 1.15.2's IArmorMaterial: only the armour points, which damage reduction reads. */
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public interface IArmorMaterial {
    int func_200902_b(EquipmentSlotType slotIn);
}
