// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	// every @SubscribeEvent method of the target listens to the event type it takes; a generic event
	// (RegistryEvent.Register<Block>) only reaches methods whose type argument is the event's type
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			// Methods with other than one parameter are skipped, where Forge's bus throws.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1)
				continue;
			Type parameter = method.getGenericParameterTypes()[0];
			Type filter = null;
			if (parameter instanceof ParameterizedType) {
				filter = ((ParameterizedType) parameter).getActualTypeArguments()[0];
				if (filter instanceof ParameterizedType)
					filter = ((ParameterizedType) filter).getRawType();
			}
			listeners.add(new Listener(target, method, filter));
		}
	}

	public boolean post(Event event) {
		// Listeners run in registration order, with no priorities or cancelling, unlike Forge.
		for (Listener listener : new ArrayList<>(listeners)) {
			if (!listener.method.getParameterTypes()[0].isInstance(event))
				continue;
			if (listener.filter != null && ((GenericEvent<?>) event).getGenericType() != listener.filter)
				continue;
			try {
				listener.method.setAccessible(true);
				listener.method.invoke(listener.target, event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Always false; Forge's returns whether the event was cancelled.
		return false;
	}

	private static class Listener {
		final Object target;
		final Method method;
		final Type filter;

		Listener(Object target, Method method, Type filter) {
			this.target = target;
			this.method = method;
			this.filter = filter;
		}
	}
}
