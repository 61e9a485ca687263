/*
 * Drives the mod's thrown weapons and its portal igniter through a live server world and checks
 * what they leave behind. Each projectile test makes players with player() and hands an item to
 * release(), which uses and lets go of it and returns the newest arrow entity. flyUntilHit() then
 * ticks that entity until it is gone, and the test reads the target's health, fire, motion and
 * effects and the block at the impact point. The portal test uses the igniter on a block face,
 * then moves the player into portal blocks to cross from the overworld to the subspace world and
 * back.
 */
package eotw.projectile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eotw.block.SkullarBlock;
import eotw.item.CryotiteThrowingDiscItem;
import eotw.item.HellflameTridentItem;
import eotw.item.SubspaceItem;
import eotw.item.WillofgodsSpearItem;
import eotw.procedures.TridentHellFlameUsageProcedure;
import eotw.world.dimension.SubspaceDimension;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProjectileTest {
	/**
	 * An instance field, so under JUnit's default per-method lifecycle every test starts in the
	 * overworld of a new server and sees none of another test's blocks or entities.
	 */
	ServerWorld world = new MinecraftServer().func_241755_D_();

	/**
	 * Static, so it runs once before any test instance exists and therefore before any world is
	 * built.
	 */
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Puts a new player at the centre of column x 0.5, at y 64 and the given z, and adds it to the
	 * world; targets are placed further along +z, the direction the throws travel.
	 */
	ServerPlayerEntity player(double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(world.func_73046_m(), world);
		player.func_70107_b(0.5, 64, z);
		world.func_217376_c(player);
		return player;
	}

	/** The player holding the item uses and releases it; returns the thrown projectile. */
	AbstractArrowEntity release(ServerPlayerEntity thrower, Item item, ItemStack stack) {
		thrower.func_184611_a(Hand.MAIN_HAND, stack);
		// Use must succeed and leave this very stack as the player's active item; only then is the
		// release below made.
		assertEquals(ActionResultType.SUCCESS, item.func_77659_a(world, thrower, Hand.MAIN_HAND).func_188397_a());
		assertSame(stack, thrower.func_184607_cu());
		// The release is called directly with a remaining use count of 71990, without ticking the
		// player through the use.
		item.func_77615_a(stack, world, thrower, 71990);
		// reduce((a, b) -> b) keeps the last arrow entity in the world's iteration order; get()
		// throws if the release spawned none.
		return (AbstractArrowEntity) world.getEntities().stream().filter(e -> e instanceof AbstractArrowEntity).reduce((a, b) -> b).get();
	}

	AbstractArrowEntity flyUntilHit(AbstractArrowEntity arrow) {
		// Capped at 200 ticks, so a projectile that never hits anything makes the assert below
		// fail instead of looping forever.
		for (int i = 0; i < 200 && arrow.func_70089_S(); i++)
			arrow.func_70071_h_();
		assertFalse(arrow.func_70089_S());
		return arrow;
	}

	@Test
	void hellflameTridentThrowsABurningTridentThatSetsFireWhereItHits() {
		// The target stands 5 blocks ahead along +z, in the line of the throw.
		ServerPlayerEntity thrower = player(0.5), target = player(5.5);
		ItemStack stack = new ItemStack(HellflameTridentItem.block);
		// A torch and a flower on the way do not stop it.
		world.func_175656_a(new BlockPos(0, 65, 2), Blocks.field_150478_aa.func_176223_P());
		world.func_175656_a(new BlockPos(0, 65, 3), SkullarBlock.block.func_176223_P());
		AbstractArrowEntity trident = release(thrower, HellflameTridentItem.block, stack);
		assertTrue(trident instanceof HellflameTridentItem.ArrowCustomEntity);
		// Spawn height is the thrower's eye height at partial tick 1, less 0.1; the 1e-9 tolerance
		// allows only rounding error.
		assertEquals(thrower.func_174824_e(1).field_72448_b - 0.1, trident.func_226278_cu_(), 1e-9);
		// Launch speed 2, all along +z, which is the facing of a player left at yaw 0.
		assertEquals(2, trident.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(1, trident.func_70242_d());
		assertTrue(trident.func_70027_ad());
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, trident.field_70251_a);
		// One throw costs the stack one point of damage.
		assertEquals(1, stack.func_77952_i());
		flyUntilHit(trident);
		// Speed 2 by damage 1, plus up to 2 for the critical hit.
		assertTrue(target.func_110143_aJ() <= 18 && target.func_110143_aJ() >= 16);
		assertTrue(target.func_70027_ad());
		// The hit pushes the target away from the thrower with z motion 0.6.
		assertEquals(0.6, target.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(0, target.func_85035_bI());
		// The trident's final position, floored to a block, must hold fire.
		BlockPos impact = new BlockPos(trident.func_226277_ct_(), trident.func_226278_cu_(), trident.func_226281_cx_());
		assertSame(Blocks.field_150480_ab, world.func_180495_p(impact).func_177230_c());
		// Only air is set on fire.
		BlockPos portal = new BlockPos(3, 70, 3);
		// Places a portal block at (3, 70, 3) so that the procedure below aims at a block that is
		// not air.
		SubspaceDimension.portal.portalSpawn(world, portal);
		// The procedure gets its target as a map of the world and boxed int coordinates; after it
		// runs, the portal must still be there.
		TridentHellFlameUsageProcedure.executeProcedure(Map.of("world", world, "x", 3, "y", 70, "z", 3));
		assertSame(SubspaceDimension.portal, world.func_180495_p(portal).func_177230_c());
	}

	@Test
	void cryotiteDiscFreezesWhatItHitsButNotItsThrower() {
		ServerPlayerEntity thrower = player(0.5), target = player(5.5);
		// The target at z 5.5 takes the disc; both effects checked next must have amplifier 4, and
		// the damage source must be named frozed.
		flyUntilHit(release(thrower, CryotiteThrowingDiscItem.block, new ItemStack(CryotiteThrowingDiscItem.block)));
		assertEquals(4, target.func_70660_b(Effects.field_76421_d).func_76458_c());
		assertEquals(4, target.func_70660_b(Effects.field_76424_c).func_76458_c());
		assertEquals("frozed", target.func_189748_bU().func_76355_l());
		// 20 health less 4 to 6 damage.
		assertTrue(target.func_110143_aJ() <= 16 && target.func_110143_aJ() >= 14);
		// Thrown straight up, the disc falls back on its thrower.
		thrower.field_70125_A = -90;
		flyUntilHit(release(thrower, CryotiteThrowingDiscItem.block, new ItemStack(CryotiteThrowingDiscItem.block)));
		// The thrower is hurt by its own disc but does not get the first effect that was put on
		// the target.
		assertTrue(thrower.func_110143_aJ() < 20);
		assertFalse(thrower.func_70644_a(Effects.field_76421_d));
	}

	@Test
	void willOfGodsSpearFliesAndHits() {
		// This target stands farther off, at z 9.5.
		ServerPlayerEntity thrower = player(0.5), target = player(9.5);
		AbstractArrowEntity spear = release(thrower, WillofgodsSpearItem.block, new ItemStack(WillofgodsSpearItem.block));
		// After one tick the spear is at z 2.5, which means it moved 2 from the thrower's z of
		// 0.5.
		spear.func_70071_h_();
		assertEquals(2.5, spear.func_226281_cx_(), 1e-9);
		flyUntilHit(spear);
		assertTrue(target.func_110143_aJ() < 20);
		// The same 0.6 push along z as the trident gives, and unlike the disc no effects at all.
		assertEquals(0.6, target.func_213322_ci().field_72449_c, 1e-9);
		assertTrue(target.func_70651_bq().isEmpty());
	}

	@Test
	void subspaceIgniterOpensAPortalBetweenOverworldAndSubspace() {
		ServerPlayerEntity player = player(0.5);
		ItemStack igniter = new ItemStack(SubspaceItem.block);
		player.func_184611_a(Hand.MAIN_HAND, igniter);
		// Aims at the top face of the block at (0, 63, 0), so the block to fill is (0, 64, 0),
		// where the player stands.
		ItemUseContext onTop = new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5, 64, 0.5), Direction.UP, new BlockPos(0, 63, 0), false));
		assertEquals(ActionResultType.SUCCESS, SubspaceItem.block.func_195939_a(onTop));
		BlockPos pos = new BlockPos(0, 64, 0);
		assertSame(SubspaceDimension.portal, world.func_180495_p(pos).func_177230_c());
		// One point of damage per successful use.
		assertEquals(1, igniter.func_77952_i());
		// The block beside the face is no longer air.
		assertEquals(ActionResultType.FAIL, SubspaceItem.block.func_195939_a(onTop));
		// With this ability flag cleared, a use on fresh air at (5, 64, 5) fails, places nothing
		// and costs no damage.
		player.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.FAIL, SubspaceItem.block.func_195939_a(
				new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(5, 64, 5), Direction.UP, new BlockPos(5, 63, 5), false))));
		assertTrue(world.func_175623_d(new BlockPos(5, 64, 5)));
		assertEquals(1, igniter.func_77952_i());

		// Walking into the portal, the player arrives on the Subspace's surface at its x and z, facing as it did.
		ServerWorld subspace = world.func_73046_m().func_71218_a(SubspaceDimension.type);
		// Stone at (0, 70, 0) gives the arrival column a surface, so the player must arrive at y
		// 71, one block above it.
		subspace.func_175656_a(new BlockPos(0, 70, 0), Blocks.field_150348_b.func_176223_P());
		player.func_70107_b(1.5, 64, 0.5);
		player.field_70177_z = 90;
		// Moving 1 towards -x from x 1.5 carries the player into the portal block at (0, 64, 0),
		// and the crossing happens during this move.
		player.func_213315_a(MoverType.SELF, new Vector3d(-1, 0, 0));
		assertSame(subspace, player.field_70170_p);
		assertTrue(subspace.getEntities().contains(player));
		assertFalse(world.getEntities().contains(player));
		assertEquals(0.5, player.func_226277_ct_(), 1e-9);
		assertEquals(71, player.func_226278_cu_());
		assertEquals(0.5, player.func_226281_cx_());
		assertEquals(90, player.field_70177_z);
		// And back to the overworld the same way.
		world.func_175656_a(new BlockPos(1, 60, 0), Blocks.field_150348_b.func_176223_P());
		// The portal goes at (1, 71, 0) in the subspace, one block along +x from where the player
		// arrived at x 0.5, y 71.
		SubspaceDimension.portal.portalSpawn(subspace, new BlockPos(1, 71, 0));
		player.func_213315_a(MoverType.SELF, new Vector3d(1, 0, 0));
		assertSame(world, player.field_70170_p);
		assertEquals(1.5, player.func_226277_ct_(), 1e-9);
		assertEquals(61, player.func_226278_cu_());
		assertEquals(90, player.field_70177_z);
	}
}
