/** Stand-in for Forge 31's CapabilityManager: registering a type fills the @CapabilityInject fields that ask for it. */
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    private final List<Field> injections = new ArrayList<>();

    public void addInjection(Field field) { injections.add(field); }

    /**
     * Ignores storage and factory and allows a second register, which Forge refuses with an
     * exception.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>();
        for (Field field : injections) {
            if (field.getAnnotation(CapabilityInject.class).value() == type) {
                try {
                    field.setAccessible(true);
                    field.set(null, capability);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
