/** Stand-in for Forge 31's mod loading: constructs the @Mod class, registers its subscribers, posts registry events and setup. */
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static boolean loaded;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        Object[] vanillaFirst = {Blocks.CHEST, Items.field_151031_f};
        try {
            List<Class<?>> classes = new ArrayList<>();
            ClassLoader loader = ModLoader.class.getClassLoader();
            for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = Paths.get(modsToml.toURI()).getParent().getParent();
                for (Object file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toArray()) {
                    String name = root.relativize((Path) file).toString().replace(root.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            for (Class<?> c : classes) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(CapabilityInject.class)) {
                        CapabilityManager.INSTANCE.addInjection(field);
                    }
                }
                if (c.isAnnotationPresent(Mod.class)) {
                    c.getDeclaredConstructor().newInstance();
                }
            }
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            modBus.post(new RegistryEvent.Register<>((Class) EntityType.class, ForgeRegistries.ENTITIES));
            modBus.post(new RegistryEvent.Register<>((Class) GlobalLootModifierSerializer.class, ForgeRegistries.LOOT_MODIFIER_SERIALIZERS));
            // Only the common setup event follows registration here, whereas Forge goes on to post
            // the client or server setup and later lifecycle events.
            modBus.post(new FMLCommonSetupEvent());
        } catch (Exception e) {
            throw new IllegalStateException("mod loading failed", e);
        }
    }
}
