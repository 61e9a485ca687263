/*
 * Swaps the positions of the hit entity and the source entity via func_70634_a. A
 * ServerPlayerEntity on either side also gets a func_175089_a call on its connection with the new
 * coordinates, its own two rotation fields and an empty flag set.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class DraconiteSetToolsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure DraconiteSetTools!");
			return;
		}

		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DraconiteSetTools!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// remember the target's position before it is moved, so both entities swap places
		double entityX = entity.func_226277_ct_();
		double entityY = entity.func_226278_cu_();
		double entityZ = entity.func_226281_cx_();
		// The source's coordinates are still unchanged here, so the target lands on them before
		// the source is moved.
		entity.func_70634_a(sourceentity.func_226277_ct_(), sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_());
		// Player entities are sent their position separately through field_71135_a; without it
		// their client would keep the old spot.
		if (entity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) entity).field_71135_a.func_175089_a(sourceentity.func_226277_ct_(), sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A,
					Collections.emptySet());
		}
		// Uses the saved copies, because the target's live coordinates now equal the source's.
		sourceentity.func_70634_a(entityX, entityY, entityZ);
		if (sourceentity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) sourceentity).field_71135_a.func_175089_a(entityX, entityY, entityZ, sourceentity.field_70177_z, sourceentity.field_70125_A,
					Collections.emptySet());
		}
	}

}
