// Stand-in for the host's DamageSource: only the members this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	/**
	 * The host also flags this source as fire damage; this stub has no fire flag.
	 */
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_188407_q = new DamageSource("flyIntoWall").func_76348_h();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public final String field_76373_n;
	private boolean unblockable;
	private boolean explosion;
	private Entity immediateSource;
	private Entity trueSource;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** Damage from an entity, as the host's entity damage sources carry it. */
	public static DamageSource func_76358_a(Entity mob) {
		DamageSource source = new DamageSource("mob");
		source.immediateSource = source.trueSource = mob;
		return source;
	}

	/**
	 * The host flags thrown and arrow damage as projectiles; this stub has no such flag.
	 */
	public static DamageSource func_76356_a(Entity projectile, Entity shooter) {
		DamageSource source = new DamageSource("thrown");
		source.immediateSource = projectile;
		source.trueSource = shooter;
		return source;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
	/**
	 * The host also flags this as magic damage; this stub does not.
	 */
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();

	public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
		DamageSource source = new DamageSource("arrow");
		source.immediateSource = arrow;
		source.trueSource = shooter;
		return source;
	}
}
