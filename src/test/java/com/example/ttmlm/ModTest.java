/*
 * Loads the mod once per JVM in the static block and gives each test instance its own console and
 * world. run captures what commands print by swapping System.out. The entity helpers filter the
 * world's entities by class, and summon and player take the last match as the entity just created.
 */
package com.example.ttmlm;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.Main;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/**
 * Boots the mod through the loader and plays it through the console, in a new world for each test.
 */
abstract class ModTest {
    static {
        ModLoader.load();
    }

    final Main console = new Main();
    final ServerWorld world = console.world;

    /** Runs the commands and returns what they printed. */
    List<String> run(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The finally block restores System.out even when a command throws.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String command : commands) {
                console.execute(command);
            }
        } finally {
            System.setOut(out);
        }
        // \R splits on any line ending; with no output, the list holds one empty string.
        return Arrays.asList(printed.toString().split("\\R"));
    }

    <T extends Entity> List<T> all(Class<T> type) {
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** The entity of that class added last. */
    <T extends Entity> T last(Class<T> type) {
        List<T> found = all(type);
        // Throws IndexOutOfBoundsException when no entity of that class exists.
        return found.get(found.size() - 1);
    }

    <T extends Entity> T summon(Class<T> type, String idAndPosition) {
        run("summon " + idAndPosition);
        return last(type);
    }

    ServerPlayerEntity player(String position) {
        run("player " + position);
        return last(ServerPlayerEntity.class);
    }

    static String id(Entity entity) {
        // For example #5 for an entity whose func_145782_y is 5; commands take entities in this
        // form.
        return "#" + entity.func_145782_y();
    }
}
