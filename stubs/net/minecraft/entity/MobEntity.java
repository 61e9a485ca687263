// Stand-in for the host's MobEntity: goals, target, movement, persistence and experience; no AI runs.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public int field_70728_aV;
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected MovementController field_70765_h;
	public PathNavigator field_70699_by;
	private LivingEntity attackTarget;
	private boolean noAI;
	private boolean persistenceRequired;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70765_h = new MovementController(this);
		field_70699_by = new PathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_)
				.func_233815_a_(Attributes.field_233819_b_, 16).func_233814_a_(Attributes.field_233824_g_);
	}

	protected void func_184651_r() {
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	public boolean func_175446_cd() {
		return noAI;
	}

	public void func_110163_bv() {
		persistenceRequired = true;
	}

	public boolean func_104002_bU() {
		return persistenceRequired;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	public boolean func_70652_k(Entity target) {
		// Deals only the attack damage attribute; the game adds weapon enchantment damage,
		// knockback and fire aspect.
		return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
	}

	public SoundEvent func_184639_G() {
		return null;
	}

	/** The server's AI step of a living tick, unless the AI is off. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!field_70170_p.field_72995_K && !noAI)
			func_70619_bc();
	}

	protected void func_70619_bc() {
	}
}
