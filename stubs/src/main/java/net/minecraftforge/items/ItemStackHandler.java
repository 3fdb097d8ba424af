/** Stand-in for Forge 31's ItemStackHandler: slots of stacks, each filled up to the stack's limit. */
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override
    public int getSlots() { return stacks.length; }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        ItemStack existing = stacks[slot];
        // Room is capped only by the stack's own limit, whereas Forge also caps it by the slot
        // limit (64 by default) and checks isItemValid.
        int room = stack.getMaxStackSize();
        if (!existing.func_190926_b()) {
            if (!existing.canStackWith(stack)) {
                return stack;
            }
            room -= existing.func_190916_E();
        }
        if (room <= 0) {
            return stack;
        }
        int moved = Math.min(room, stack.func_190916_E());
        if (!simulate) {
            ItemStack placed = stack.func_77946_l();
            placed.func_190920_e(existing.func_190926_b() ? moved : existing.func_190916_E() + moved);
            stacks[slot] = placed;
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190920_e(stack.func_190916_E() - moved);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }
}
