/*
 * Registers the mod's content on the mod event bus. registerBlocks names one ingot block per
 * IngotVariants constant plus the frozen geode. registerItems names each variant's seven items and
 * a block item per block. registerLootModifiers adds the two loot modifier serializers, and setup
 * registers the ender storage link capability. blockItem copies a block's registry name, so it
 * needs registerBlocks to have run first; Forge fires the block event before the item event, and
 * both loops walk the same constants.
 */
package com.example.ttmlm;

import com.example.ttmlm.init.IngotVariants;
import com.example.ttmlm.init.ModBlocks;
import com.example.ttmlm.item.tools.capabilities.ESLCapability;
import com.example.ttmlm.item.tools.lootmodifiers.EnderTouchModifier;
import com.example.ttmlm.item.tools.lootmodifiers.FrozenGeodeModifier;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The mod's entry class. Everything it adds is registered through the registry events on the mod bus, each
 * under a name in the mod's namespace.
 */
@Mod(TTMLM.MODID)
@Mod.EventBusSubscriber(modid = TTMLM.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class TTMLM {
    public static final String MODID = "ttmlm";

    /**
     * The overridden method builds its stack only when it is called. Creating this group therefore
     * does not load IngotVariants, whose constructors read ITEM_GROUP_COMBAT back. Each call
     * returns a new stack of the BLAZING_ALLOY sword.
     */
    public static final ItemGroup ITEM_GROUP_COMBAT = new ItemGroup("ttmlm_combat") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(IngotVariants.BLAZING_ALLOY.getSwordItem());
        }
    };

    /**
     * Prefixes the mod's namespace, e.g. getID("frozen_geode") gives ttmlm:frozen_geode.
     */
    public static ResourceLocation getID(String path) {
        return new ResourceLocation(MODID, path);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        for (IngotVariants variant : IngotVariants.values()) {
            // For example, ENDER_ALLOY becomes ttmlm:ender_alloy_block.
            event.getRegistry().register(variant.getIngotBlock().setRegistryName(getID(variant.getName() + "_block")));
        }
        event.getRegistry().register(ModBlocks.FROZEN_GEODE.setRegistryName(getID("frozen_geode")));
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (IngotVariants variant : IngotVariants.values()) {
            String name = variant.getName();
            // Each name is the variant stem plus a suffix; the leggings item comes from
            // getLegginsItem. The block item reuses the name just given to the ingot block, e.g.
            // ttmlm:ender_alloy_block.
            event.getRegistry().registerAll(
                    variant.getSwordItem().setRegistryName(getID(name + "_sword")),
                    variant.getHelmetItem().setRegistryName(getID(name + "_helmet")),
                    variant.getChestplateItem().setRegistryName(getID(name + "_chestplate")),
                    variant.getLegginsItem().setRegistryName(getID(name + "_leggings")),
                    variant.getBootsItem().setRegistryName(getID(name + "_boots")),
                    variant.getShovelItem().setRegistryName(getID(name + "_shovel")),
                    variant.getAxeItem().setRegistryName(getID(name + "_axe")),
                    blockItem(variant.getIngotBlock()));
        }
        event.getRegistry().register(blockItem(ModBlocks.FROZEN_GEODE));
    }

    /**
     * Gives the new BlockItem the block's own registry name, so the block must already be named;
     * both callers pass blocks named in registerBlocks.
     */
    private static Item blockItem(Block block) {
        return new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
    }

    @SubscribeEvent
    public static void registerLootModifiers(RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
        // The frozen_geode name matches the block's, which is allowed because a name only has to
        // be unique within one registry.
        event.getRegistry().registerAll(
                new EnderTouchModifier.Serializer().setRegistryName(getID("ender_touch")),
                new FrozenGeodeModifier.Serializer().setRegistryName(getID("frozen_geode")));
    }

    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        // Registers IEnderStorageLink with the capability manager, which is what fills
        // ESLCapability's injected field.
        ESLCapability.register();
    }
}
