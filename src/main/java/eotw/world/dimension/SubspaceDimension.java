package eotw.world.dimension;

import eotw.EotwModElements;
import eotw.item.SubspaceItem;

import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Subspace dimension (shipped as data) with its portal block and its igniter item.
 */
@EotwModElements.ModElement.Tag
public class SubspaceDimension extends EotwModElements.ModElement {
	/**
	 * Forge fills this from the name set in CustomPortalBlock once blocks are registered. It is
	 * null before that.
	 */
	@ObjectHolder("eotw:subspace_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * This key must match the dimension's data under eotw:subspace, because func_196262_a compares
	 * the current world's key with it.
	 */
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("eotw", "subspace"));

	public SubspaceDimension(EotwModElements instance) {
		super(instance, 1150);
	}

	@Override
	public void initElements() {
		// These are added as suppliers, so neither the block nor the item is built here.
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new SubspaceItem().setRegistryName("subspace"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a());
			setRegistryName("subspace_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			// Flag 3 updates neighbours and sends the new state to clients.
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}

		/**
		 * An entity in the portal goes to the Subspace, or from the Subspace back to the
		 * overworld, and arrives at its own x and z on the surface there, facing as it did.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Teleporting happens on the server only, so a client-side contact does nothing.
			if (world instanceof ServerWorld) {
				// Every world other than the Subspace, the Nether included, sends the entity into
				// the Subspace.
				RegistryKey<World> destination = world.func_234923_W_() == type ? World.field_234918_g_ : type;
				entity.changeDimension(((ServerWorld) world).func_73046_m().func_71218_a(destination), new ITeleporter() {
					@Override
					public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo) {
						// The chunk is loaded first: the height of an unloaded chunk reads 0.
						destWorld.func_175726_f(entity.func_233580_cy_());
						BlockPos surface = destWorld.func_205770_a(Heightmap.Type.MOTION_BLOCKING, entity.func_233580_cy_());
						// The entity arrives with zero motion, at the top motion-blocking height,
						// so it lands on the surface rather than inside blocks.
						return new PortalInfo(new Vector3d(entity.func_226277_ct_(), surface.func_177956_o(), entity.func_226281_cx_()), Vector3d.field_186680_a,
								entity.field_70177_z, entity.field_70125_A);
					}
				});
			}
		}
	}
}
