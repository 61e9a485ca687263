// Stand-in for the host's World: blocks by position, entities, game rules and game time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.IWorldInfo;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	private final GameRules gameRules = new GameRules();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private long gameTime;

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return () -> gameRules;
	}
	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// The host World's own addParticle does nothing; this stub keeps each particle for
		// getParticles.
		particles.add(particle);
	}


	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public long func_82737_E() {
		return gameTime;
	}

	/** Advances the game time, as a world tick does. */
	public void setGameTime(long time) {
		gameTime = time;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		// The host gives void air outside the build height; this stub gives air for any unset
		// position.
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// The host returns false outside the build height or when nothing changes, and acts on
		// flags; this stub ignores flags and always returns true.
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	/** The entities in this world that are not removed. */
	public List<Entity> getEntities() {
		entities.removeIf(e -> e.field_70128_L);
		return entities;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		return getEntities().stream().filter(e -> type.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e)))
				.map(e -> (T) e).collect(Collectors.toList());
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		return func_175647_a(type, box, null);
	}
	private final List<IParticleData> particles = new ArrayList<>();
	private final Map<BlockPos, Biome> biomes = new HashMap<>();
	private final DynamicRegistries registries = new DynamicRegistries();

	/** Plays a sound: nothing is heard in the stand-in. */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	@Override
	public DynamicRegistries func_241828_r() {
		return registries;
	}

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		// The host always gives a biome; this stub gives null unless setBiome stored one at
		// exactly pos.
		return biomes.get(pos);
	}

	/** Sets the biome at a position, as the world's generation does. */
	public void setBiome(BlockPos pos, Biome biome) {
		biomes.put(pos, biome);
	}

	/** The particles added to this world, in order. */
	public List<IParticleData> getParticles() {
		return particles;
	}
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public Entity func_73045_a(int id) {
		return getEntities().stream().filter(e -> e.func_145782_y() == id).findFirst().orElse(null);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		// The host also hands the tile entity this world and pos; this stub only stores it.
		tileEntities.put(pos, tileEntity);
	}

	/** Every chunk of a stand-in world is loaded. */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	public Chunk func_175726_f(BlockPos pos) {
		return new Chunk();
	}

	/** The first free position above the highest block at pos's x and z that blocks motion (by its material); y 0 when there is none. */
	public BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
		int y = 255;
		// The type is ignored; the host's motion-blocking heightmap also counts fluid blocks.
		while (y >= 0 && !func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a().func_76230_c())
			y--;
		return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
	}
}
