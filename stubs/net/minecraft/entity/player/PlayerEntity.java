// Stand-in for the host's PlayerEntity: inventory, abilities and experience.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public int field_71067_cb;
	public Container field_71070_bA;

	public PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	public void func_195068_e(int points) {
		// Only the total grows here; the game also clamps it at zero and turns points into levels
		// and bar progress.
		field_71067_cb += points;
	}

	/** Throws the stack from the player's eyes into the world; nothing for an empty stack. */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		// The dropped item gets no throw motion or pickup delay here, unlike the game's.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + func_70047_e() - 0.3, func_226281_cx_(), stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public final PlayerContainer field_71069_bz = new PlayerContainer();
	/** The status messages sent to this player, latest last. */
	public final List<ITextComponent> statusMessages = new ArrayList<>();

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		statusMessages.add(message);
	}

	/** Whether the player may edit the world at that position. */
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		// Only the edit ability counts here; when editing is off, the game still allows a stack
		// whose tags permit placing on that block.
		return field_71075_bZ.field_75099_e;
	}
}
