// Stand-in for the host's ToolItem: mining speed on the blocks its tool types are effective on.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

public class ToolItem extends TieredItem {
	private final Set<Block> effectiveBlocks;
	private final float efficiency;
	private final Multimap<Attribute, AttributeModifier> attributes;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties) {
		super(tier, properties);
		this.effectiveBlocks = effectiveBlocks;
		this.efficiency = tier.func_200928_b();
		this.attributes = ImmutableMultimap.of(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", attackDamage + tier.func_200929_c(), AttributeModifier.Operation.ADDITION),
				Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		if (getToolTypes(stack).stream().anyMatch(state::isToolEffective))
			return efficiency;
		return effectiveBlocks.contains(state.func_177230_c()) ? efficiency : 1.0F;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// The break callback is empty in this stub, where the host's tool broadcasts the main-hand
		// break event.
		stack.func_222118_a(2, attacker, e -> {
		});
		return true;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == EquipmentSlotType.MAINHAND ? attributes : super.func_111205_h(slot);
	}
}
