// Stand-in for the host's ObfuscationReflectionHelper: only the members this mod calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {
	public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
		// The name is used as given; Forge remaps it to the runtime name first.
		try {
			Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
			method.setAccessible(true);
			return method;
		} catch (NoSuchMethodException e) {
			throw new RuntimeException("Unable to find method " + methodName + " on " + clazz, e);
		}
	}
}
