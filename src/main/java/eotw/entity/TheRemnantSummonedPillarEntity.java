/*
 * Defines a summoned monster type for which this file registers no spawn egg, no biome spawns and
 * no placement rules, and its init is empty. Every instance gets the fixed name "Pillar of
 * Shadows" and a set of flags during construction. Its damage override turns away a list of
 * sources before the superclass sees them. Each base tick passes the world, position and entity to
 * TheRemnantSummonedPillarUpdateTickProcedure, and each living tick spawns four particles near it.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.TheRemnantSummonedPillarRenderer;
import eotw.procedures.TheRemnantSummonedPillarUpdateTickProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@EotwModElements.ModElement.Tag
public class TheRemnantSummonedPillarEntity extends EotwModElements.ModElement {
	/**
	 * Built like the other entity types, but passes 0.8 and 3 to func_220321_a.
	 */
	public static EntityType entity = (EntityType.Builder.<TheRemnantSummonedPillarEntity.CustomEntity>func_220322_a(TheRemnantSummonedPillarEntity.CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(TheRemnantSummonedPillarEntity.CustomEntity::new).func_220320_c().func_220321_a(0.8f, 3f))
					.func_206830_a("the_remnant_summoned_pillar").setRegistryName("the_remnant_summoned_pillar");
	/**
	 * Only the mod bus is used. With no biome handler there is nothing to register on
	 * MinecraftForge.EVENT_BUS.
	 */
	public TheRemnantSummonedPillarEntity(EotwModElements instance) {
		super(instance, 707);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TheRemnantSummonedPillarRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Only the type supplier is added, so this element provides no spawn egg item.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Sets field_233821_d_ and field_233823_f_ to 0, and is the only one of these three
			// maps that sets field_233820_c_, to 20.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 25);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 0);
			builder = builder.func_233815_a_(Attributes.field_233820_c_, 20);
			event.put(TheRemnantSummonedPillarEntity.entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Runs on client and server instances alike. It sets field_70728_aV to 0 where the other
		 * mobs use 5, passes true to func_94061_f and func_174805_g, and calls func_110163_bv().
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(true);
			func_200203_b(new StringTextComponent("Pillar of Shadows"));
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Always returns false, whatever the distance to the nearest player.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Each match returns false before super, so it deals no damage. For a thrown potion,
		 * func_76364_f() returns the PotionEntity and the first test catches it; a null there
		 * fails instanceof and moves on. The two string tests match by the name from
		 * func_76355_l() rather than a shared instance. Only a source that passes all eleven tests
		 * reaches the superclass.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs after the superclass's base tick and builds a fresh HashMap on every call. The
		 * procedure gets the world, coordinates and entity only through the keys "world", "x",
		 * "y", "z" and "entity"; none repeat, so the merge overwrites nothing.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			TheRemnantSummonedPillarUpdateTickProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
									(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		/**
		 * Spawns four particles per tick with no velocity. Each offset is 0.5 plus (nextFloat
		 * minus 0.5) times about 1, giving a range of 0 to 1; for example, a nextFloat of 0.25
		 * gives x plus 0.25. For y the base is 0.7 and another 0.5 is added at spawn, so particles
		 * appear between y plus 0.7 and y plus 1.7.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			for (int l = 0; l < 4; ++l) {
				double d0 = (float) x + 0.5 + (random.nextFloat() - 0.5) * 1.000000001490116;
				double d1 = (float) y + 0.7 + (random.nextFloat() - 0.5) * 1.000000001490116;
				double d2 = (float) z + 0.5 + (random.nextFloat() - 0.5) * 1.000000001490116;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, d0, d1 + 0.5F, d2, 0, 0, 0);
			}
		}
	}
}
