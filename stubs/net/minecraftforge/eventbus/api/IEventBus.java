// Stand-in for Minecraft Forge 47 (mod loader): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

    /** A listener whose event type is that of the consumer's parameter. */
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** A listener for the generic events whose type parameter is genericClassFilter. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    /** Subscribes a class's static @SubscribeEvent methods, each by its parameter type. */
    void register(Object target);

    /**
     * post returns nothing here; Forge's returns whether the event was cancelled.
     */
    void post(Event event);
}
