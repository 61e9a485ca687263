/*
 * Tests the fire and damage each knight-of-the-flame blade deals to a struck target, without and
 * with the knight helmet completing the attacker's set. hit puts a new blade stack in the
 * attacker's main hand before calling func_77644_a with that stack, and uses a fresh target each
 * time so fire and health never carry over between strikes.
 */
package eotw.item;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KnightBladeTest {
	ServerWorld world = new MinecraftServer().func_241755_D_();
	/**
	 * Ordered from the base blade to the true blade; the expected rows in the test follow this
	 * order.
	 */
	Item[] blades = {KnightoftheflameBladeItem.block, KnightoftheflameBladeAwaked0Item.block, KnightoftheflameBladeAwaked1Item.block, KnightoftheflameBladeTrueItem.block};

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/** Strikes a fresh target with the blade and returns its fire seconds and lost health. */
	float[] hit(Item blade, ServerPlayerEntity attacker) {
		ServerPlayerEntity target = new ServerPlayerEntity(world.func_73046_m(), world);
		ItemStack stack = new ItemStack(blade);
		attacker.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		blade.func_77644_a(stack, target, attacker);
		// func_223314_ad is divided by 20, so 240 read here gives 12 seconds; lost health is
		// measured from 20.
		return new float[]{target.func_223314_ad() / 20F, 20 - target.func_110143_aJ()};
	}

	@Test
	void eachBladeSetsTheTargetOnFireByBladeAndByTheAttackersArmour() {
		ServerPlayerEntity attacker = new ServerPlayerEntity(world.func_73046_m(), world);
		attacker.func_184201_a(EquipmentSlotType.FEET, new ItemStack(KnightoftheflameArmorItem.boots));
		attacker.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(KnightoftheflameArmorItem.legs));
		attacker.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(KnightoftheflameArmorItem.body));
		// Without the helmet, fire goes from 6 seconds up by 2 per blade and no health is lost.
		float[][] withoutHelmet = {{6, 0}, {8, 0}, {10, 0}, {12, 0}};
		for (int i = 0; i < 4; i++)
			assertArrayEquals(withoutHelmet[i], hit(blades[i], attacker), 1e-5F);
		attacker.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(KnightoftheflameArmorItem.helmet));
		// The full set doubles the first blade's fire to 12 and adds 6 to each other blade; only
		// the last two also take health, 0.2 and 0.4.
		float[][] fullSet = {{12, 0}, {14, 0}, {16, 0.2F}, {20, 0.4F}};
		for (int i = 0; i < 4; i++)
			assertArrayEquals(fullSet[i], hit(blades[i], attacker), 1e-5F);
	}
}
