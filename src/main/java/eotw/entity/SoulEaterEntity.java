/*
 * Defines a hostile ground mob using the same registration pattern: a static EntityType, a spawn
 * egg, an attribute map, biome spawns and spawn placement. The constructor hooks handlers onto the
 * mod and Forge event buses. The nested CustomEntity keeps its default movement and stacks goals
 * in this order: block breaking, melee, retaliation, wandering, looking around, then hunting three
 * other mob classes of the mod. Its spawn list covers four of the five biomes that
 * SoulBoundlessEntity uses.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.SoulEaterRenderer;
import eotw.itemgroup.MobsItemGroup;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class SoulEaterEntity extends EotwModElements.ModElement {
	/**
	 * Differs from SoulBoundlessEntity's builder in two ways: it has a tracking range of 48, and
	 * it adds a func_220320_c() call before passing 1 and 1.6 to func_220321_a.
	 */
	public static EntityType entity = (EntityType.Builder.<SoulEaterEntity.CustomEntity>func_220322_a(SoulEaterEntity.CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(48).setUpdateInterval(3)
			.setCustomClientFactory(SoulEaterEntity.CustomEntity::new).func_220320_c().func_220321_a(1f, 1.6f))
					.func_206830_a("soul_eater").setRegistryName("soul_eater");
	/**
	 * Uses the same bus split as the other elements. This instance must sit on
	 * MinecraftForge.EVENT_BUS for addFeatureToBiomes to see biome loading.
	 */
	public SoulEaterEntity(EotwModElements instance) {
		super(instance, 774);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SoulEaterRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -10066330, new Item.Properties().func_200916_a(MobsItemGroup.tab))
				.setRegistryName("soul_eater_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only sets the flag, like the other biome handler. Any unlisted name, such as
		// eotw:deadlands_ash_plains, gets no spawner from this element.
		boolean biomeCriteria = false;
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
		// Weight 10 with groups of 2 to 6, which is half the weight SoulBoundlessEntity uses in
		// the four biomes they share.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(SoulEaterEntity.entity, 10, 2, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Sets five values on MobEntity's base map. Here field_233824_g_ is set in place of
			// the field_233822_e_ used by SoulBoundlessEntity.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.3);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 25);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 10);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 5);
			builder = builder.func_233815_a_(Attributes.field_233824_g_, 0.1);
			event.put(SoulEaterEntity.entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored, and the type comes from the static field, so the client gets the
		 * registered type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Breaking Blocks.field_150478_aa, with arguments 0.75 and 16, is tried before melee. The
		 * three hunt goals are ordered boss at 6, SoulBoundlessEntity at 7 and CursedSoulEntity at
		 * 8. With no goal aimed at PlayerEntity, only retaliation at 3 makes it pick a player that
		 * hurts it.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new BreakBlockGoal(Blocks.field_150478_aa, this, 0.75, 16));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.65, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.65));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this,
					BossKeeperoftheunderworldEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this,
					SoulBoundlessEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this,
					CursedSoulEntity.CustomEntity.class, true, false));
		}

		/**
		 * Returns field_223222_a_, whereas SoulBoundlessEntity returns field_223223_b_.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
}
