/*
 * Awards mod advancements from a per-player tick hook. A nested Forge subscriber packs the ticking
 * player and its position into a dependency map and hands it to executeProcedure. That method
 * walks one else-if chain. Each branch pairs a requirement (items in the inventory, advancements
 * already earned, or a mining level read from the player capability) with a check that the target
 * advancement is not yet earned. The first matching branch awards every remaining criterion of its
 * advancement, so at most one advancement is granted per call and later ones follow on later
 * ticks.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.EotwModVariables;
import eotw.item.AmethystItem;
import eotw.item.ArcaniumItem;
import eotw.item.DemoniumItem;
import eotw.item.FrostiteArmorItem;
import eotw.item.FrostiteAxeItem;
import eotw.item.FrostiteItem;
import eotw.item.FrostitePickaxeItem;
import eotw.item.FrostiteShovelItem;
import eotw.item.FrostiteSwordItem;
import eotw.item.JadeItem;
import eotw.item.MoltensteelArmorItem;
import eotw.item.MoltensteelAxeItem;
import eotw.item.MoltensteelBladeItem;
import eotw.item.MoltensteelPickaxeItem;
import eotw.item.MoltensteelShovelItem;
import eotw.item.OnyxItem;
import eotw.item.PreaconiteItem;
import eotw.item.RubyItem;
import eotw.item.SapphireItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state; all work happens in static methods, so the map-based entry point can be driven
 * by the tick subscriber below or called directly with a prepared dependency map.
 */
public class AdvancementsAdditionalConditionsProcedure {
	/**
	 * The annotation registers this nested class with the Forge event bus, so its static handler
	 * runs without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire at both the START and END phase of each tick; acting only on
			// END keeps the checks from running twice per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Values are boxed into the map under the names executeProcedure looks up; a
				// missing or null "entity" there makes it return early.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Evaluates the branches top to bottom and runs only the first whose condition holds, so the
	 * order sets priority. A granted advancement makes its own branch false, so the next tick
	 * falls through to the next branch. For example, a player at mining level 10 with none of the
	 * mining advancements, and no earlier branch matching, gets task_time_to_mining,
	 * task_no_longer_a_student, task_who_dug_the_quarry and goal_excavator on four successive
	 * ticks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key is logged as a
		// warning before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure AdvancementsAdditionalConditions!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Requires all nine gem items in the inventory, and each check is guarded by a
		// PlayerEntity test, so any other entity fails here. The second half is the shared
		// not-yet-earned test. It only consults advancement progress for a server player in a
		// ServerWorld and otherwise yields false, which the negation turns into true.
		if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemoniumItem.block))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PreaconiteItem.block)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SapphireItem.block))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmethystItem.block)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(OnyxItem.block))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(JadeItem.block)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteItem.block))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ArcaniumItem.block)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RubyItem.block))))
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_the_king_of_jewels"))).func_192105_a() : false)) {
			// Granting needs the server player's advancement data, so a matching condition on any
			// other player type does nothing.
			if (entity instanceof ServerPlayerEntity) {
				// Looks up the advancement by id from the server's advancement manager and reads
				// this player's progress on it.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_the_king_of_jewels"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Re-checked here because the outer test counts a player outside a ServerWorld as
				// not having the advancement; awarding each remaining criterion in turn completes
				// it.
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteSwordItem.block))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostitePickaxeItem.block)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteAxeItem.block))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteShovelItem.block)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteArmorItem.helmet))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteArmorItem.body)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteArmorItem.legs))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteArmorItem.boots))))
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_frostite_set"))).func_192105_a() : false)) {
			// Reached only if the gem branch did not fire. It requires the four Frostite tools and
			// all four armor pieces, and grants goal_frostite_set with the same lookup-and-award
			// steps as above.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_frostite_set"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if ((entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelBladeItem.block))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelPickaxeItem.block)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelAxeItem.block))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelShovelItem.block)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelArmorItem.helmet))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelArmorItem.body)))
				&& entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelArmorItem.legs))) && entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelArmorItem.boots))))
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_moltensteel_set"))).func_192105_a() : false)) {
			// Same pattern for the eight Moltensteel tools and armor pieces and
			// goal_moltensteel_set. A player holding both full sets with neither advancement gets
			// the Frostite one first and this one on a later tick.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_moltensteel_set"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_moltensteel_set"))).func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_the_guardian_of_hell"))).func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/obtain_blaze_rod"))).func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/find_fortress"))).func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/find_bastion"))).func_192105_a() : false)
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_eyeofhell"))).func_192105_a() : false)) {
			// Depends only on earned advancements: goal_moltensteel_set, goal_the_guardian_of_hell
			// and three minecraft:nether ones. Each check yields false unless the entity is a
			// server player in a ServerWorld, so this branch can only fire there.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_eyeofhell"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_eyeofhell"))).func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:challenge_dragon_slayer"))).func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_the_guardian_of_hell"))).func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_the_remnant"))).func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/summon_wither"))).func_192105_a() : false)
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_wehavereachedtheend"))).func_192105_a() : false)) {
			// Chains on goal_eyeofhell, granted by the branch above, plus challenge_dragon_slayer,
			// goal_the_guardian_of_hell, goal_the_remnant and minecraft:nether/summon_wither,
			// before granting task_wehavereachedtheend.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_wehavereachedtheend"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EotwModVariables.PlayerVariables())).player_mining_level >= 2)
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_time_to_mining"))).func_192105_a() : false)) {
			// The mining branches read player_mining_level from the mod's player capability,
			// falling back to a fresh PlayerVariables when the capability is absent. The
			// thresholds of 2, 3, 5 and 10 use >=, so a high level still earns every lower one on
			// later ticks.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_time_to_mining"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EotwModVariables.PlayerVariables())).player_mining_level >= 3)
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_no_longer_a_student"))).func_192105_a() : false)) {
			// At level 3 with neither advancement, the >= 2 branch above wins first. This one
			// fires on the next tick, once task_time_to_mining is earned and that branch turns
			// false.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_no_longer_a_student"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EotwModVariables.PlayerVariables())).player_mining_level >= 5)
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_who_dug_the_quarry"))).func_192105_a() : false)) {
			// Grants task_who_dug_the_quarry at level 5 or higher, reached only once every earlier
			// branch is false.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_who_dug_the_quarry"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EotwModVariables.PlayerVariables())).player_mining_level >= 10)
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_excavator"))).func_192105_a() : false)) {
			// Last branch: level 10 or higher grants goal_excavator; when no branch matches, the
			// call does nothing.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_excavator"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}
}
