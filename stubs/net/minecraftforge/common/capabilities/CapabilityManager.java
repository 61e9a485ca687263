// Stand-in for the host's CapabilityManager: registers a capability and fills the fields that
// ask for it with @CapabilityInject.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		try {
			// Fills only annotated fields, while Forge also calls @CapabilityInject methods with
			// the capability.
			for (ModFileScanData.AnnotationData a : ModLoader.annotated(CapabilityInject.class, ElementType.FIELD)) {
				Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
				if (field.getAnnotation(CapabilityInject.class).value() == type)
					ModLoader.setStatic(field, capability);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
