/*
 * Defines the boss_keeperoftheunderworld monster type as the element with sortid 971. The type is
 * built once in a static field, and initElements hands that same object to the entity list. The
 * constructor puts a renderer handler and an attribute handler on the mod bus. CustomEntity
 * supplies the AI goals and uses a Forge spawn packet so the client builds it through the packet
 * constructor.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.BossKeeperoftheunderworldRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The Keeper of the Underworld: a melee monster with the vanilla monster attributes, hunted by
 * Vieternel and the Soul Eater.
 */
@EotwModElements.ModElement.Tag
public class BossKeeperoftheunderworldEntity extends EotwModElements.ModElement {
	/**
	 * Built when the class loads, before registration, with tracking range 64, update interval 3
	 * and the packet constructor as the client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("boss_keeperoftheunderworld").setRegistryName("boss_keeperoftheunderworld");

	public BossKeeperoftheunderworldEntity(EotwModElements instance) {
		super(instance, 971);
		// Both handlers go on the mod bus, where model-registry and attribute-creation events are
		// posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BossKeeperoftheunderworldRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Every call of this supplier returns the same static type object.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Gives the type the attribute set of MonsterEntity.
			event.put(entity, MonsterEntity.func_234295_eP_().func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// This is the client-side path; the type comes from the static field, not from the
			// packet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what lets the client use the custom factory set on the
			// type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super's goals are kept, and these are added after them.
			super.func_184651_r();
			// Lower numbers win, so attacking at priority 1 outranks wandering at 3 and looking
			// around at 4.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Players are targeted at priority 5, after retaliation at 2; the true argument
			// requires sight.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
		}
	}
}
