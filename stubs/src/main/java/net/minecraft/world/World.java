/** Stand-in for Minecraft 1.15.2's World: entities, blocks placed by hand (no liquids), difficulty and time; prints what happens. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorld {
    private static final float[] MOON_PHASE_FACTORS = {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};

    public final boolean field_72995_K;
    protected final Random rand = new Random();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime;

    protected World(boolean isRemote) { this.field_72995_K = isRemote; }

    public void log(String line) { System.out.println(line); }

    public boolean func_201670_d() { return field_72995_K; }

    @Override
    public Difficulty func_175659_aa() { return difficulty; }

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    @Override
    public Random func_201674_k() { return rand; }

    public long func_72820_D() { return dayTime; }

    /**
     * Ignores pos, so no chunk inhabited time counts, unlike Minecraft.
     */
    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(difficulty, dayTime, MOON_PHASE_FACTORS[(int) (dayTime / 24000L % 8L)]);
    }

    /**
     * Always true, even for an entity already added, unlike Minecraft.
     */
    @Override
    public boolean func_217376_c(Entity entity) {
        trackingPairs(entity, Entity::func_184178_b);
        entities.add(entity);
        log(entity + " added at " + entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_());
        return true;
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) {
            trackingPairs(entity, Entity::func_184203_c);
            log(entity + " removed");
        }
    }

    /** Each other entity with the player being added or removed, and the entity with each player. */
    private void trackingPairs(Entity entity, BiConsumer<Entity, ServerPlayerEntity> action) {
        // Pairs every player with every entity at any distance; Minecraft tracks only within
        // range.
        for (Entity other : entities) {
            if (entity instanceof ServerPlayerEntity) {
                action.accept(other, (ServerPlayerEntity) entity);
            }
            if (other instanceof ServerPlayerEntity) {
                action.accept(entity, (ServerPlayerEntity) other);
            }
        }
    }

    public List<Entity> getEntities() { return new ArrayList<>(entities); }

    public Entity getEntityByID(int id) {
        return entities.stream().filter(e -> e.func_145782_y() == id).findFirst().orElse(null);
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        return entities.stream().filter(e -> e != except && e.func_174813_aQ().intersects(box)).collect(Collectors.toList());
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return entities.stream().filter(type::isInstance).filter(e -> e.func_174813_aQ().intersects(box)).map(type::cast).collect(Collectors.toList());
    }

    /**
     * Counts every other overlapping entity; Minecraft counts only those that block spawning.
     */
    public boolean func_226668_i_(Entity entity) {
        return func_72839_b(entity, entity.func_174813_aQ()).isEmpty();
    }

    /**
     * Treats each placed block as a full cube; Minecraft uses each block's shape.
     */
    public boolean func_226669_j_(Entity entity) {
        AxisAlignedBB box = entity.func_174813_aQ();
        return blocks.keySet().stream().noneMatch(p -> box.intersects(new AxisAlignedBB(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(),
                p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1)));
    }

    /**
     * Always false; Minecraft checks the blocks for liquid.
     */
    public boolean func_72953_d(AxisAlignedBB box) { return false; }

    /**
     * Only prints and ignores the player, whom Minecraft leaves out of the sound.
     */
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        log("sound " + sound + " at " + pos + " (" + category.name().toLowerCase() + ", volume " + volume + ", pitch " + pitch + ")");
    }

    public Block getBlock(BlockPos pos) { return blocks.get(pos); }

    public void setBlock(BlockPos pos, Block block) {
        blocks.remove(pos);
        tileEntities.remove(pos);
        if (block != null) {
            blocks.put(pos, block);
            TileEntity tileEntity = block.createTileEntity();
            if (tileEntity != null) {
                tileEntities.put(pos, tileEntity);
            }
        }
    }

    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void tick() {
        dayTime++;
        for (Entity entity : getEntities()) {
            if (entity.func_70089_S()) {
                entity.func_70071_h_();
            }
        }
    }
}
