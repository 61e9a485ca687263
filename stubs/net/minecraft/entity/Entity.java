// Stand-in for the host's Entity: position, world, fire and capabilities.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	public World field_70170_p;
	public boolean field_70128_L;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70143_R;
	protected final Random field_70146_Z = new Random();
	private double x, y, z;
	private Vector3d motion = Vector3d.field_186680_a;
	private int fire;
	private boolean noGravity;
	private ITextComponent customName;
	private boolean customNameVisible;
	private final CompoundNBT persistentData = new CompoundNBT();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new HashMap<>(event.getCapabilities());
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(x, y, z);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public float func_70047_e() {
		return (type == null ? 1.8F : type.func_220334_j()) * 0.85F;
	}

	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(x, y + func_70047_e(), z);
	}

	public Vector3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public AxisAlignedBB func_174813_aQ() {
		float w = (type == null ? 0.6F : type.func_220333_h()) / 2, h = type == null ? 1.8F : type.func_220334_j();
		return new AxisAlignedBB(x - w, y, z - w, x + w, y + h, z + w);
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.x, other.y, other.z);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70027_ad() {
		return fire > 0 && !(type != null && type.func_220338_c());
	}

	/**
	 * The game first shortens this fire time for living entities by their fire protection
	 * enchantment; this stub does not.
	 */
	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public int func_223314_ad() {
		return fire;
	}

	public void func_70066_B() {
		fire = 0;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Falls back to the registry path as plain text, where the game uses the type's translatable
	 * name.
	 */
	public ITextComponent func_200200_C_() {
		return customName != null ? customName : new StringTextComponent(type == null || type.getRegistryName() == null ? "entity" : type.getRegistryName().func_110623_a());
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	public void func_200203_b(ITextComponent name) {
		customName = name;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public void func_174805_g(boolean visible) {
		customNameVisible = visible;
	}

	public boolean func_174833_aM() {
		return customNameVisible;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	/** The packet that spawns this entity on a client. */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public boolean func_184222_aU() {
		return true;
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	/** No sound in the stand-in. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	/** Adds up the distance fallen, and lands it on the ground. */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		// Fall damage is called directly with multiplier 1 here; the game hands the landing to the
		// block below, which may change it.
		if (onGround) {
			if (field_70143_R > 0)
				func_225503_b_(field_70143_R, 1);
			field_70143_R = 0;
		} else if (y < 0)
			field_70143_R -= y;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/** One game tick: the base tick, as the world runs it. */
	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Only counts burn ticks down; the game also deals fire damage every 20 ticks while burning.
	 */
	public void func_70030_z() {
		if (fire > 0)
			fire--;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
	public float field_70126_B;
	public float field_70127_C;
	private static int entityCount;
	private final int entityId = ++entityCount;

	public int func_145782_y() {
		return entityId;
	}

	public void func_70024_g(double x, double y, double z) {
		func_213317_d(motion.func_72441_c(x, y, z));
	}

	/** No sound in the stand-in. */
	public void func_174810_b(boolean silent) {
	}

	/** Moves this entity into the destination's world, where the teleporter's portal info puts it; it stays when that is null. */
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		// The same instance moves and is returned here; the game creates a new entity in the
		// destination, copies this one's data to it and returns that.
		PortalInfo info = teleporter.getPortalInfo(this, destination, world -> null);
		if (info == null)
			return null;
		field_70170_p.getEntities().remove(this);
		func_70107_b(info.field_222505_a.field_72450_a, info.field_222505_a.field_72448_b, info.field_222505_a.field_72449_c);
		func_213317_d(info.field_222506_b);
		field_70177_z = info.field_242960_c;
		field_70125_A = info.field_242961_d;
		destination.func_217376_c(this);
		return this;
	}

	/** Moves by the given amount as far as no block that blocks movement is in the way, then touches the blocks it is in. */
	public void func_213315_a(MoverType type, Vector3d by) {
		// Steps in tenths of a block and halts at the first blocked step, without the game's
		// per-axis sliding or any ground and fall updates.
		World world = field_70170_p;
		int steps = (int) Math.ceil(by.func_72433_c() * 10);
		for (int i = 0; i < steps; i++) {
			Vector3d from = func_213303_ch();
			func_70107_b(from.field_72450_a + by.field_72450_a / steps, from.field_72448_b + by.field_72448_b / steps, from.field_72449_c + by.field_72449_c / steps);
			if (blocksInside().stream().anyMatch(pos -> world.func_180495_p(pos).blocksMovement())) {
				func_70107_b(from.field_72450_a, from.field_72448_b, from.field_72449_c);
				break;
			}
		}
		for (BlockPos pos : blocksInside()) {
			BlockState state = world.func_180495_p(pos);
			state.func_177230_c().func_196262_a(state, world, pos, this);
		}
	}

	private List<BlockPos> blocksInside() {
		AxisAlignedBB box = func_174813_aQ().func_186662_g(-1e-7);
		List<BlockPos> inside = new ArrayList<>();
		for (int x = (int) Math.floor(box.field_72340_a); x <= Math.floor(box.field_72336_d); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y <= Math.floor(box.field_72337_e); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z <= Math.floor(box.field_72334_f); z++)
					inside.add(new BlockPos(x, y, z));
		return inside;
	}

	public boolean func_225608_bj_() {
		return false;
	}
}
