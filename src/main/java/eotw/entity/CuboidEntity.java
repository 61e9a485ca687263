/*
 * Defines a small flying monster that shoots, together with its projectile type and a spawn egg,
 * and adds it to natural spawning. The constructor puts the renderer and attribute handlers on the
 * mod bus and this element on the game bus, so addFeatureToBiomes receives biome-loading events.
 * initElements hands both types and the egg to the shared lists, and init adds a placement rule
 * that defers to a world-tier procedure. Each entity swaps in flying movement and navigation,
 * charges at or shoots its target, and keeps forcing a flag setter to true. Each projectile hit
 * lowers a counter on the struck entity by one.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.CuboidRenderer;
import eotw.itemgroup.MobsItemGroup;
import eotw.procedures.WorldTierCheck2Procedure;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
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
public class CuboidEntity extends EotwModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 1f)).func_206830_a("cuboid").setRegistryName("cuboid");
	/**
	 * Update interval 1 sends the projectile's position to clients every tick, so fast shots are
	 * not drawn lagging behind.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletcuboid").setRegistryName("entitybulletcuboid");

	public CuboidEntity(EotwModElements instance) {
		super(instance, 960);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CuboidRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Needed so the @SubscribeEvent method below receives biome-loading events from the game
		// bus; the mod bus handlers above do not cover them.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.entities.add(() -> arrow);
		// The two ints are packed RGB colours for the egg; the supplier delays building the item
		// until the item list is consumed.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6710887, -3355444, new Item.Properties().func_200916_a(MobsItemGroup.tab)).setRegistryName("cuboid_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The predicate ignores type, reason, position and random: only the world reaches the tier
		// procedure, and its boolean decides every placement.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					double x = pos.func_177958_n();
					double y = pos.func_177956_o();
					double z = pos.func_177952_p();
					{
						Map<String, Object> dependencies = new HashMap<>();
						dependencies.put("world", world);
						return WorldTierCheck2Procedure.executeProcedure(dependencies);
					}
				});
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Added to every biome that fires the event, with no filter: weight 20, groups of exactly
		// 4.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 20, 4, 4));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.7);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.7);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 3;
			this.func_94061_f(false);
			// Both are replaced together: the flying controller carries out moves in three
			// dimensions, and the flying navigator plans paths that controller can follow.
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
			// A charge goal that claims only the MOVE flag. It starts when a target exists and no
			// move is under way, and it lasts only as long as the move it starts.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					else
						return false;
				}

				public boolean func_75253_b() {
					// Once the controller finishes its move this turns false and the goal ends, so
					// it can start again toward the target's new position.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.8);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Overlapping boxes mean contact, so it hits instead of steering.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						// d0 is a squared distance: a target 2 blocks away gives 4 and is chased
						// again, while 3 blocks gives 9 and the current move just runs out.
						if (d0 < 6) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.8);
						}
					}
				}
			});
			// Picks a wander point anywhere in a 32-block cube around the entity, vertical axis
			// included. Each offset is (r*2-1)*16, so r = 0.75 gives +8 and r = 0 gives -16.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Vector3d vec3d = null;
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					vec3d = new Vector3d(dir_x, dir_y, dir_z);
					return vec3d;
				}
			});
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Shares priority 1 with the charge goal: speed 1.25, one shot every 20 ticks, range
			// 10. Its continue check reuses the start check, so the goal stops as soon as starting
			// would fail.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_225503_b_(float f, float f1) {
			return false;
		}

		@Override
		public void func_82196_d(LivingEntity entity, float distanceFactor) {
			ArrowCustomEntity arrow = new ArrowCustomEntity(CuboidEntity.arrow, this, this.field_70170_p);
			double d0 = entity.func_226278_cu_() + entity.func_70047_e() - 1.1;
			double d1 = entity.func_226277_ct_() - this.func_226277_ct_();
			double d3 = entity.func_226281_cx_() - this.func_226281_cx_();
			double f3 = (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F;
			arrow.func_70186_c(d1, d0 - arrow.func_226278_cu_() + f3, d3, 1.6F, 12.0F);
			this.field_70170_p.func_217376_c(arrow);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean p_189654_1_) {
			// The argument is ignored and true is always passed up, so no caller can switch the
			// flag off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserted after each living tick in case the superclass step changed it.
			this.func_189654_d(true);
		}
	}

	/**
	 * The _interface argument strips IRendersAsItem from this class outside the client, where its
	 * client-only method could not exist.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs after the superclass hit handling and lowers the struck entity's counter by
			// one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150350_a);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Blocks.field_150350_a);
		}
	}
}
