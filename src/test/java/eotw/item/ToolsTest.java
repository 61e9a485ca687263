package eotw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolsTest {
	static final String V = "Bonus: On impact, it imposes the effect of \"will absorption\".|The effect can be applied up to 5 times.|Hitting an enemy with this effect will heal the player and deal additional damage to the entity.";
	// id, durability, attack damage, attack speed, tool:harvest level, enchantability, repair items, F(ire immune)/G(lint), tooltip
	static final String[] TOOLS = {
			"jade_axe;870;7;-3.3;axe:2;7;jade;;Efficiency: 7",
			"jade_pickaxe;870;4.9;-3;pickaxe:2;7;jade;;Mining level: 2|Efficiency: 7",
			"jade_shovel;870;4.9;-3;shovel:2;7;jade;;Efficiency: 7",
			"steel_pickaxe;355;5.4;-3;pickaxe:2;14;steel_ingot;;Mining level: 2|Efficiency: 7",
			"steel_shovel;355;5.4;-3;shovel:2;14;steel_ingot;;Efficiency: 7",
			"viechlorite_pickaxe;5581;12;-3.2;pickaxe:6;2;viechlorite_ingot;;Mining level: 6|Efficiency: 16.5|Can mine viechlorite ore",
			"viechlorite_axe;5581;17;-3.4;axe:1;2;viechlorite_ingot;;Efficiency: 16.5",
			"viechlorite_shovel;5581;12;-3.2;shovel:1;2;viechlorite_ingot;;Efficiency: 16.5",
			"viechlorite_hoe;5581;11;-3.2;hoe:1;2;viechlorite_ingot;;Efficiency: 16.5",
			"viechlorite_blade;5581;18;-2.9;;2;viechlorite_ingot;;Efficiency: 16.5",
			"xmetal_awaked_blade;40000;21;-3.1;;6;xmetal_ingot;FG;[Awaked]|Efficiency: 18",
			"xmetal_awaked_axe;40000;19;-3.1;axe:4;6;xmetal_ingot;FG;[Awaked]|Efficiency: 18",
			"xmetal_awaked_shovel;40000;19;-3.1;shovel:4;6;xmetal_ingot;FG;[Awaked]|Efficiency: 18",
			"xmetal_awaked_pickaxe;40000;19;-3.1;pickaxe:6;6;xmetal_ingot;FG;[Awaked]|Mining level: 6|Efficiency: 18|Can mine viechlorite ore",
			"herrscher_of_sentience_blade;80000;9;-3;;8;forgotten_feather,shattered_feather;F;",
			"developer_quietfox_blade;0;17;-3;;16;;F;Crushes the faces of enemies as well as ores.",
			"developer_nightowl_blade;0;17;-2.95;;16;;F;\u00A7aThank you,\u00A7aBrisvale,\u00A7afor your help in creating the modification.",
	};

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("eotw", id));
	}

	static double modifier(Item item, Attribute attribute) {
		return item.func_111205_h(EquipmentSlotType.MAINHAND).get(attribute).stream().mapToDouble(AttributeModifier::func_111164_d).sum();
	}

	@Test
	void eachToolHasTheStatsOfItsTierAndConstructor() {
		for (String row : TOOLS) {
			String[] c = row.split(";", -1);
			Item item = item(c[0]);
			ItemStack stack = new ItemStack(item);
			assertEquals(c[0], item.getRegistryName().func_110623_a());
			assertEquals(Integer.parseInt(c[1]), item.func_77612_l(), c[0]);
			assertEquals(Double.parseDouble(c[2]), modifier(item, Attributes.field_233823_f_), 1e-5, c[0]);
			assertEquals(Double.parseDouble(c[3]), modifier(item, Attributes.field_233825_h_), 1e-5, c[0]);
			assertEquals(c[4], item.getToolTypes(stack).stream().map(t -> t.getName() + ":" + item.getHarvestLevel(stack, t, null, null)).collect(Collectors.joining()), c[0]);
			assertEquals(Integer.parseInt(c[5]), item.func_77619_b(), c[0]);
			for (String repair : c[6].split(","))
				assertEquals(!repair.isEmpty(), item.func_82789_a(stack, new ItemStack(repair.isEmpty() ? item : item(repair))), c[0]);
			assertFalse(item.func_82789_a(stack, stack), c[0]);
			assertEquals(c[7].contains("F"), item.func_234687_u_(), c[0]);
			assertEquals(c[7].contains("G"), item.func_77636_d(stack), c[0]);
			List<ITextComponent> tooltip = new ArrayList<>();
			item.func_77624_a(stack, null, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
			assertEquals(c[8].replace("$V", V), tooltip.stream().map(ITextComponent::getString).collect(Collectors.joining("|")), c[0]);
		}
	}
}
