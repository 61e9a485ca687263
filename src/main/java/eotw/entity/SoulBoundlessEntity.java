/*
 * Defines a hostile mob type and connects it to the mod. A single static EntityType is handed to
 * the element lists along with a matching spawn egg. Its attribute values are set on the mod event
 * bus, it is added as a monster spawn to five named biomes on the Forge bus, and it gets ground
 * spawn placement during common setup. The nested CustomEntity replaces its movement controller
 * and path navigator with flying ones and forces the func_189654_d flag to true on every tick. It
 * refuses one damage source and takes targets from two goal selectors, including CursedSoulEntity
 * mobs.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.SoulBoundlessRenderer;
import eotw.itemgroup.MobsItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@EotwModElements.ModElement.Tag
public class SoulBoundlessEntity extends EotwModElements.ModElement {
	/**
	 * Built once when the class loads and shared by every registration in this file. The builder
	 * and setCustomClientFactory both point at CustomEntity, so server creation and the client
	 * spawn packet build the same class.
	 */
	public static EntityType entity = (EntityType.Builder.<SoulBoundlessEntity.CustomEntity>func_220322_a(SoulBoundlessEntity.CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(SoulBoundlessEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f))
					.func_206830_a("soul_boundless").setRegistryName("soul_boundless");
	/**
	 * Handlers go to two buses. The renderer and attribute handlers go to the mod event bus. This
	 * instance goes to MinecraftForge.EVENT_BUS, which is where BiomeLoadingEvent is delivered, so
	 * dropping that line would stop addFeatureToBiomes from ever running.
	 */
	public SoulBoundlessEntity(EotwModElements instance) {
		super(instance, 776);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SoulBoundlessRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built until the element lists are read. Each
		// call of the egg supplier creates a new SpawnEggItem tied to the same static type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -10066330, new Item.Properties().func_200916_a(MobsItemGroup.tab))
				.setRegistryName("soul_boundless_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The checks only ever set the flag, so any single match is enough and their order does
		// not matter. Any other name, or a null name, fails every equals call and leaves the flag
		// false.
		boolean biomeCriteria = false;
		if (new ResourceLocation("eotw:deadlands_ash_plains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("eotw:demonic_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("eotw:demonic_infused_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("eotw:demonic_plains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("eotw:eternal_darkness_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (!biomeCriteria)
			return;
		// Adds a monster spawner to each matching biome with weight 20 and groups of 4 to 6 mobs.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(SoulBoundlessEntity.entity, 20, 4, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup, after the static type exists. It binds the type to ON_GROUND
		// placement, the MOTION_BLOCKING_NO_LEAVES heightmap and the MonsterEntity::func_223324_d
		// predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and overrides five attributes. Each func_233815_a_
			// call returns the builder, which is reassigned, and the finished map is stored under
			// the static type.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.5);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 25);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 1);
			builder = builder.func_233815_a_(Attributes.field_233822_e_, 0.5);
			event.put(SoulBoundlessEntity.entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. The packet is never read and the type comes from the static
		 * field, so client instances match the registered type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The assignments must come after super, because the superclass installs its own
		 * controller and navigator first. Replacing them with flying versions bound to this entity
		 * and its world makes movement and route planning go through the flying classes.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		/**
		 * Returns Forge's spawn packet, which lets the client rebuild the entity through the
		 * custom client factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals on field_70714_bg move and attack, and goals on field_70715_bh pick targets; lower
		 * numbers take precedence. Melee at 1 therefore outranks wandering at 3. Retaliation at 2
		 * is given this entity's own runtime class and outranks hunting players at 5 and
		 * CursedSoulEntity mobs at 6.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, CursedSoulEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Takes no fall damage
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		/**
		 * The check compares identity with the shared DamageSource.field_76379_h instance and
		 * returns false before the superclass runs, so that source never lowers health. Every
		 * other source takes the normal path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The empty body means the superclass's handling of this call never runs for this mob.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays off whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		/**
		 * After the normal update, the flag is set again through the override above. Because that
		 * override always passes true, the flag is back to true at the end of every tick even if
		 * something cleared it during the tick.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}
}
