// Stand-in for the host's mod loader: reads mods.toml, scans the mod's classes and fires the
// loading events in the host's order. Loads once per run.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	private static String activeNamespace = "minecraft";
	private static ModFileScanData scanData;
	private static Object modInstance;

	public static String activeNamespace() {
		return activeNamespace;
	}

	public static ModFileScanData getScanData() {
		return scanData;
	}

	/**
	 * Loads the mod found on the class path as the given side would, once per run, and returns
	 * the instance of its @Mod class.
	 */
	public static synchronized Object load(Dist side) {
		if (modInstance != null)
			return modInstance;
		try {
			Bootstrap.func_151354_b();
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			// Takes only the first modId in mods.toml, while the host loads every [[mods]] entry
			// in the file.
			String modId = readModId(Files.readString(root.resolve("META-INF/mods.toml"), StandardCharsets.UTF_8));
			scanData = scan(root);
			ModList.get().add(modId, new ModFileInfo(new ModFile(scanData)));
			activeNamespace = modId;
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (ModFileScanData.AnnotationData a : annotated(Mod.EventBusSubscriber.class, ElementType.TYPE)) {
				Class<?> c = Class.forName(a.getClassType().getClassName());
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (List.of(subscriber.value()).contains(side))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (ModFileScanData.AnnotationData a : annotated(Mod.class, ElementType.TYPE)) {
				Class<?> c = Class.forName(a.getClassType().getClassName());
				if (c.getAnnotation(Mod.class).value().equals(modId))
					modInstance = c.getConstructor().newInstance();
			}
			for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
				modBus.post(newRegisterEvent(registry));
				fillObjectHolders();
			}
			modBus.post(new EntityAttributeCreationEvent(GlobalEntityTypeAttributes.ATTRIBUTES));
			modBus.post(new FMLCommonSetupEvent());
			if (side == Dist.CLIENT) {
				modBus.post(new FMLClientSetupEvent());
				modBus.post(new ModelRegistryEvent());
			}
			DeferredWorkQueue.runAll();
			activeNamespace = "minecraft";
			return modInstance;
		} catch (ReflectiveOperationException | URISyntaxException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static RegistryEvent.Register<?> newRegisterEvent(ForgeRegistry registry) {
		return new RegistryEvent.Register(registry);
	}

	private static String readModId(String toml) {
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		if (!m.find())
			throw new IllegalStateException("mods.toml names no modId");
		return m.group(1);
	}

	public static List<ModFileScanData.AnnotationData> annotated(Class<?> annotation, ElementType target) {
		Type type = Type.getType(annotation);
		return scanData.getAnnotations().stream().filter(a -> a.getAnnotationType().equals(type) && a.getTargetType() == target).collect(Collectors.toList());
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : classes) {
			byte[] bytes = Files.readAllBytes(file);
			new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
				Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					// Records class and field annotations only, while the host's scanner also
					// records annotations on methods.
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), ElementType.TYPE, classType, classType.getClassName()));
					return null;
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), ElementType.FIELD, classType, name));
							return null;
						}
					};
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return data;
	}

	private static void fillObjectHolders() throws ReflectiveOperationException {
		// Only fields that carry @ObjectHolder themselves are filled, while FML also fills the
		// public static final fields of a class marked @ObjectHolder, naming each by its field.
		for (ModFileScanData.AnnotationData a : annotated(ObjectHolder.class, ElementType.FIELD)) {
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			String name = field.getAnnotation(ObjectHolder.class).value();
			ResourceLocation key = name.indexOf(':') < 0 ? new ResourceLocation(activeNamespace, name) : new ResourceLocation(name);
			for (ForgeRegistry<?> registry : ForgeRegistry.ALL) {
				IForgeRegistryEntry<?> value = registry.getRegistrySuperType().isAssignableFrom(field.getType()) ? registry.getValue(key) : null;
				if (value != null)
					setStatic(field, value);
			}
		}
	}

	/** Sets a static field, final or not: on Java 17 only Unsafe writes a static final field. */
	public static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
