/*
 * Defines a container screen whose 68-slot grid is backed by an item handler taken from a held
 * item, an entity or a block, followed by the player's inventory slots. The constructor registers
 * two network message types and builds a static ContainerType. ContainerRegisterHandler registers
 * that type under "lootbox_boss_gui", and initElements links it to LootboxBossGUIGuiWindow on the
 * client. GuiContainerMod reads a position and optional binding bytes from the opening packet,
 * picks its item handler, then creates slots in a fixed order that the shift-click index ranges
 * depend on. Button and slot messages carry that position back to the server, where the static
 * handlers check it with func_175667_e.
 */
package eotw.gui;

import eotw.EotwMod;
import eotw.EotwModElements;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@EotwModElements.ModElement.Tag
public class LootboxBossGUIGui extends EotwModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Null until the constructor runs. The registry handler, initElements and every
	 * GuiContainerMod constructor read it, so this element must be constructed before the registry
	 * event fires or any container is created.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public LootboxBossGUIGui(EotwModElements instance) {
		super(instance, 558);
		// Each message is registered with its encoder, its decoding constructor and its handler,
		// and the encoder's write order must match the decoder's read order.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer,
				GUISlotChangedMessage::new, GUISlotChangedMessage::handler);
		// A factory is used so that create receives the extra bytes sent when the container is
		// opened, not just an id and an inventory.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Listens on the mod event bus so that registerContainer runs when the container-type
		// registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// setRegistryName returns the same ContainerType, so it is named and registered in one
			// expression.
			event.getRegistry().register(containerType.setRegistryName("lootbox_boss_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// Client only. runLater defers the call that passes containerType and the
		// LootboxBossGUIGuiWindow constructor to ScreenManager.func_216911_a.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, LootboxBossGUIGuiWindow::new));
	}

	/**
	 * Receives the window id, the player's inventory and the opening packet's extra bytes, and
	 * forwards all three unchanged to the GuiContainerMod constructor.
	 */
	public static class GuiContainerModFactory implements IContainerFactory {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * Slots are added in a fixed order: indexes 0-67 are the grid over internal, 68-94 are the
	 * three inventory rows and 95-103 are the last row of nine. get() exposes the grid slots keyed
	 * by their handler index.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		/**
		 * Copied from the opening packet's position. They stay 0 when no extra data was sent, and
		 * slotChanged sends them with each message.
		 */
		int x, y, z;
		/**
		 * Starts as a fresh 68-slot ItemStackHandler and is replaced when an item, entity or block
		 * exposes an item handler capability.
		 */
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * Set to true only when internal comes from a capability; func_75134_a then leaves that
		 * handler's contents in place instead of returning them to the player.
		 */
		private boolean bound = false;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			// entity and world both come from the inventory's field_70458_d, so they refer to the
			// player the container is built for.
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// This is assigned before any slot exists because each SlotItemHandler keeps the
			// handler it was built with. Rebinding internal after the slots are created would
			// leave them on the old handler.
			this.internal = new ItemStackHandler(68);
			BlockPos pos = null;
			// The position is always read first. A null buffer leaves pos null and skips all
			// binding below, so the grid stays on the fresh handler.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			if (pos != null) {
				// The bytes left after the position choose the source: exactly one byte is a hand
				// flag, more than one is a padding byte followed by an entity id, and none means
				// the block at pos.
				if (extraData.readableBytes() == 1) { // bound to item
					byte hand = extraData.readByte();
					ItemStack itemstack;
					// A byte of 0 selects func_184614_ca's stack; any other value selects
					// func_184592_cb's.
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					// ifPresent runs only when the capability exists; otherwise internal and bound
					// keep their defaults.
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
				} else if (extraData.readableBytes() > 1) {
					// The padding byte is skipped so the next read starts at the entity id.
					extraData.readByte(); // drop padding
					// func_150792_a reads the id that func_73045_a looks up in the world. A null
					// result leaves the fresh handler in place.
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				} else { // might be bound to block
						// A null tile entity at pos leaves the fresh handler and bound false.
						TileEntity ent = inv != null && inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
						if (ent != null) {
							ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								this.internal = capability;
								this.bound = true;
							});
					}
				}
			}
			// Each grid slot overrides func_75214_a to return false, and func_75135_a checks that
			// in both passes, so merging never places a stack in the grid. For n below 60, slot n
			// sits at x = 4 + 18*(n % 12), y = 8 + 18*(n / 12). For example, slot 25 gives 25 % 12
			// = 1 and 25 / 12 = 2, so x 22, y 44. Each returned slot is stored under its handler
			// index.
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 4, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 22, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 40, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 58, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 76, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 94, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 112, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 130, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 148, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 166, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 184, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 202, 8) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 4, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 22, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 40, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 58, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 76, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 94, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 112, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 130, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 148, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 166, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 184, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 202, 26) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(24, this.func_75146_a(new SlotItemHandler(internal, 24, 4, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 22, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 40, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 58, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 76, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 94, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(30, this.func_75146_a(new SlotItemHandler(internal, 30, 112, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 130, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 148, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 166, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 184, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 202, 44) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(36, this.func_75146_a(new SlotItemHandler(internal, 36, 4, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 22, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 40, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 58, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 76, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 94, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(42, this.func_75146_a(new SlotItemHandler(internal, 42, 112, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 130, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 148, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 166, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 184, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 202, 62) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(48, this.func_75146_a(new SlotItemHandler(internal, 48, 4, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 22, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 40, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 58, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 76, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 94, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(54, this.func_75146_a(new SlotItemHandler(internal, 54, 112, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 130, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 148, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 166, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 184, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 202, 80) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			// The last grid row holds eight slots, 60-67, starting at x 40 instead of 4, at y 98.
			this.customSlots.put(60, this.func_75146_a(new SlotItemHandler(internal, 60, 40, 98) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 58, 98) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 76, 98) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 94, 98) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 112, 98) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 130, 98) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(66, this.func_75146_a(new SlotItemHandler(internal, 66, 148, 98) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 166, 98) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			// Adds the three inventory rows as container slots 68-94, where inventory index sj +
			// (si + 1) * 9 covers 9-35. For si 1 and sj 2 that is index 20, placed at x 32 + 36 =
			// 68, y 125 + 18 = 143.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 32 + sj * 18, 125 + si * 18));
			// Inventory indexes 0-8 follow as container slots 95-103 in one row at y 183;
			// func_82846_b uses 68 and 95 as its range borders.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 32 + si * 18, 183));
		}

		/**
		 * Returns the live customSlots map, keyed 0-67 like the handler slots, not a copy.
		 */
		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		/**
		 * Returns true for every player, with no distance or binding check.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/**
		 * itemstack ends up as a copy of the clicked slot's original stack, while itemstack1 is
		 * the live stack that func_75135_a shrinks. An empty or null slot returns field_190927_a.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				// A grid stack goes into the player slots from 68 to the end, trying the last slot
				// first.
				if (index < 68) {
					if (!this.func_75135_a(itemstack1, 68, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
					slot.func_75220_a(itemstack1, itemstack);
				} else if (!this.func_75135_a(itemstack1, 0, 68, false)) {
					if (index < 95) {
						if (!this.func_75135_a(itemstack1, 95, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else {
						if (!this.func_75135_a(itemstack1, 68, 95, false))
							return ItemStack.field_190927_a;
					}
					return ItemStack.field_190927_a;
				}
				// A count of 0 after merging clears the slot with field_190927_a; otherwise
				// func_75218_e is called on the slot.
				if (itemstack1.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				// An unchanged count means nothing moved, so field_190927_a is returned. Otherwise
				// func_190901_a receives the player and the remaining stack, and the copy is
				// returned.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E())
					return ItemStack.field_190927_a;
				slot.func_190901_a(playerIn, itemstack1);
			}
			return itemstack;
		}

		/**
		 * Places stack into slots startIndex to endIndex - 1, walking down from the end when
		 * reverseDirection is set, and returns true if any slot changed. The first pass runs only
		 * when stack.func_77985_e() is true. It tops up non-empty slots that accept the stack and
		 * match it per func_195929_a, up to the smaller of the slot limit and the stack limit. The
		 * second pass puts what is left into the first empty slot that accepts it.
		 */
		protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
			boolean flag = false;
			int i = startIndex;
			if (reverseDirection)
				i = endIndex - 1;
			if (stack.func_77985_e())
				while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
					Slot slot = this.field_75151_b.get(i);
					ItemStack itemstack = slot.func_75211_c();
					if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
						// For example, with 40 in the slot, 30 incoming and maxSize 64, j = 70
						// exceeds 64 and 40 is below 64. The incoming count therefore drops by 24
						// to 6 and the slot is set to 64, and the 6 left over go to the second
						// pass.
						int j = itemstack.func_190916_E() + stack.func_190916_E();
						int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
						if (j <= maxSize) {
							stack.func_190920_e(0);
							itemstack.func_190920_e(j);
							slot.func_75215_d(itemstack);
							flag = true;
						} else if (itemstack.func_190916_E() < maxSize) {
							stack.func_190918_g(maxSize - itemstack.func_190916_E());
							itemstack.func_190920_e(maxSize);
							slot.func_75215_d(itemstack);
							flag = true;
						}
					}
					if (reverseDirection)
						--i;
					else
						++i;
				}
			// The second pass restarts from the end of the range that reverseDirection selects.
			if (!stack.func_190926_b()) {
				if (reverseDirection)
					i = endIndex - 1;
				else
					i = startIndex;
				while (reverseDirection ? i >= startIndex : i < endIndex) {
					Slot slot1 = this.field_75151_b.get(i);
					ItemStack itemstack1 = slot1.func_75211_c();
					if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
						// func_77979_a takes at most func_75219_a items off stack for the empty
						// slot. Any rest stays in stack unplaced, because the loop breaks after
						// filling one slot.
						if (stack.func_190916_E() > slot1.func_75219_a())
							slot1.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
						else
							slot1.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
						slot1.func_75218_e();
						flag = true;
						break;
					}
					if (reverseDirection)
						--i;
					else
						++i;
				}
			}
			return flag;
		}

		/**
		 * Runs super first, then acts only for an unbound container and a ServerPlayerEntity. Each
		 * slot of internal is emptied through extractItem with simulate false, so the items really
		 * leave the handler. A bound handler keeps its items in the item, entity or block it came
		 * from.
		 */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			if (!bound && (playerIn instanceof ServerPlayerEntity)) {
				// When func_70089_S() is false or func_193105_t() is true, each extracted stack
				// goes to func_71019_a; otherwise it goes to the inventory's func_191975_a.
				if (!playerIn.func_70089_S() || playerIn instanceof ServerPlayerEntity && ((ServerPlayerEntity) playerIn).func_193105_t()) {
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
					}
				} else {
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
					}
				}
			}
		}
		/**
		 * Acts only when world.func_201670_d() is true. It sends the change with this container's
		 * x, y and z to the server, then runs handleSlotAction locally with the same values.
		 */
		private void slotChanged(int slotid, int ctype, int meta) {
			if (this.world != null && this.world.func_201670_d()) {
				EotwMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotid, x, y, z, ctype, meta));
				handleSlotAction(entity, slotid, ctype, meta, x, y, z);
			}
		}
	}
	/**
	 * Carries a button id and a block position as four ints, 16 bytes in total.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		/**
		 * Reads in the same order that buffer writes: buttonID, x, y, z.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the body to the main thread, and getSender gives the server
			// player who sent the packet.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Marks the packet handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
	/**
	 * Written as six ints, 24 bytes, in the order slotID, x, y, z, changeType, meta. The
	 * constructor takes that same order, while handleSlotAction takes changeType and meta before
	 * the position.
	 */
	public static class GUISlotChangedMessage {
		int slotID, x, y, z, changeType, meta;
		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}

		/**
		 * Must read in the same order that buffer writes.
		 */
		public GUISlotChangedMessage(PacketBuffer buffer) {
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}

		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}

		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Same pattern as ButtonPressedMessage.handler, with the fields passed in
			// handleSlotAction's parameter order.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int slotID = message.slotID;
				int changeType = message.changeType;
				int meta = message.meta;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleSlotAction(entity, slotID, changeType, meta, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}
	/**
	 * Called from the button message handler with the sender and the message's position, and
	 * returns early when func_175667_e is false for that position.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;

		if(!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
	/**
	 * Called from the slot message handler on the server and from slotChanged on the client, and
	 * returns early when func_175667_e is false for the given position.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		World world = entity.field_70170_p;

		if(!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
}
