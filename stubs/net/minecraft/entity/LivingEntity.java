// Stand-in for the host's LivingEntity: health, effects, equipment and damage.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private DamageSource lastDamageSource;
	private Hand activeHand;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private int arrowCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		health = func_110138_aP();
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	/** The entity's instance of an attribute its type's attribute map holds, or null. */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(func_200600_R());
		return map == null || !map.func_233810_c_(attribute) ? null
				: attributes.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(map.func_233804_a_(a)));
	}

	public double func_233637_b_(Attribute attribute) {
		return func_110148_a(attribute).func_111126_e();
	}

	public float func_110138_aP() {
		ModifiableAttributeInstance maxHealth = func_110148_a(Attributes.field_233818_a_);
		return maxHealth == null ? 20 : (float) maxHealth.func_111126_e();
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** Fall damage: a point per block past the third. */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Jump boost does not shorten the fall here as it does in the game, and no fall sound
		// plays.
		int damage = (int) Math.ceil((distance - 3) * damageMultiplier);
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	public SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	public SoundEvent func_184615_bR() {
		return null;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/** The armour points worn: the defence of each armour piece in its own slot. */
	public int func_70658_aO() {
		// Sums worn items rather than reading the armour attribute as the game does, so base
		// armour from the attribute map counts for nothing.
		int armor = 0;
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			Item item = func_184582_a(slot).func_77973_b();
			if (item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == slot)
				armor += ((ArmorItem) item).func_200881_e();
		}
		return armor;
	}

	public DamageSource func_189748_bU() {
		return lastDamageSource;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p != null && field_70170_p.field_72995_K || health <= 0)
			return false;
		// No invulnerability ticks, shields, resistance effect, protection enchantments,
		// absorption or armour toughness apply here, unlike the game.
		if (!source.func_76363_c()) {
			// Armour absorbs part of the damage, as the combat rules compute it.
			float armor = func_70658_aO();
			amount = amount * (1 - Math.min(20, Math.max(armor / 5, armor - amount / 2)) / 25);
		}
		lastDamageSource = source;
		func_70606_j(health - amount);
		return true;
	}

	public boolean func_195064_c(EffectInstance effect) {
		// Replaces the stored instance outright and skips the game's applicability check; the game
		// merges into the old instance and keeps a weaker, longer effect hidden.
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old == null || effect.func_76458_c() > old.func_76458_c()
				|| effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b()) {
			effects.put(effect.func_188419_a(), effect);
			return true;
		}
		return false;
	}

	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}

	public void func_184598_c(Hand hand) {
		activeHand = hand;
		activeItemStack = func_184586_b(hand);
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public ItemStack func_184607_cu() {
		return activeItemStack;
	}

	/** One living tick, as the world runs it after the base tick. */
	public void func_70636_d() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
	}

	public boolean func_70631_g_() {
		return false;
	}

	/** The break animation of a used-up item: nothing to show in the stand-in. */
	public void func_213334_d(Hand hand) {
	}
}
