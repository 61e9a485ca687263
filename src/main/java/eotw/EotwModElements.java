/*
 * Discovers the mod's content elements by annotation and holds the lists they fill. The
 * constructor reads the mod's scan data and builds each class tagged ModElement.Tag whose direct
 * superclass is ModElement. It sorts them by sortid and calls initElements on each in that order,
 * so the blocks, items and entities lists come out in sortid order. EotwMod later drains those
 * lists in its registry handlers and forwards setup events through getElements, while
 * addNetworkMessage hands out message ids from one counter shared by all callers.
 */
package eotw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Finds every class marked with ModElement.Tag in the mod's scan data, builds one of each and
 * keeps them in sort-number order. Elements add their content to the public lists.
 */
public class EotwModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;

	public EotwModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("eotw").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// One try covers the whole loop, so a class that fails to load or construct
					// ends the scan; elements built before it are kept and the error is only
					// printed.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass, so a class extending another element class is
					// skipped; each must have a public constructor taking EotwModElements.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting before initElements fixes the order of entries in the supplier lists.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
		// Created after the elements are initialized and placed on the Forge bus.
		MinecraftForge.EVENT_BUS.register(new EotwModVariables(this));
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids are handed out as 0, 1, 2 in call order, so both sides must register their messages
		// in the same order to agree on them.
		EotwMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final EotwModElements elements;
		protected final int sortid;

		public ModElement(EotwModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The result is negative when this element sorts first: sortid 881 against 887 gives
			// -6, which puts GrassMudBlock before ViechloriteOreGrassBlock.
			return this.sortid - other.sortid;
		}
	}
}
