package com.example.ttmlm.item.tools.lootmodifiers;

import com.example.ttmlm.init.IngotVariantTiers;
import com.example.ttmlm.item.tools.capabilities.ESLCapability;
import com.example.ttmlm.item.tools.capabilities.IEnderStorageLink;
import com.google.gson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameters;
import net.minecraft.world.storage.loot.conditions.ILootCondition;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

//effect to allow the tool to automatically put the item into the item handler at the given bound location.
public class EnderTouchModifier extends LootModifier {
    /**
     * Only the loot conditions configure this modifier. The Serializer below reads no JSON fields.
     */
    protected EnderTouchModifier(ILootCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Nonnull
    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // Runs only when this world flag is false. Otherwise the loot is returned untouched.
        if (!context.func_202879_g().field_72995_K) {
            // gets the tool used
            ItemStack toolItemStack = context.func_216031_c(LootParameters.field_216289_i);

            // The cast requires the tool in the context to be a ToolItem. Only ENDER tier tools
            // send loot to the linked container. Other tools go straight to the player step below.
            if (((ToolItem) toolItemStack.func_77973_b()).func_200891_e() == IngotVariantTiers.ENDER) {
                LazyOptional<IEnderStorageLink> toolOptional = toolItemStack.getCapability(ESLCapability.ENDER_STORAGE_LINK_CAPABILITY,null);
                // An ENDER tier tool must carry the link capability, or an Error is thrown here.
                IEnderStorageLink linker = toolOptional.orElseThrow(Error::new);
                // With no linked container nothing is inserted, and all loot falls through to the
                // player step.
                if (linker.getContainer(context.func_202879_g()) != null) {
                    ChestTileEntity container = linker.getContainer(context.func_202879_g());

                    // checks for a item handler capability, if not empty, assigns to itemHandler, else, throws error
                    LazyOptional<IItemHandler> containerOptional = container.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,null);
                    IItemHandler itemHandler = containerOptional.orElseThrow(Error::new);

                    //inserts the items generated into the container in the first slot able to contain them
                    int maxSlot = itemHandler.getSlots();// creates and sets max slot to the maximum number of slots in the inventory
                    // The head of the list is always the stack being inserted. Each
                    // slot gets one attempt. A full insert removes the stack, and the next stack
                    // tries the next slot. A partial insert carries the remainder to the next
                    // slot. The loop stops when slots or loot run out.
                    for (int i = 0; i < maxSlot && generatedLoot.size() > 0; i++) {
                        // false makes the insert real rather than simulated.
                        ItemStack remainder = itemHandler.insertItem(i, generatedLoot.get(0), false);
                        if (remainder.func_190926_b()){
                            generatedLoot.remove(0);
                        } else {
                            // keeps only the part that did not fit
                            generatedLoot.set(0, remainder);
                        }
                    }
                }
            }

            // gets the entity's inventory that broke the block
            Entity entity = context.func_216031_c(LootParameters.field_216281_a);
            // This runs after the container step, so the player only receives what did not fit.
            // Loot broken by a non-player keeps its current contents.
            if (entity instanceof ServerPlayerEntity) {
                ServerPlayerEntity player = (ServerPlayerEntity)entity;
                PlayerInventory inv = player.field_71071_by;
                // Stacks for which this call returns true leave the drop. The rest stay in the
                // returned list.
                generatedLoot.removeIf(inv::func_70441_a);
            }
        }
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<EnderTouchModifier> {
        @Override
        public EnderTouchModifier read(ResourceLocation name, JsonObject json, ILootCondition[] conditionsIn) {
            return new EnderTouchModifier(conditionsIn);
        }
    }
}
