/*
 * Defines a boss monster for the mod: its entity type, its attribute values, its renderer hookup
 * and its behaviour in the world. The static type is built once when the class loads. The
 * constructor puts the renderer and attribute handlers on the mod event bus, and initElements
 * hands the type to the shared element list. Each live entity owns one server boss bar: players
 * are added to it and removed from it by the two player callbacks, and its fill follows health on
 * every server AI step. Each call of the overridden tick method hands the entity to an update-tick
 * procedure.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.BossVieternelRenderer;
import eotw.procedures.BossVieternelUpdateTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@EotwModElements.ModElement.Tag
public class BossVieternelEntity extends EotwModElements.ModElement {

	/**
	 * The custom client factory lets the client rebuild the entity from the spawn packet through
	 * the packet constructor; tracking range 128 and update interval 3 set how far away and how
	 * often clients get updates.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.95f)).func_206830_a("boss_vieternel").setRegistryName("boss_vieternel");

	public BossVieternelEntity(EotwModElements instance) {
		super(instance, 970);
		// Both handlers go on the mod bus because their registration events fire there during
		// loading, not on the game bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BossVieternelRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// A supplier, so the type is only read when the element list is consumed.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		/**
		 * Each func_233815_a_ call returns a builder carrying one more base value over the mob
		 * defaults, and func_233813_a_ freezes it. Without the put, the type would have no
		 * attribute set at all; the 250 here is the maximum that the boss bar's fill divides by.
		 */
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.63);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 250);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 25);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the client copy is built from the static type alone.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 40;
			this.func_94061_f(false);
			// The display name is fixed here, and the boss bar below, built before it, is given it.
			this.func_200203_b(new StringTextComponent("God of Nature - Vieternel"));
			this.bossInfo.func_186739_a(this.func_145748_c_());
			this.func_174805_g(true);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting goals pick nearest instances of the other boss class first, then whoever
			// last hurt it; movement goals melee at speed 0.63, wander at 0.56 and look around.
			// Lower numbers win within each selector.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, BossKeeperoftheunderworldEntity.CustomEntity.class, true, true));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.63, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.56));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Played at volume 0.15 and pitch 1 on each step, whatever the block underfoot.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.break"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused before the superclass sees it, so it never
			// lowers health or triggers hurt reactions.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static type field; the procedure receives this instance under
			// the key "entity", which is the name it reads back.
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BossVieternelUpdateTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Field initializers run before the constructor body, so the title captured here predates
		 * the custom name set in the constructor. Green colour, six-notch overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.NOTCHED_6);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Pairs with the removal below; a player who is never removed would keep seeing the
			// bar after losing track of the entity.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The fill is current health over maximum health, for example 125 of 250 gives 0.5. It
			// is set after the superclass step so damage or healing from that step shows at once.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
}
