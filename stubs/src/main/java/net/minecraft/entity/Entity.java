/** Stand-in for Minecraft 1.15.2's Entity: position, hitbox, fire, names, riding and removal; it does not move. */
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID = 1;

    private final int entityId = nextEntityID++;
    private final EntityType<?> type;
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    public int field_70173_aa;
    public float field_70177_z;
    private double posX, posY, posZ;
    private Vec3d motion = Vec3d.ZERO;
    private int fire;
    private boolean removed;
    private ITextComponent customName;
    private Entity ridingEntity;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public int func_145782_y() { return entityId; }

    public EntityType<?> func_200600_R() { return type; }

    public World func_130014_f_() { return field_70170_p; }

    public double func_226277_ct_() { return posX; }

    public double func_226278_cu_() { return posY; }

    public double func_226281_cx_() { return posZ; }

    public double func_226283_e_(double heightFraction) { return posY + type.getHeight() * heightFraction; }

    public void func_70107_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    /**
     * Pitch is dropped here; Minecraft stores it.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
    }

    public BlockPos func_180425_c() { return new BlockPos(this); }

    public AxisAlignedBB func_174813_aQ() {
        double w = type.getWidth() / 2.0;
        return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + type.getHeight(), posZ + w);
    }

    public Vec3d func_213322_ci() { return motion; }

    public void setMotion(Vec3d motion) { this.motion = motion; }

    public float func_70079_am() { return field_70177_z; }

    public double func_70068_e(Entity other) {
        double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * No fire-protection enchantment shortens the time here, unlike Minecraft for living entities.
     */
    public void func_70015_d(int seconds) {
        if (!func_70045_F() && fire < seconds * 20) {
            fire = seconds * 20;
        }
    }

    public boolean func_70027_ad() { return fire > 0; }

    public boolean func_70045_F() { return type.isImmuneToFire(); }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_184178_b(ServerPlayerEntity player) {
    }

    public void func_184203_c(ServerPlayerEntity player) {
    }

    public boolean func_184222_aU() { return true; }

    public boolean func_180427_aV() { return false; }

    public boolean func_225503_b_(float distance, float damageMultiplier) { return false; }

    /**
     * Always succeeds and never adds this entity to the mount's passengers, unlike Minecraft,
     * which checks first and does both.
     */
    public boolean func_184220_m(Entity mount) {
        ridingEntity = mount;
        return true;
    }

    public Entity func_184187_bx() { return ridingEntity; }

    public ItemEntity func_199703_a(IItemProvider item) { return entityDropItem(new ItemStack(item)); }

    public ItemEntity entityDropItem(ItemStack stack) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) {
            return null;
        }
        ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
        field_70170_p.func_217376_c(item);
        return item;
    }

    public void func_200203_b(ITextComponent name) { this.customName = name; }

    public boolean func_145818_k_() { return customName != null; }

    public ITextComponent func_145748_c_() { return customName != null ? customName : new StringTextComponent(type.toString()); }

    /**
     * CustomName is read as plain text here; Minecraft parses it as JSON text.
     */
    public void read(CompoundNBT compound) {
        if (compound.func_74764_b("CustomName")) {
            func_200203_b(new StringTextComponent(compound.func_74779_i("CustomName")));
        }
        func_70037_a(compound);
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    /**
     * Fire only counts down and never hurts here, unlike Minecraft, which deals fire damage while
     * burning.
     */
    public void func_70071_h_() {
        field_70173_aa++;
        if (fire > 0) {
            fire--;
        }
    }

    /**
     * Takes the entity out of the world at once, where Minecraft only flags it for the world to
     * drop later.
     */
    public void func_70106_y() {
        removed = true;
        field_70170_p.removeEntity(this);
    }

    public boolean func_70089_S() { return !removed; }

    public void describe(List<String> lines) {
        lines.add(this + " at " + posX + " " + posY + " " + posZ + (customName != null ? " named " + customName.getString() : ""));
        if (fire > 0) {
            lines.add("fire: " + fire + " ticks");
        }
        if (ridingEntity != null) {
            lines.add("riding: " + ridingEntity);
        }
    }

    @Override
    public String toString() { return "#" + entityId + " " + type; }
}
