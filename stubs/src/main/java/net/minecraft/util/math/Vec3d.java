/** Stand-in for Minecraft 1.15.2's Vec3d: only what this mod uses. */
package net.minecraft.util.math;

public class Vec3d {
    public static final Vec3d ZERO = new Vec3d(0, 0, 0);

    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /** The unit vector looking along pitch and yaw, in degrees; yaw 0 looks south (+Z), 90 west (-X). */
    public static Vec3d func_189986_a(float pitch, float yaw) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(yaw);
        return new Vec3d(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** The same direction with the given length. */
    public Vec3d scaleTo(double length) {
        double d = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
        return d < 1.0E-4 ? ZERO : new Vec3d(field_72450_a / d * length, field_72448_b / d * length, field_72449_c / d * length);
    }

    @Override
    public String toString() {
        return String.format("%.3f %.3f %.3f", field_72450_a, field_72448_b, field_72449_c);
    }
}
