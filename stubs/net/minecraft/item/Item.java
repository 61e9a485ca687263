// Stand-in for the host's Item: only the members this mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.Set;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.common.ToolType;
import java.util.Random;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;


public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	/** The item of each block, as block items register themselves. */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	protected final ItemGroup field_77701_a;
	protected final int field_77777_bU;
	private final int maxDamage;
	private final boolean immuneToFire;

	public Item(Properties properties) {
		this.field_77701_a = properties.group;
		this.field_77777_bU = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.immuneToFire = properties.immuneToFire;
		this.toolClasses = properties.toolClasses;
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public final ItemGroup func_77640_w() {
		return field_77701_a;
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public boolean func_77645_m() {
		return maxDamage > 0;
	}

	public boolean func_234687_u_() {
		return immuneToFire;
	}

	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	/** Called when the stack's holder hits a living target. */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public boolean func_77636_d(ItemStack stack) {
		// Always false here; in the game enchanted stacks glint.
		return false;
	}

	/** The capabilities a stack of this item offers; none unless the item's class gives some. */
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
		return null;
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		boolean immuneToFire;
		ItemGroup group;
		Map<ToolType, Integer> toolClasses = new HashMap<>();

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200918_c(int maxDamage) {
			return this.maxDamage == 0 ? func_200915_b(maxDamage) : this;
		}

		public Properties func_200915_b(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties addToolType(ToolType type, int level) {
			toolClasses.put(type, level);
			return this;
		}

		public Properties func_234689_a_() {
			this.immuneToFire = true;
			return this;
		}
	}
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final Map<ToolType, Integer> toolClasses;

	public int func_77619_b() {
		return 0;
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	public float func_150893_a(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	public Set<ToolType> getToolTypes(ItemStack stack) {
		return toolClasses.keySet();
	}

	public int getHarvestLevel(ItemStack stack, ToolType tool, PlayerEntity player, BlockState state) {
		return toolClasses.getOrDefault(tool, -1);
	}

	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return ImmutableMultimap.of();
	}
	protected static final Random field_77697_d = new Random();

	/** Right click with the item in the air. */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		// Always a pass here; in the game an item that is food starts being eaten.
		return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
	}

	/** Right click on a block. */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	public UseAction func_77661_b(ItemStack stack) {
		// NONE here even for food, which the game marks as eaten.
		return UseAction.NONE;
	}

	public int func_77626_a(ItemStack stack) {
		// Zero here; in the game food items take a set number of ticks to eat.
		return 0;
	}

	/** Called when the holder lets go of the use key, timeLeft ticks before the use duration ends. */
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
	}
}
