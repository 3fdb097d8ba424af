/** Stand-in for Minecraft 1.15.2's ItemEntity: a dropped stack, which despawns at age 6000. */
package net.minecraft.entity.item;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int age;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, world);
        func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack getItem() { return item; }

    public int getAge() { return age; }

    public void func_174873_u() { age = -6000; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Age always rises here, while Minecraft leaves an age of -32768 unchanged, so such an
        // item never despawns.
        if (++age >= 6000) {
            func_70106_y();
        }
    }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        lines.add("age: " + age);
    }

    @Override
    public String toString() { return super.toString() + " (" + item + ")"; }
}
