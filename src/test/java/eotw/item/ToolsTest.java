/*
 * Tests the mod's tools and blades: stats read from a semicolon table, the link between material
 * classes and ids, and the on-hit bonuses of several weapons. Each TOOLS row is split into nine
 * columns and compared with the registered item, with $V and $D in the tooltip column expanded to
 * shared bonus text. One server is created after the mod loads and shared by every player() call,
 * and hit always passes a new ItemStack. Random bonuses are checked by counting over many hits
 * against a tolerance.
 */
package eotw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.potion.BleedingPotion;
import eotw.potion.WillAbsorptionPotion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolsTest {
	/**
	 * The violite bonus text in the |-joined form the tooltip check builds; rows write it as $V.
	 */
	static final String V = "Bonus: On impact, it imposes the effect of \"will absorption\".|The effect can be applied up to 5 times.|Hitting an enemy with this effect will heal the player and deal additional damage to the entity.";
	// id, durability, attack damage, attack speed, tool:harvest level, enchantability, repair items, F(ire immune)/G(lint), tooltip
	static final String[] TOOLS = {
			"jade_axe;870;7;-3.3;axe:2:7;7;jade;;Efficiency: 7",
			"jade_pickaxe;870;4.9;-3;pickaxe:2:7;7;jade;;Mining level: 2|Efficiency: 7",
			"jade_shovel;870;4.9;-3;shovel:2:7;7;jade;;Efficiency: 7",
			"steel_pickaxe;355;5.4;-3;pickaxe:2:7;14;steel_ingot;;Mining level: 2|Efficiency: 7",
			"steel_shovel;355;5.4;-3;shovel:2:7;14;steel_ingot;;Efficiency: 7",
			"viechlorite_pickaxe;5581;12;-3.2;pickaxe:6:16.5;2;viechlorite_ingot;;Mining level: 6|Efficiency: 16.5|Can mine viechlorite ore",
			"viechlorite_axe;5581;17;-3.4;axe:1:16.5;2;viechlorite_ingot;;Efficiency: 16.5",
			"viechlorite_shovel;5581;12;-3.2;shovel:1:16.5;2;viechlorite_ingot;;Efficiency: 16.5",
			"viechlorite_hoe;5581;11;-3.2;hoe:1:16.5;2;viechlorite_ingot;;Efficiency: 16.5",
			"viechlorite_blade;5581;18;-2.9;;2;viechlorite_ingot;;Efficiency: 16.5",
			"xmetal_awaked_blade;40000;21;-3.1;;6;xmetal_ingot;FG;[Awaked]|Efficiency: 18",
			"xmetal_awaked_axe;40000;19;-3.1;axe:4:18;6;xmetal_ingot;FG;[Awaked]|Efficiency: 18",
			"xmetal_awaked_shovel;40000;19;-3.1;shovel:4:18;6;xmetal_ingot;FG;[Awaked]|Efficiency: 18",
			"xmetal_awaked_pickaxe;40000;19;-3.1;pickaxe:6:18;6;xmetal_ingot;FG;[Awaked]|Mining level: 6|Efficiency: 18|Can mine viechlorite ore",
			"herrscher_of_sentience_blade;80000;9;-3;;8;forgotten_feather,shattered_feather;F;",
			"developer_quietfox_blade;0;17;-3;;16;;F;Crushes the faces of enemies as well as ores.",
			"developer_nightowl_blade;0;17;-2.95;;16;;F;\u00A7aThank you,\u00A7aBrisvale,\u00A7afor your help in creating the modification.",
			"draconite_blade;0;10;-3;;10;;F;Bonus: Swaps you and the opponent in places.|Efficiency: 10",
			"demonite_blade;1200;11;-3.1;;2;demonite_ingot;;$D|Efficiency: 15",
			"demonite_pickaxe;1200;9;-3.3;pickaxe:3:15;2;demonite_ingot;;$D|Mining level: 3|Efficiency: 15",
			"willofgods_blade;4200;13.5;-2.9;;15;ichor;F;Will of Gods bonus: Deals additional damage (0-10) with a chance of 10%",
			"violite_dagger;230;3.5;-3;;3;violite;;$V",
			"violite_hammer;230;8.5;-3.9;pickaxe:1:5;3;violite;;$V",
			"violite_pickaxe;680;2.4;-3;pickaxe:1:5;3;violite;;Mining level: 1|Efficiency: 5",
			"violite_sword;230;6.5;-3;;3;violite;;$V",
			"vampire_lord_blade;3210;7.8;-3;;6;;;Bonus: Introduces bleeding on impact.|Enemies with bleeding on repeated impact restore your health points|Efficiency: 5",
			"frostite_sword;250;5;-2.4;;14;frostite;;Efficiency: 6",
			"frostite_pickaxe;250;3;-2.8;pickaxe:2:6;14;frostite;;Mining level: 2|Efficiency: 6",
			"frostite_axe;250;8;-3.1;axe:2:6;14;frostite;;Efficiency: 6",
			"frostite_shovel;250;3.5;-3;shovel:2:6;14;frostite;;Efficiency: 6",
			"moltensteel_blade;1561;6;-2.4;;10;moltensteel_block;;Efficiency: 8",
			"moltensteel_pickaxe;1561;4;-2.8;pickaxe:3:8;10;moltensteel_block;;Mining level: 3|Efficiency: 8",
			"moltensteel_axe;1561;8;-3;axe:3:8;10;moltensteel_block;;Efficiency: 8",
			"moltensteel_shovel;1561;4.5;-3;shovel:3:8;10;moltensteel_block;;Efficiency: 8",
			"knightoftheflame_blade;1561;6;-2.4;;10;;;",
			"knightoftheflame_blade_awaked0;2031;7;-2.4;;15;;;",
			"knightoftheflame_blade_awaked1;2031;7;-2.4;;15;;;",
			"knightoftheflame_blade_true;2031;7;-2.4;;15;;;",
	};

	/**
	 * Built in load, after ModLoader.load, and shared by all tests.
	 */
	static MinecraftServer server;

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
	}

	/**
	 * Each call makes a new player in the shared server's world, so health and effects start
	 * fresh.
	 */
	static ServerPlayerEntity player() {
		return new ServerPlayerEntity(server, server.func_241755_D_());
	}

	static void hit(Item item, ServerPlayerEntity target, ServerPlayerEntity attacker) {
		item.func_77644_a(new ItemStack(item), target, attacker);
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("eotw", id));
	}

	/**
	 * Sums every main-hand modifier of the attribute, so several modifiers are compared by their
	 * total.
	 */
	static double modifier(Item item, Attribute attribute) {
		return item.func_111205_h(EquipmentSlotType.MAINHAND).get(attribute).stream().mapToDouble(AttributeModifier::func_111164_d).sum();
	}

	@Test
	void eachToolHasTheStatsOfItsTierAndConstructor() {
		for (String row : TOOLS) {
			// The -1 limit keeps trailing empty columns: "knightoftheflame_blade;...;;;" still
			// gives nine entries, so c[8] exists.
			String[] c = row.split(";", -1);
			Item item = item(c[0]);
			ItemStack stack = new ItemStack(item);
			assertEquals(c[0], item.getRegistryName().func_110623_a());
			assertEquals(Integer.parseInt(c[1]), item.func_77612_l(), c[0]);
			assertEquals(Double.parseDouble(c[2]), modifier(item, Attributes.field_233823_f_), 1e-5, c[0]);
			assertEquals(Double.parseDouble(c[3]), modifier(item, Attributes.field_233825_h_), 1e-5, c[0]);
			// The tool column is type:level:speed; the regex drops the last part, e.g. pickaxe:2:7
			// becomes pickaxe:2, which must equal the item's tool types joined with their harvest
			// levels. An empty column expects no tool types.
			assertEquals(c[4].replaceAll(":[^:]*$", ""), item.getToolTypes(stack).stream().map(t -> t.getName() + ":" + item.getHarvestLevel(stack, t, null, null)).collect(Collectors.joining()), c[0]);
			// Mining speed on a block of each tool type: the tier's on the tool's own, 1 on the others.
			for (String block : new String[]{"pickaxe:moltensteel_block", "axe:log_demonic", "shovel:mud"})
				assertEquals(c[4].startsWith(block.split(":")[0] + ":") ? Float.parseFloat(c[4].split(":")[2]) : 1f,
						item.func_150893_a(stack, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("eotw", block.split(":")[1])).func_176223_P()), c[0]);
			// Enchantability from column 5.
			assertEquals(Integer.parseInt(c[5]), item.func_77619_b(), c[0]);
			// Each comma-separated repair item must be accepted; an empty column splits into one
			// empty string, which instead checks the item against itself and expects refusal.
			for (String repair : c[6].split(","))
				assertEquals(!repair.isEmpty(), item.func_82789_a(stack, new ItemStack(repair.isEmpty() ? item : item(repair))), c[0]);
			// No tool may be repaired by a stack of itself, whatever its repair column says.
			assertFalse(item.func_82789_a(stack, stack), c[0]);
			// Flags column: F expects func_234687_u_ true and G expects func_77636_d true; a
			// missing letter expects false.
			assertEquals(c[7].contains("F"), item.func_234687_u_(), c[0]);
			assertEquals(c[7].contains("G"), item.func_77636_d(stack), c[0]);
			List<ITextComponent> tooltip = new ArrayList<>();
			item.func_77624_a(stack, null, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
			// Lines are joined with | and compared with the column after $V and $D expand; an
			// empty column expects no lines.
			assertEquals(c[8].replace("$V", V).replace("$D", "Bonus: Deals additional damage to the enemy with 50% chance"), tooltip.stream().map(ITextComponent::getString).collect(Collectors.joining("|")), c[0]);
		}
	}

	@Test
	void theMaterialItemsAreRegisteredUnderTheirNames() throws ReflectiveOperationException {
		// Each name maps to a class by capitalising every _-separated word, e.g. viechlorite_ingot
		// gives ViechloriteIngotItem, whose static block field must be the registered item.
		for (String name : ("amethyst arcanium core_crystal demonium essence_withered flamerite frostite hellatite ignis infused_crystal jade magmatite onyx preaconite ruby"
				+ " sapphire viechlorite_chunk viechlorite_ingot steel_ingot violite xmetal_ingot demonite_ingot cryotite_ingot ichor forgotten_feather shattered_feather").split(" ")) {
			String cls = Arrays.stream(name.split("_")).map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining());
			// Without this, a missing registration and a null field would pass assertSame
			// together.
			assertNotNull(item(name), name);
			assertSame(item(name), Class.forName("eotw.item." + cls + "Item").getField("block").get(null), name);
		}
	}

	@Test
	void demoniteAndWillOfGodsAddArmourBypassingDamageOnTheirChance() {
		// Rows are item id, expected chance, largest allowed damage and damage type name.
		for (String row : new String[]{"demonite_blade;0.5;8;Demonical magic", "demonite_pickaxe;0.5;8;Demonical magic", "willofgods_blade;0.1;10;will of gods"}) {
			String[] c = row.split(";");
			int struck = 0;
			// A new target and attacker for each of the 1000 hits, so any source from
			// func_189748_bU comes from that one hit.
			for (int i = 0; i < 1000; i++) {
				ServerPlayerEntity target = player();
				hit(item(c[0]), target, player());
				DamageSource source = target.func_189748_bU();
				if (source != null) {
					struck++;
					assertEquals(c[3], source.func_76355_l());
					assertTrue(source.func_76363_c());
					// The damage stays within the row's cap, e.g. 8 for demonite.
					assertTrue(20 - target.func_110143_aJ() <= Integer.parseInt(c[2]));
				}
			}
			// The share must be within 0.07 of the chance: for willofgods that is 30 to 170 struck
			// hits out of 1000.
			assertEquals(Double.parseDouble(c[1]), struck / 1000.0, 0.07, c[0]);
		}
	}

	@Test
	void violiteStacksWillAbsorptionUpToFiveLevelsAndHurtsATargetUnderIt() {
		// The same target is hit six times per item, each time by a new attacker.
		for (String id : new String[]{"violite_dagger", "violite_hammer", "violite_pickaxe", "violite_sword"}) {
			ServerPlayerEntity target = player();
			// Each hit on a target already under the effect costs its previous amplifier plus one:
			// losses run 0, 1, 2, 3, 4, then 5 when the amplifier, capped at 4, was 4.
			float[] health = {20, 19, 17, 14, 10, 5};
			for (int i = 0; i < health.length; i++) {
				hit(item(id), target, player());
				EffectInstance effect = target.func_70660_b(WillAbsorptionPotion.potion);
				assertEquals(Math.min(i, 4), effect.func_76458_c(), id);
				// Every hit leaves the duration at 120 ticks, stacked or not.
				assertEquals(120, effect.func_76459_b());
				assertEquals(health[i], target.func_110143_aJ(), id);
			}
		}
	}

	@Test
	void vampireLordMakesTheTargetBleedAndHealsOnABleedingTarget() {
		// The attacker starts at 10 so a heal shows: the first hit only makes the target bleed for
		// 120 ticks, the second, on a bleeding target, brings the attacker to 12.
		ServerPlayerEntity target = player(), attacker = player();
		attacker.func_70606_j(10);
		hit(VampireLordBladeItem.block, target, attacker);
		assertEquals(120, target.func_70660_b(BleedingPotion.potion).func_76459_b());
		assertEquals(10, attacker.func_110143_aJ());
		hit(VampireLordBladeItem.block, target, attacker);
		assertEquals(12, attacker.func_110143_aJ());
	}

	@Test
	void draconiteSwapsTheAttackerAndTheTarget() {
		ServerPlayerEntity target = player(), attacker = player();
		// Only the target is moved; after the hit it must be at the origin and the attacker at (5,
		// 70, -3).
		target.func_70107_b(5, 70, -3);
		hit(DraconiteBladeItem.block, target, attacker);
		assertArrayEquals(new double[]{0, 0, 0}, new double[]{target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()});
		assertArrayEquals(new double[]{5, 70, -3}, new double[]{attacker.func_226277_ct_(), attacker.func_226278_cu_(), attacker.func_226281_cx_()});
	}

	@Test
	void theEffectsAreRegistered() {
		// Both effects must be registered under these ids and be of the harmful type.
		assertSame(WillAbsorptionPotion.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("eotw:will_absorption")));
		assertSame(BleedingPotion.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("eotw:bleeding")));
		assertEquals(EffectType.HARMFUL, WillAbsorptionPotion.potion.func_220303_e());
		assertEquals(EffectType.HARMFUL, BleedingPotion.potion.func_220303_e());
	}
}
