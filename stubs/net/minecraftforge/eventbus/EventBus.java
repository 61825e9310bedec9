// Stand-in for Minecraft Forge 47 (mod loader): delivers each event to the listeners of its type (and generic type), by priority, then in order added.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {

    /** eventType null: the type is that of the consumer's parameter, which erasure hides until a call. */
    private record Listener(EventPriority priority, Class<?> eventType, Class<?> genericType, Consumer<Event> consumer) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private void add(EventPriority priority, Class<?> eventType, Class<?> genericType, Consumer<?> consumer) {
        listeners.add(new Listener(priority, eventType, genericType, (Consumer<Event>) consumer));
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        add(EventPriority.NORMAL, null, null, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(priority, eventType, null, consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        add(EventPriority.NORMAL, null, genericClassFilter, consumer);
    }

    @Override
    public void register(Object target) {
        // Only a class is accepted here; Forge also registers an instance's non-static methods.
        if (!(target instanceof Class<?> type)) throw new IllegalArgumentException("Only classes are registered here: " + target);
        for (Method m : type.getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) {
                m.setAccessible(true);
                // A generic event reaches such a method whatever its type parameter, while Forge
                // filters on it.
                add(EventPriority.NORMAL, m.getParameterTypes()[0], null, (Event e) -> {
                    try {
                        m.invoke(null, e);
                    } catch (ReflectiveOperationException ex) {
                        throw new IllegalStateException("Listener " + m + " failed", ex.getCause() != null ? ex.getCause() : ex);
                    }
                });
            }
        }
    }

    @Override
    public void post(Event event) {
        List<Listener> ordered = new ArrayList<>(listeners);
        ordered.sort(Comparator.comparing(Listener::priority));
        for (Listener l : ordered) {
            if (l.eventType() != null && !l.eventType().isInstance(event)) continue;
            if (l.genericType() != null && !(event instanceof GenericEvent<?> g && g.getGenericType() == l.genericType())) continue;
            if (l.eventType() != null) {
                l.consumer().accept(event);
                continue;
            }
            try {
                l.consumer().accept(event);
            } catch (ClassCastException e) {
                // The cast of the lambda's parameter fails in a hidden frame, so the top visible frame
                // is this method: the event is not of the listener's type. Any other cast failure is
                // the listener's own and is passed on.
                StackTraceElement[] trace = e.getStackTrace();
                if (trace.length == 0 || !trace[0].getClassName().equals(EventBus.class.getName())) throw e;
            }
        }
    }
}
