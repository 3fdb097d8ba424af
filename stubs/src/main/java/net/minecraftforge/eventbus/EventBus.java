/** Stand-in for Forge's EventBus 2 EventBus: calls the @SubscribeEvent methods whose parameter fits the event. */
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
                Type type = m.getGenericParameterTypes()[0];
                Type filter = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
                if (filter instanceof ParameterizedType) {
                    filter = ((ParameterizedType) filter).getRawType();
                }
                listeners.add(new Object[] {isClass ? null : target, m, filter});
            }
        }
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order here, whereas Forge's bus orders them by priority
        // first.
        for (Object[] l : new ArrayList<>(listeners)) {
            Method m = (Method) l[1];
            if (m.getParameterTypes()[0].isInstance(event)
                    && (l[2] == null || !(event instanceof GenericEvent) || l[2] == ((GenericEvent<?>) event).getGenericType())) {
                try {
                    m.invoke(l[0], event);
                } catch (ReflectiveOperationException e) {
                    // A listener's exception reaches the caller wrapped in IllegalStateException,
                    // whereas Forge's bus hands it to its exception handler and rethrows the
                    // original.
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
        return event.isCanceled();
    }
}
