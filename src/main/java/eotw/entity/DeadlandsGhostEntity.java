/*
 * Defines a second flying monster element with the same wiring: a static EntityType, spawn egg,
 * default attributes, ground placement and monster spawns in four named biomes, with handlers
 * placed on the mod and Forge event buses from the constructor. CustomEntity flies using a flying
 * movement controller and navigator, chases its target through a priority-1 goal, and falls back
 * to wandering, melee, looking around and player or revenge targeting. Its damage override rejects
 * a long list of sources before any reach the superclass.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.DeadlandsGhostRenderer;
import eotw.itemgroup.MobsItemGroup;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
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

@EotwModElements.ModElement.Tag
public class DeadlandsGhostEntity extends EotwModElements.ModElement {

	/**
	 * Compared with the other element's builder, this one has tracking range 64, inserts a
	 * func_220320_c call, and uses a 0.6 by 1.8 size; the type is shared by every step below and
	 * by the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("deadlands_ghost").setRegistryName("deadlands_ghost");

	public DeadlandsGhostEntity(EotwModElements instance) {
		super(instance, 635);

		FMLJavaModLoadingContext.get().getModEventBus().register(new DeadlandsGhostRenderer.ModelRegisterHandler());

		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Queued as suppliers, so the type and the spawn egg are only produced when the element
		// lists are consumed.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -26368, new Item.Properties().func_200916_a(MobsItemGroup.tab)).setRegistryName("deadlands_ghost_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome that matches none of the four names returns early, leaving the spawn list
		// unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("eotw:deadlands_ash_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:deadlands_basalt_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:deadlands_sea").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:deadlands_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 3, with groups of 1 to 2 per spawn attempt.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Ground placement with the MonsterEntity predicate, registered in common setup against
		// the static type.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Chained overrides on MobEntity's base map set values 0.3, 15, 0, 3 and 0.3 in order;
			// the rebuilt map is stored under the static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {

		/**
		 * Ignores the packet contents and builds from the static type, so client instances match
		 * server ones.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// field_70728_aV is set to 0 here, compared with 4 for the other entity; the flying
			// controller and navigator then replace the ones set by the superclass.
			field_70728_aV = 0;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Holds the MOVE flag at priority 1, which blocks the wander and melee goals from
			// steering while a chase is active.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only with a target present and while func_70605_aq().func_75640_a()
					// is false.
					return CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a();
				}

				@Override
				public boolean func_75253_b() {
					// Stops as soon as the move helper check turns false, or the target is null or
					// fails func_70089_S.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.4);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Touching bounding boxes lead to func_70652_k; otherwise the destination is
					// refreshed at speed 0.4 only when func_70068_e is under 32, so at 10 it
					// re-aims and at 50 it keeps its last point.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 32) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.4);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.4, 20) {
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Offsets on each axis lie between -16 and 16; for example, nextFloat 0.5
					// gives 0, so the wander point can equal the current position on that axis.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.4, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The second boolean here is true, whereas the other element passes false.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// func_220794_a receives this runtime class, which changes how the revenge goal treats
			// other entities of the same class.
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Resolved by name from the Forge registry on each call.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// Always false, with no call to the superclass.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each guard returns false before the superclass runs, so none of these sources deal
			// damage; this covers arrows, any source whose func_76364_f is a player, the five
			// fixed DamageSource fields, any source where func_94541_c is true, and the type names
			// "trident" and "witherSkull".
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if ((source.func_76364_f() instanceof PlayerEntity))
				return false;
			if ((source == DamageSource.field_76379_h))
				return false;
			if ((source == DamageSource.field_76367_g))
				return false;
			if ((source == DamageSource.field_76369_e))
				return false;
			if ((source.func_94541_c()))
				return false;
			// Compared by func_76355_l string, not by identity, so any source created with these
			// names is caught.
			if ((source.func_76355_l().equals("trident")))
				return false;
			if ((source == DamageSource.field_82728_o))
				return false;
			if ((source == DamageSource.field_82727_n))
				return false;
			if ((source.func_76355_l().equals("witherSkull")))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean value) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

}
