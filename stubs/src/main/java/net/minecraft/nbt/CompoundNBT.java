/** Stand-in for Minecraft 1.15.2's CompoundNBT: named strings and longs, which is all this mod stores. */
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new TreeMap<>();

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public String func_74779_i(String key) {
        Object o = values.get(key);
        return o instanceof String ? (String) o : "";
    }

    public void func_74772_a(String key, long value) { values.put(key, value); }

    public long func_74763_f(String key) {
        Object o = values.get(key);
        return o instanceof Long ? (Long) o : 0L;
    }

    public boolean func_74764_b(String key) { return values.containsKey(key); }

    public CompoundNBT copy() {
        CompoundNBT copy = new CompoundNBT();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && values.equals(((CompoundNBT) o).values);
    }

    @Override
    public int hashCode() { return values.hashCode(); }

    /**
     * Prints Java map form, key=value, not Minecraft's SNBT form with colons.
     */
    @Override
    public String toString() { return values.toString(); }
}
