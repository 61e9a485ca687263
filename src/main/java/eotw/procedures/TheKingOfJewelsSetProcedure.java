/*
 * Consumes one offhand gem from a player and grants experience for it while the stack passed in
 * has its "active" flag set. executeProcedure reads the entity and item stack from the dependency
 * map, and returns early if either is missing. It then tests the offhand item against a fixed
 * if/else-if chain of forge gem tags. The first tag that contains the item wins: one item of that
 * type is removed from the player's inventory and that branch's fixed amount of experience is
 * given. A living entity that is not a player still runs the chain, but no branch acts on it.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class TheKingOfJewelsSetProcedure {
	/**
	 * Expects the keys "entity" (an Entity) and "itemstack" (an ItemStack). Values are cast
	 * without type checks, so a value of the wrong type throws ClassCastException at the casts
	 * below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call silently. Only a key that is
		// missing entirely is logged before returning; the same rule applies to "itemstack" below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure TheKingOfJewelsSet!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EotwMod.LOGGER.warn("Failed to load dependency itemstack for procedure TheKingOfJewelsSet!");
			return;
		}
		// Both values are non-null here because of the two guards above.
		Entity entity = (Entity) dependencies.get("entity");
		// The stack whose tag holds the "active" flag. Reading it through the get-or-create tag
		// call means a stack without a tag gets an empty one, and a missing flag reads as false,
		// so nothing happens.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// While active, consume one offhand gem and grant experience based on the gem type
		if (itemstack.func_196082_o().func_74767_n("active")) {
			// Each branch looks up a forge gem tag by name and tests whether it contains the
			// offhand item's type; an entity that is not a LivingEntity is tested with the empty
			// stack instead. Branches are checked in this order, so an item listed under several
			// of these tags is handled only by the first one, and at most one gem is consumed per
			// call.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/quartz"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				// Both the removal and the experience grant need a PlayerEntity. A living
				// non-player holding a matching gem passes the tag test, and then nothing changes.
				if (entity instanceof PlayerEntity) {
					// The offhand stack is captured so the predicate below can compare item types.
					// The predicate matches on item identity only, not on slot or tag data, and
					// the count argument of 1 caps the removal at a single item.
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Experience by branch: quartz, flamerite and magmatite 0; beryl, peridot, pyrite,
				// citrine, amethyst, amber, topaz, onyx and core 1; ruby, sapphire, jade and
				// diamond 2; emerald 3. These are raw experience points, not levels.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(0);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/beryl"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				// The beryl branch repeats the quartz structure exactly and differs only in the
				// tag name and the amount granted.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Removal runs before the grant in every branch, and the grant is not conditional
				// on how many items the removal actually took.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/peridot"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/pyrite"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/citrine"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/flamerite"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				// Every later branch has the same shape. Adding a gem means adding another else-if
				// with its tag name, a copy of the removal block and an amount. Its position in
				// the chain sets its priority for items that belong to more than one tag.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Flamerite and the magmatite branch that follows both pass 0, like quartz.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(0);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/magmatite"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(0);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/amethyst"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Amethyst, amber, topaz, onyx and core each pass 1 point.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/amber"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/topaz"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/onyx"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/core"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(1);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/ruby"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Ruby starts the 2-point group; sapphire, jade and diamond follow with the same
				// amount.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(2);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/sapphire"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(2);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/jade"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(2);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/diamond"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(2);
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:gems/emerald"))
							.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// Emerald is the last tag tested and the only one worth 3. An offhand item in none
				// of these tags falls through the whole chain, and inventory and experience stay
				// untouched.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_195068_e(3);
			}
		}
	}
}
