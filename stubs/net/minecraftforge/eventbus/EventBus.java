// Stand-in for the host's EventBus: finds @SubscribeEvent methods and calls them by event type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	private static class Listener {
		final Object target;
		final Method method;
		final Type generic;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
			Type param = method.getGenericParameterTypes()[0];
			Type arg = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			this.generic = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
		}

		boolean accepts(Event event) {
			if (!method.getParameterTypes()[0].isInstance(event))
				return false;
			return generic == null || !(event instanceof GenericEvent) || generic.equals(((GenericEvent<?>) event).getGenericType());
		}
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = type; c != null && c != Object.class; c = isClass ? null : c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				// Annotated methods with the wrong argument count or static-ness are skipped here,
				// while Forge rejects them with an exception.
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
						&& method.getParameterCount() == 1) {
					method.setAccessible(true);
					listeners.add(new Listener(isClass ? null : target, method));
				}
			}
		}
	}

	@Override
	public boolean post(Event event) {
		// Calls each matching listener in registration order, canceled or not, while Forge orders
		// listeners by priority and skips a canceled event unless the listener asks to receive it.
		for (Listener listener : listeners) {
			if (listener.accepts(event)) {
				try {
					listener.method.invoke(listener.target, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException)
						throw (RuntimeException) e.getCause();
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
