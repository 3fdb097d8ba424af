/** Stand-in for Minecraft 1.15.2's BlockPos: only what this mod uses. */
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/**
 * Offsets here always build a new BlockPos, even for zero, while equality stays by value.
 */
public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Entity entity) {
        this(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public BlockPos func_177964_d(int n) { return new BlockPos(x, y, z - n); }

    public BlockPos func_177970_e(int n) { return new BlockPos(x, y, z + n); }

    public BlockPos func_177965_g(int n) { return new BlockPos(x + n, y, z); }

    public BlockPos func_177985_f(int n) { return new BlockPos(x - n, y, z); }

    public BlockPos func_177981_b(int n) { return new BlockPos(x, y + n, z); }

    public BlockPos func_177979_c(int n) { return new BlockPos(x, y - n, z); }

    public long func_218275_a() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    public static BlockPos func_218283_e(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    /**
     * Prints "x y z"; Minecraft prints a BlockPos{x=.., y=.., z=..} form.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
