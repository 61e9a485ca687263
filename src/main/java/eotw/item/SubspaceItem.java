/*
 * Item that spawns a subspace portal through SubspaceDimension.portal when used on a block, then
 * damages the held stack by one point. It extends Item directly and sets its tab and stack
 * properties in the constructor. The use handler gathers the player, target position, stack and
 * world, runs a player check, and only then touches the world.
 */
package eotw.item;

import eotw.itemgroup.ToolsItemGroup;
import eotw.world.dimension.SubspaceDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class SubspaceItem extends Item {

    @ObjectHolder("eotw:subspace")
    public static final Item block = null;

    public SubspaceItem() {
        super(new Item.Properties().func_200916_a(ToolsItemGroup.tab).func_200918_c(64));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        // The target is the clicked block's position shifted one step toward the clicked face.
        PlayerEntity entity = context.func_195999_j();
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        ItemStack itemstack = context.func_195996_i();
        World world = context.func_195991_k();

        // If the player check for this position, face and stack fails, the method returns before
        // the world or the stack is changed.
        if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
            return ActionResultType.FAIL;

        double posX = pos.func_177958_n();
        double posY = pos.func_177956_o();
        double posZ = pos.func_177952_p();

        boolean success = false;

        // The portal is only spawned into an empty block next to the clicked face
        if (world.func_175623_d(pos)) {
            SubspaceDimension.portal.portalSpawn(world, pos);
            // Damage is charged only after the spawn call, so a use on an occupied spot costs
            // nothing. The lambda receives the player and is given the context's hand.
            itemstack.func_222118_a(1, entity, p -> p.func_213334_d(context.func_221531_n()));
            success = true;
        }

        // SUCCESS only when a portal was spawned; an occupied target yields FAIL.
        return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
    }
}
