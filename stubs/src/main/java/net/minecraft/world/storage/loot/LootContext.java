/** Stand-in for Minecraft 1.15.2's LootContext: the world and the values a loot roll is given. */
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
    private final ServerWorld world;
    private final Map<LootParameter<?>, Object> parameters;

    private LootContext(ServerWorld world, Map<LootParameter<?>, Object> parameters) {
        this.world = world;
        this.parameters = parameters;
    }

    public ServerWorld func_202879_g() { return world; }

    @SuppressWarnings("unchecked")
    public <T> T func_216031_c(LootParameter<T> parameter) { return (T) parameters.get(parameter); }

    public static class Builder {
        private final ServerWorld world;
        private final Map<LootParameter<?>, Object> parameters = new HashMap<>();

        public Builder(ServerWorld world) { this.world = world; }

        public <T> Builder func_216015_a(LootParameter<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }

        /**
         * Checks no required values, unlike Minecraft; the context shares this map, so later
         * additions show in it.
         */
        public LootContext build() { return new LootContext(world, parameters); }
    }
}
