// Stand-in for the host's AbstractArrowEntity: flight, hits of entities and blocks, damage, knockback and fire.
package net.minecraft.entity.projectile;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private boolean leftOwner;
	private double damage = 2;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_174824_e(1).field_72448_b - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Aims along (x, y, z) at that speed, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		func_213317_d(new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, field_70146_Z.nextGaussian() * 0.0075 * inaccuracy).func_186678_a(velocity));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	protected abstract ItemStack func_184550_j();

	/** Called after the arrow has hurt a living target. */
	protected void func_184548_a(LivingEntity entity) {
	}

	/** One tick of flight: the first block or living entity on this tick's path is hit, else the arrow moves on. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A stuck arrow does nothing more here; in the game it counts its ticks in the ground,
		// despawns after a time and falls again when its block is gone.
		if (field_70254_i || field_70128_L)
			return;
		Vector3d start = func_213303_ch(), motion = func_213322_ci();
		if (!leftOwner)
			leftOwner = shooter == null || !func_174813_aQ().func_186662_g(motion.func_72433_c() + 1).func_72326_a(shooter.func_174813_aQ());
		int steps = (int) Math.ceil(motion.func_72433_c() * 10) + 1;
		for (int i = 0; i <= steps; i++) {
			Vector3d p = start.func_178787_e(motion.func_186678_a((double) i / steps));
			BlockState state = field_70170_p.func_180495_p(new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c));
			if (state.blocksMovement()) {
				func_70107_b(p.field_72450_a, p.field_72448_b, p.field_72449_c);
				func_213317_d(Vector3d.field_186680_a);
				field_70254_i = true;
				critical = false;
				return;
			}
			// Only living entities are hit here; the game also hits other collidable entities,
			// such as boats and minecarts.
			for (Entity e : field_70170_p.getEntities())
				if (e != this && e instanceof LivingEntity && e.func_70089_S() && (e != shooter || leftOwner) && e.func_174813_aQ().func_186662_g(0.3).func_72318_a(p)) {
					onEntityHit(e);
					return;
				}
		}
		func_70107_b(start.field_72450_a + motion.field_72450_a, start.field_72448_b + motion.field_72448_b, start.field_72449_c + motion.field_72449_c);
		// Drag is 0.99 everywhere here, while the game slows arrows much more in water.
		func_213317_d(motion.func_186678_a(0.99).func_72441_c(0, func_189652_ae() ? 0 : -0.05, 0));
	}

	private void onEntityHit(Entity entity) {
		Vector3d motion = func_213322_ci();
		int amount = (int) Math.ceil(motion.func_72433_c() * damage);
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		if (!entity.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), amount)) {
			func_213317_d(motion.func_186678_a(-0.1));
			return;
		}
		if (func_70027_ad())
			entity.func_70015_d(5);
		LivingEntity living = (LivingEntity) entity;
		living.func_85034_r(living.func_85035_bI() + 1);
		if (knockback > 0) {
			Vector3d push = new Vector3d(motion.field_72450_a, 0, motion.field_72449_c).func_72432_b().func_186678_a(knockback * 0.6);
			living.func_70024_g(push.field_72450_a, 0.1, push.field_72449_c);
		}
		func_184548_a(living);
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
