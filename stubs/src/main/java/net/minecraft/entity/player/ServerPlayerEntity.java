/** Stand-in for Minecraft 1.15.2's ServerPlayerEntity: a player, and the boss bars it is shown. */
package net.minecraft.entity.player;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.BossInfo;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final Set<BossInfo> bossBars = new LinkedHashSet<>();

    public ServerPlayerEntity(ServerWorld world) { super(world); }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        bossBars.forEach(bar -> lines.add("boss bar: " + bar));
    }
}
