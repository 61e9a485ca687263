// Stand-in for the host's ItemHandlerHelper: only the members this mod calls.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ItemHandlerHelper {
	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0)
			return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
	/** Into the player's inventory; what does not fit drops at the player, on the server. */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		ItemStack rest = stack.func_77946_l();
		if (!player.field_71071_by.func_70441_a(rest) && !player.field_70170_p.field_72995_K) {
			ItemEntity item = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.5, player.func_226281_cx_(), rest);
			item.func_174867_a(40);
			player.field_70170_p.func_217376_c(item);
		}
	}
}
