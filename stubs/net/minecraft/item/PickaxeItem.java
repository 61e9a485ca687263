// Stand-in for the host's PickaxeItem: a tool of type pickaxe at its tier's harvest level.
package net.minecraft.item;

import java.util.Collections;

import net.minecraftforge.common.ToolType;

public class PickaxeItem extends ToolItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		// No effective-block set here, unlike the host's pickaxe list.
		super((float) attackDamage, attackSpeed, tier, Collections.emptySet(), properties.addToolType(ToolType.PICKAXE, tier.func_200925_d()));
	}
}
