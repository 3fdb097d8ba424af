/** The console of this stand-in, in the game's place: boots the mod with the loader, makes a world and runs one command a line (see the README). */
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameters;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
    public final ServerWorld world = new ServerWorld();

    /**
     * Ignores args, unlike Minecraft's server Main, which parses its options and starts a
     * dedicated server; here the loop ends only when standard input closes.
     */
    public static void main(String[] args) throws IOException {
        ModLoader.load();
        Main console = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            console.execute(line);
        }
    }

    /**
     * Minecraft's Main has no such method; here any RuntimeException from a command, such as a bad
     * number or a missing argument, is logged rather than thrown, so the loop goes on to the next
     * line.
     */
    public void execute(String line) {
        try {
            run(line.trim().split("\\s+"));
        } catch (RuntimeException e) {
            world.log("error: " + (e.getMessage() != null ? e.getMessage() : e));
        }
    }

    private void run(String[] a) {
        switch (a[0]) {
            case "":
                break;
            case "difficulty":
                world.setDifficulty(Difficulty.valueOf(a[1].toUpperCase()));
                break;
            case "summon":
                EntityType<?> type = registered(ForgeRegistries.ENTITIES, a[1]);
                Entity entity = type.func_200721_a(world);
                entity.func_70107_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                if (a.length > 5) {
                    CompoundNBT nbt = new CompoundNBT();
                    nbt.func_74778_a("CustomName", String.join(" ", Arrays.copyOfRange(a, 5, a.length)));
                    entity.read(nbt);
                }
                if (entity instanceof MobEntity) {
                    ((MobEntity) entity).func_213386_a(world, world.func_175649_E(new BlockPos(entity)), SpawnReason.COMMAND, null, null);
                }
                world.func_217376_c(entity);
                break;
            case "player":
                ServerPlayerEntity player = new ServerPlayerEntity(world);
                player.func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                world.func_217376_c(player);
                break;
            case "give":
                get(LivingEntity.class, a[1]).func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(registered(ForgeRegistries.ITEMS, a[2])));
                world.log(a[1] + " holds " + get(LivingEntity.class, a[1]).func_184614_ca());
                break;
            case "target":
                get(MobEntity.class, a[1]).func_70624_b(get(LivingEntity.class, a[2]));
                break;
            case "attack":
                Entity attacker = get(Entity.class, a[1]);
                LivingEntity target = get(LivingEntity.class, a[2]);
                boolean hurt = attacker instanceof PlayerEntity ? target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) attacker), a.length > 3
                        ? Float.parseFloat(a[3]) : (float) ((PlayerEntity) attacker).func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e())
                        : get(MobEntity.class, a[1]).func_70652_k(target);
                if (!hurt) {
                    world.log(target + " takes no damage");
                }
                break;
            case "tick":
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    world.tick();
                }
                break;
            case "setblock":
                world.setBlock(pos(a, 1), registered(ForgeRegistries.BLOCKS, a[4]));
                break;
            case "use":
                MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(get(PlayerEntity.class, a[1]), Hand.MAIN_HAND, pos(a, 2), Direction.UP));
                world.log(a[1] + " used " + get(PlayerEntity.class, a[1]).func_184614_ca() + " on " + pos(a, 2));
                break;
            case "break":
                breakBlock(get(LivingEntity.class, a[1]), pos(a, 2));
                break;
            case "info":
                info(a);
                break;
            case "tooltip":
                List<ITextComponent> tooltip = new ArrayList<>();
                Item item = registered(ForgeRegistries.ITEMS, a[1]);
                item.func_77624_a(new ItemStack(item), world, tooltip, () -> false);
                tooltip.forEach(line -> world.log(line.getString()));
                break;
            default:
                throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private void breakBlock(LivingEntity breaker, BlockPos pos) {
        Block block = world.getBlock(pos);
        if (block == null) {
            throw new IllegalArgumentException("no block at " + pos);
        }
        ItemStack tool = breaker.func_184614_ca();
        world.setBlock(pos, null);
        world.log(breaker + " broke " + block + " at " + pos);
        if (block.getMaterial().isToolNotRequired() || tool.func_77973_b() instanceof ToolItem) {
            LootContext context = new LootContext.Builder(world).func_216015_a(LootParameters.field_216281_a, breaker)
                    .func_216015_a(LootParameters.field_216289_i, tool).func_216015_a(LootParameters.BLOCK, block).build();
            ResourceLocation id = block.getRegistryName();
            List<ItemStack> loot = LootTable.generate(new ResourceLocation(id.getNamespace(), "blocks/" + id.getPath()), world.func_201674_k());
            for (ItemStack stack : LootModifierManager.modifyLoot(loot, context)) {
                world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
            }
        }
    }

    private void info(String[] a) {
        List<String> lines = new ArrayList<>();
        if (a.length == 2) {
            get(Entity.class, a[1]).describe(lines);
        } else {
            BlockPos pos = pos(a, 1);
            TileEntity tileEntity = world.func_175625_s(pos);
            lines.add(pos + ": " + world.getBlock(pos));
            if (tileEntity != null) {
                tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> {
                    for (int i = 0; i < handler.getSlots(); i++) {
                        lines.add("slot " + i + ": " + handler.getStackInSlot(i));
                    }
                });
            }
        }
        lines.forEach(world::log);
    }

    private <T> T get(Class<T> type, String id) {
        // Entities are named only by "#" and their numeric id, so "#3" looks up entity 3; any
        // other form gives null and so the "no entity" error.
        Entity entity = id.startsWith("#") ? world.getEntityByID(Integer.parseInt(id.substring(1))) : null;
        if (!type.isInstance(entity)) {
            throw new IllegalArgumentException(entity == null ? "no entity " + id : id + " is not a " + type.getSimpleName());
        }
        return type.cast(entity);
    }

    private <V> V registered(IForgeRegistry<?> registry, String id) {
        @SuppressWarnings("unchecked")
        V value = (V) registry.getValue(new ResourceLocation(id));
        if (value == null) {
            throw new IllegalArgumentException("unknown id " + id);
        }
        return value;
    }

    private BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }
}
