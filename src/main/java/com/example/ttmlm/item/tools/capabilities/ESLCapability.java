/*
 * Links ENDER tier tools to a chest. register, called from TTMLM's common setup, makes
 * EnderStorageLink the default implementation with Storage as its serializer. attachToTools adds a
 * provider to each ItemStack whose item is a ToolItem of tier IngotVariantTiers.ENDER. bindToChest
 * then writes a clicked chest's position into that stack's link. AxeItem and ShovelItem extend
 * ToolItem, so the ender axe and shovel qualify; WEAK_ENDER tools have a different tier and get no
 * link.
 */
package com.example.ttmlm.item.tools.capabilities;

import com.example.ttmlm.TTMLM;
import com.example.ttmlm.init.IngotVariantTiers;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.nbt.INBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The ender storage link capability: every ENDER tier tool carries one, and a right click on a chest binds it.
 */
@Mod.EventBusSubscriber(modid = TTMLM.MODID)
public class ESLCapability {
    /**
     * Forge fills this field once register has run; it is null until then.
     */
    @CapabilityInject(IEnderStorageLink.class)
    public static Capability<IEnderStorageLink> ENDER_STORAGE_LINK_CAPABILITY = null;

    public static void register() {
        CapabilityManager.INSTANCE.register(IEnderStorageLink.class, new Storage(), EnderStorageLink::new);
    }

    @SubscribeEvent
    public static void attachToTools(AttachCapabilitiesEvent<ItemStack> event) {
        ItemStack stack = event.getObject();
        if (stack.func_77973_b() instanceof ToolItem && ((ToolItem) stack.func_77973_b()).func_200891_e() == IngotVariantTiers.ENDER) {
            // The link is made on the first request and then shared by every getCapability call on
            // this stack.
            LazyOptional<IEnderStorageLink> link = LazyOptional.of(() -> new EnderStorageLink(stack.func_196082_o()));
            event.addCapability(TTMLM.getID("ender_storage_link"), new ICapabilityProvider() {
                @Override
                public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
                    // Any other capability, from any side, gets an empty result.
                    return cap == ENDER_STORAGE_LINK_CAPABILITY ? link.cast() : LazyOptional.empty();
                }
            });
        }
    }

    @SubscribeEvent
    public static void bindToChest(PlayerInteractEvent.RightClickBlock event) {
        // Acts only when func_201670_d is false and what the world holds at the clicked position
        // is a ChestTileEntity.
        if (!event.getWorld().func_201670_d() && event.getWorld().func_175625_s(event.getPos()) instanceof ChestTileEntity) {
            // Stacks without the provider give an empty optional, so clicking with any other item
            // does nothing. A second bind overwrites the first position.
            event.getItemStack().getCapability(ENDER_STORAGE_LINK_CAPABILITY, null).ifPresent(link -> link.bindTo(event.getPos()));
        }
    }

    /**
     * The link keeps its position in the tool's own tag, so there is nothing more to save.
     */
    public static class Storage implements Capability.IStorage<IEnderStorageLink> {
        @Nullable
        @Override
        public INBT writeNBT(Capability<IEnderStorageLink> capability, IEnderStorageLink instance, Direction side) {
            return null;
        }

        @Override
        public void readNBT(Capability<IEnderStorageLink> capability, IEnderStorageLink instance, Direction side, INBT nbt) {
        }
    }
}
