/*
 * Defines a throwable spear-style ranged weapon and the projectile it fires, using one static
 * entity type named arrow for every projectile. The constructor registers a renderer handler on
 * the mod event bus, and initElements adds suppliers for the item and for that entity type. On the
 * server, ItemRanged's timeLeft override fires a projectile through the first shoot overload,
 * which builds, aims, spawns and sounds it. The projectile runs TridentHellFlameUsageProcedure
 * with its world and position in its LivingEntity override, and calls func_70106_y on any tick
 * where field_70254_i is set. A second shoot overload aims from one living entity at a target.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.entity.renderer.HellflameTridentRenderer;
import eotw.itemgroup.WeaponsItemGroup;
import eotw.procedures.TridentHellFlameUsageProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class HellflameTridentItem extends EotwModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection assigns this final field once the item with this id is
	 * registered, so it holds null until then.
	 */
	@ObjectHolder("eotw:hellflame_trident")
	public static final Item block = null;
	/**
	 * Built once when the class loads and shared by both shoot overloads and the packet
	 * constructor; velocity updates with an update interval of 1 keep clients in step with the
	 * projectile every tick.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybullethellflame_trident").setRegistryName("entitybullethellflame_trident"));

	public HellflameTridentItem(EotwModElements instance) {
		super(instance, 641);
		FMLJavaModLoadingContext.get().getModEventBus().register(new HellflameTridentRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer construction, so the item is only created when the element list is
		// consumed at registration time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200918_c(450));
			setRegistryName("hellflame_trident");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The press always reports SUCCESS with the stack held in that hand, after
			// func_184598_c is called with the hand.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.SPEAR;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Does nothing on the side where field_72995_K is true or for any holder that is not a
			// ServerPlayerEntity.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Passes the item's own Random field with power 1, damage 1 and knockback 1.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 1, 1);
				itemstack.func_222118_a(1, entity, e -> {
					e.func_213334_d(entity.func_184600_cs());
				});
				// Set after spawning, so the projectile that was fired cannot be collected as an
				// item.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}

	/**
	 * The _interface argument strips IRendersAsItem from the class outside the client while
	 * keeping the entity class itself on both sides.
	 */
	@OnlyIn(value=Dist.CLIENT,_interface=IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by setCustomClientFactory when a spawn packet reaches the client; the packet is
		 * ignored and the static arrow type is used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client builds the entity through the custom
			// client factory instead of a vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Runs after the super call and lowers the target's func_85035_bI count by one through
			// func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			Entity sourceentity = this.func_234616_v_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity imediatesourceentity = this;
			// The procedure receives a map keyed "world", "x", "y" and "z"; the collect form
			// builds a HashMap, with putAll merging partial maps if the stream is split.
			TridentHellFlameUsageProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity sourceentity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Checked after super's tick, so the projectile goes through func_70106_y on the first
			// tick field_70254_i becomes true.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		// The shooter is given to the constructor, so the entity is tied to it as its owner.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aims along the shooter's look vector; with power 1 the fourth argument is 2, and the
		// last argument is 0.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		entityarrow.func_70015_d(100);
		// The entity is added to the world before the sound plays, and the new entity is returned
		// for callers to adjust, as ItemRanged does with its pickup status.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The null player argument leaves no player out of the sound. Pitch is 1/(r*0.5+1) +
		// power/2 with r in [0,1); for power 1 it falls in (1.167, 1.5].
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.trident.throw")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy holds the target's absolute height plus its func_70047_e value minus 1.1; the
		// projectile's own height is subtracted in the next call.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Lifts the aim by 0.2 per block of horizontal distance: for dx=3 and dz=4 the distance is
		// 5, adding 1.0 to the vertical component. The last two arguments are fixed at 2 and 12.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f, dz, 2, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(true);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Same throw sound as the other overload, but the pitch has no power term, so it stays in
		// (0.667, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("item.trident.throw")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
