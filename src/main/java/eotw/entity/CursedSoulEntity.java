/*
 * Defines a flying monster element: one static EntityType shared by a spawn egg, default
 * attributes, spawn placement and monster spawns in four named biomes. The constructor puts a
 * renderer handler and the attribute handler on the mod event bus, and the element itself on the
 * Forge event bus, which is how addFeatureToBiomes receives biome loads. initElements hands over
 * suppliers of the static type, and init registers placement for that same type. CustomEntity
 * swaps in a flying movement controller and navigator, then stacks a custom chase goal above stock
 * melee, wander, look and targeting goals.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.CursedSoulRenderer;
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
public class CursedSoulEntity extends EotwModElements.ModElement {

	/**
	 * Built once when the class loads, before any registration step runs; the packet constructor
	 * of CustomEntity also reads this field, so every instance, client or server, ends up with
	 * this same type. Tracking range 80, update interval 3 and a 0.6 by 0.6 size go straight to
	 * the builder.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.6f)).func_206830_a("cursed_soul").setRegistryName("cursed_soul");

	public CursedSoulEntity(EotwModElements instance) {
		super(instance, 775);

		FMLJavaModLoadingContext.get().getModEventBus().register(new CursedSoulRenderer.ModelRegisterHandler());

		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are queued instead of objects, so nothing is built here; both lambdas return
		// the one static type, which keeps the egg and the registered entity in step.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -10066330, new Item.Properties().func_200916_a(MobsItemGroup.tab)).setRegistryName("cursed_soul_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check can only set the flag, so the order of checks does not matter, and a biome
		// that matches none returns before the spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("eotw:demonic_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:demonic_infused_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:demonic_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:eternal_darkness_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one spawner entry with weight 5 and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement is registered during common setup using the ON_GROUND type and the
		// MonsterEntity predicate, even though the entity itself flies.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and chains five overrides, with values 0.5, 6, 0, 3
			// and 0.5 in order; each call returns the builder, so reassigning ammma keeps the
			// chain intact.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {

		/**
		 * The spawn packet is not read; this only delegates with the static type, so that field
		 * must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// Replacing the controller and the navigator that the superclass set means every later
			// movement call goes through these, including the chase goal's calls on field_70765_h.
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
			// Priority 1 with the MOVE flag, so the wander goal at 2 and melee goal at 3 cannot
			// steer while this goal runs.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when a target exists and func_70605_aq().func_75640_a() returns
					// false.
					return CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a();
				}

				@Override
				public boolean func_75253_b() {
					// Continues only while that same check is true and the target is non-null and
					// passes func_70089_S.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.65);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Overlapping bounding boxes trigger a direct hit; otherwise the destination
					// is refreshed only when func_70068_e is under 32, so a value of 25 re-aims at
					// speed 0.65, while 40 leaves the previous destination in place.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 32) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.65);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.65, 20) {
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset by (nextFloat*2-1)*16, which falls between -16 and 16; a
					// draw of 0.75 gives +8 and 0.25 gives -8, and the y axis is included so the
					// wander point can lie above or below.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.65, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Target goals use their own selector with priorities 5 and 6, separate from the
			// movement goals above.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up in the Forge registry by name on every call, not cached.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// Returns false for any arguments and never calls the superclass.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Arrow-borne damage and the field_76379_h source are rejected before the superclass
			// sees them, so neither has any effect.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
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
