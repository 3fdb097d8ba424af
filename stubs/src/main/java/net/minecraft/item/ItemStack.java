/** Stand-in for Minecraft 1.15.2's ItemStack: item, count and tag, with the capabilities Forge attaches on creation. */
package net.minecraft.item;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack(null, 0, null);

    private final Item item;
    private int count;
    private CompoundNBT tag;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public ItemStack(IItemProvider itemIn) { this(itemIn, 1); }

    public ItemStack(IItemProvider itemIn, int count) { this(itemIn.func_199767_j(), count, null); }

    private ItemStack(Item item, int count, CompoundNBT tag) {
        this.item = item;
        this.count = count;
        this.tag = tag;
        if (item == null) {
            capabilities = Collections.emptyMap();
        } else {
            AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(ItemStack.class, this);
            MinecraftForge.EVENT_BUS.post(event);
            capabilities = event.getCapabilities();
        }
    }

    /**
     * Gives null for an empty stack, where Minecraft gives the air item.
     */
    public Item func_77973_b() { return func_190926_b() ? null : item; }

    public boolean func_190926_b() { return item == null || count <= 0; }

    public int func_190916_E() { return count; }

    public void func_190920_e(int count) { this.count = count; }

    public int getMaxStackSize() { return item.getItemStackLimit(); }

    public boolean canStackWith(ItemStack other) { return item == other.item && Objects.equals(tag, other.tag); }

    public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count, tag == null ? null : tag.copy()); }

    public CompoundNBT func_77978_p() { return tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    @Override
    public String toString() { return func_190926_b() ? "nothing" : count + " " + item + (tag != null ? " " + tag : ""); }
}
