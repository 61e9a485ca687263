/*
 * Loads the mod and checks three things. Elements must be built for exactly the classes carrying
 * the element tag, ordered by sort id. Registry holders must be filled with registered objects.
 * The hardmode game rule must exist with a default of false.
 */
package eotw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.item.RubyItem;
import eotw.world.HardmodeGameRule;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class EotwModTest {
	/**
	 * Each test loads the mod itself. The cast requires the loader to return the mod instance.
	 */
	static EotwMod load() {
		return (EotwMod) ModLoader.load(Dist.CLIENT);
	}

	@Test
	void loadingBuildsEachTaggedElementOnceInSortOrderAndFillsHolders() {
		List<EotwModElements.ModElement> elements = load().elements.getElements();
		// The class names are sorted on both sides, so this comparison ignores build order and
		// catches a missing or duplicated element. Order is checked next.
		List<String> tagged = ModLoader.getScanData().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(EotwModElements.ModElement.Tag.class.getName())).map(a -> a.getClassType().getClassName())
				.sorted().collect(Collectors.toList());
		assertEquals(tagged, elements.stream().map(e -> e.getClass().getName()).sorted().collect(Collectors.toList()));
		// Adjacent sort ids must never decrease, though equal ids may sit side by side.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		// The holder must be the same object the item registry returns for eotw:ruby, not a copy.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("eotw:ruby")), RubyItem.block);
		assertEquals(new ResourceLocation("eotw", "ruby"), RubyItem.block.getRegistryName());
	}

	@Test
	void hardmodeRuleExistsAndIsOffByDefault() {
		load();
		assertEquals("hardmode", HardmodeGameRule.gamerule.func_223576_a());
		// A new GameRules holds the default values, so this reads the rule's default and not any
		// world's setting.
		assertFalse(new GameRules().func_223585_a(HardmodeGameRule.gamerule).func_223572_a());
	}
}
