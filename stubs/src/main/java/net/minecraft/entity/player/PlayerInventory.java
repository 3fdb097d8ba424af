/** Stand-in for Minecraft 1.15.2's PlayerInventory: 36 slots. */
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class PlayerInventory {
    public final ItemStackHandler mainInventory = new ItemStackHandler(36);

    /** Stores what fits, first on stacks of the same item, then in empty slots; the stack keeps the rest. True when all of it fitted. */
    public boolean func_70441_a(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < mainInventory.getSlots() && !stack.func_190926_b(); i++) {
                if (pass == 1 || !mainInventory.getStackInSlot(i).func_190926_b()) {
                    stack.func_190920_e(mainInventory.insertItem(i, stack, false).func_190916_E());
                }
            }
        }
        return stack.func_190926_b();
    }

    public void describe(List<String> lines) {
        for (int i = 0; i < mainInventory.getSlots(); i++) {
            if (!mainInventory.getStackInSlot(i).func_190926_b()) {
                lines.add("inventory " + i + ": " + mainInventory.getStackInSlot(i));
            }
        }
    }
}
