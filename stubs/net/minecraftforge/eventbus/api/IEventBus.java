// Stand-in for Forge (1.18): holds only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Hands the event to each listener of its type, in the order they were registered. */
    void post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            public void register(Object target) {
                boolean statics = target instanceof Class<?>;
                for (Method method : statics ? ((Class<?>) target).getMethods() : target.getClass().getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                        Class<?> type = method.getParameterTypes()[0];
                        listeners.add(event -> {
                            if (type.isInstance(event)) {
                                try {
                                    method.invoke(statics ? null : target, event);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                                } catch (IllegalAccessException e) {
                                    throw new IllegalStateException(e);
                                }
                            }
                        });
                    }
                }
            }

            // Listeners run only in registration order and nothing comes back, unlike Forge, which
            // orders them by each @SubscribeEvent priority and whose post returns whether the
            // event was cancelled.
            @Override
            public void post(Event event) {
                List.copyOf(listeners).forEach(listener -> listener.accept(event));
            }
        };
    }
}
