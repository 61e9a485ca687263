/*
 * Exercises the loot container registered as eotw:lootbox_boss_gui. The tests cover how its
 * factory lays out 68 loot slots plus 36 inventory slots and binds an item handler named by the
 * extra data, how shift-clicks move stacks, what closing does with loose loot, how its two
 * messages reach the server, and whether the client window fits every slot. Each player gets a new
 * server, and blockOffering puts a tile entity at POS whose handler holds five rubies, so a bound
 * handler can be told apart from the container's own slots.
 */
package eotw.gui;

import static org.junit.jupiter.api.Assertions.*;

import eotw.EotwMod;
import eotw.gui.LootboxBossGUIGui.ButtonPressedMessage;
import eotw.gui.LootboxBossGUIGui.GUISlotChangedMessage;
import eotw.gui.LootboxBossGUIGui.GuiContainerMod;
import eotw.item.RubyItem;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootboxBossGUIGuiTest {
	static ContainerType<GuiContainerMod> type;
	/**
	 * The position written into the extra data, and where blockOffering places its tile entity.
	 */
	static final BlockPos POS = new BlockPos(1, 64, 2);

	@BeforeAll
	@SuppressWarnings("unchecked")
	static void load() {
		ModLoader.load(Dist.CLIENT);
		// The cast is needed because the registry returns a wildcard container type.
		type = (ContainerType<GuiContainerMod>) ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("eotw:lootbox_boss_gui"));
	}

	static ServerPlayerEntity player() {
		// Each call makes a new server, so players from different calls never share a world.
		MinecraftServer server = new MinecraftServer();
		return new ServerPlayerEntity(server, server.func_241755_D_());
	}

	static PacketBuffer buf() {
		// The factory reads back what a test writes here, in the order it was written.
		return new PacketBuffer(Unpooled.buffer());
	}

	static ItemStack rubies(int n) {
		return new ItemStack(RubyItem.block, n);
	}

	/** What another mod's item, entity or block offers: this handler as its item handler. */
	static ICapabilityProvider offering(ItemStackHandler handler) {
		// Hands out the handler for the item handler capability on any side, and an empty optional
		// for every other capability.
		return new ICapabilityProvider() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? LazyOptional.of(() -> handler).cast() : LazyOptional.empty();
			}
		};
	}

	static ItemStackHandler blockOffering(ServerPlayerEntity player) {
		// 68 slots, matching the container's loot slot count. Only slot 0 holds anything: five
		// rubies.
		ItemStackHandler handler = new ItemStackHandler(68);
		handler.setStackInSlot(0, rubies(5));
		// Placed in the player's own world at POS, and passes capability lookups on to offering.
		player.field_70170_p.func_175690_a(POS, new TileEntity() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return offering(handler).getCapability(cap, side);
			}
		});
		return handler;
	}

	@Test
	void factoryGivesTakeOnlyLootSlotsThenInventoryAndBindsAnOfferedHandler() {
		assertEquals(new ResourceLocation("eotw", "lootbox_boss_gui"), type.getRegistryName());
		ServerPlayerEntity player = player();
		PlayerInventory inv = player.field_71071_by;
		// Index i gets i + 1 rubies, so every stack is distinct and can be matched by identity
		// below.
		for (int i = 0; i < 36; i++)
			inv.func_70299_a(i, rubies(i + 1));
		// With null extra data nothing is bound, so the loot slots are the container's own.
		GuiContainerMod c = type.create(1, inv, null);
		List<Slot> slots = c.field_75151_b;
		assertSame(type, c.func_216957_a());
		// 104 = 68 loot slots, then 27 main inventory slots (68–94), then 9 hotbar slots (95–103).
		assertEquals(104, slots.size());
		for (int i = 0; i < 104; i++) {
			// Loot slots refuse rubies, so they are take-only, while inventory slots accept them.
			assertEquals(i >= 68, slots.get(i).func_75214_a(rubies(1)));
			if (i >= 68)
				assertSame(inv.func_70301_a(i < 95 ? i - 59 : i - 95), slots.get(i).func_75211_c());
		}
		// x, y pairs for slots 0, 59, 60, 68 and 103: loot starts at (4, 8), slot 59 is at (202,
		// 80), slot 60 drops to (40, 98), the inventory starts at (32, 125) and the last hotbar
		// slot is at (176, 183).
		assertEquals(List.of(4, 8, 202, 80, 40, 98, 32, 125, 176, 183),
				List.of(0, 59, 60, 68, 103).stream().flatMap(i -> List.of(slots.get(i).field_75223_e, slots.get(i).field_75221_f).stream()).collect(Collectors.toList()));
		// The hand's item, an entity by id, or the block at the position offers its handler.
		ItemStackHandler held = new ItemStackHandler(68);
		ICapabilityProvider provider = offering(held);
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(new Item(new Item.Properties()) {
			@Override
			public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
				return provider;
			}
		}));
		held.setStackInSlot(0, rubies(3));
		// A byte of 1 after the position binds the held item's handler, so slot 0 shows that
		// handler's stack by identity. A byte of 0 with nothing after it leaves the slot empty.
		assertSame(held.getStackInSlot(0), type.create(1, inv, buf().func_179255_a(POS).writeByte(1)).field_75151_b.get(0).func_75211_c());
		assertTrue(type.create(1, inv, buf().func_179255_a(POS).writeByte(0)).field_75151_b.get(0).func_75211_c().func_190926_b());
		// A player whose capability is provider, so it can act as the entity named by id.
		ServerPlayerEntity other = new ServerPlayerEntity(player.field_71133_b, (ServerWorld) player.field_70170_p) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return provider.getCapability(cap, side);
			}
		};
		player.field_70170_p.func_217376_c(other);
		// A byte of 0 followed by the other player's id binds that entity's handler.
		assertSame(held.getStackInSlot(0), type.create(1, inv, buf().func_179255_a(POS).writeByte(0).func_150787_b(other.func_145782_y())).field_75151_b.get(0).func_75211_c());
		ItemStackHandler block = blockOffering(player);
		// With only the position written, the block at POS supplies the handler, with the five
		// rubies from blockOffering.
		assertSame(block.getStackInSlot(0), type.create(1, inv, buf().func_179255_a(POS)).field_75151_b.get(0).func_75211_c());
	}

	@Test
	void shiftClickMovesLootToTheInventoryFromTheEndMergingFirstAndSwapsInventoryAndHotbar() {
		ServerPlayerEntity player = player();
		PlayerInventory inv = player.field_71071_by;
		GuiContainerMod c = type.create(1, inv, null);
		c.field_75151_b.get(5).func_75215_d(rubies(10));
		inv.func_70299_a(20, rubies(60));
		// Shift-clicking loot slot 5 returns the 10 moved. Index 20's 60 is topped up to 64 first,
		// and the other 6 go to index 8, the last hotbar slot, so empty slots are searched from
		// the end.
		assertEquals(10, c.func_82846_b(player, 5).func_190916_E());
		assertTrue(c.field_75151_b.get(5).func_75211_c().func_190926_b());
		assertEquals(List.of(64, 6), List.of(inv.func_70301_a(20).func_190916_E(), inv.func_70301_a(8).func_190916_E()));
		// Main inventory (slot 79 = index 20) to the hotbar, topping up index 8, the rest from the end.
		assertTrue(c.func_82846_b(player, 79).func_190926_b());
		// Index 20's 64 rubies top index 8 up from 6 to 64 using 58, and the remaining 6 land in
		// index 7.
		assertEquals(List.of(0, 64, 6), List.of(inv.func_70301_a(20).func_190916_E(), inv.func_70301_a(8).func_190916_E(), inv.func_70301_a(7).func_190916_E()));
		// Hotbar (slot 103 = index 8) to the first empty main inventory slot.
		assertTrue(c.func_82846_b(player, 103).func_190926_b());
		// Index 8's 64 move as a whole into index 9, leaving the hotbar slot empty.
		assertEquals(List.of(64, 0), List.of(inv.func_70301_a(9).func_190916_E(), inv.func_70301_a(8).func_190916_E()));
	}

	@Test
	void closingGivesUnboundLootBackOrDropsItForADeadOrGonePlayerAndBoundKeepsIt() {
		// way 0 keeps a living player, way 1 sets health to 0, and way 2 calls func_213319_R, the
		// case the test name calls a gone player.
		for (int way = 0; way < 3; way++) {
			ServerPlayerEntity player = player();
			if (way == 1)
				player.func_70606_j(0);
			if (way == 2)
				player.func_213319_R();
			GuiContainerMod c = type.create(1, player.field_71071_by, null);
			c.field_75151_b.get(3).func_75215_d(rubies(7));
			c.func_75134_a(player);
			List<ItemStack> dropped = player.field_70170_p.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d())
					.collect(Collectors.toList());
			// Only the living player gets the 7 rubies back, into index 0. The other two leave
			// them as one dropped stack of 7 in the world.
			assertEquals(way == 0 ? 7 : 0, player.field_71071_by.func_70301_a(0).func_190916_E());
			assertEquals(way == 0 ? List.of() : List.of(7), dropped.stream().map(ItemStack::func_190916_E).collect(Collectors.toList()));
			// In all three cases the loot slot ends up empty.
			assertTrue(c.field_75151_b.get(3).func_75211_c().func_190926_b());
		}
		ServerPlayerEntity player = player();
		ItemStackHandler block = blockOffering(player);
		// With a bound block handler, closing leaves its five rubies where they are and gives the
		// player nothing.
		type.create(1, player.field_71071_by, buf().func_179255_a(POS)).func_75134_a(player);
		assertEquals(5, block.getStackInSlot(0).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
	}

	@Test
	void messagesCrossThePacketHandlerFieldsInOrderAndRunOnTheServer() {
		MinecraftServer server = new MinecraftServer();
		List<BlockPos> asked = new ArrayList<>();
		// The override records every position asked about, so the test can see what each handler
		// read.
		ServerWorld world = new ServerWorld(server, World.field_234918_g_) {
			@Override
			public boolean func_175667_e(BlockPos pos) {
				asked.add(pos);
				return true;
			}
		};
		// The channel delivers to this static player, so the handlers run in the world above.
		SimpleChannel.connectedPlayer = new ServerPlayerEntity(server, world);
		EotwMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(1, 2, 3, 4));
		EotwMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(5, 6, 7, 8, 9, 10));
		// The fields after the first become the position, (2, 3, 4) and (6, 7, 8), in send order,
		// so the fields survive encoding in their order.
		assertEquals(List.of(new BlockPos(2, 3, 4), new BlockPos(6, 7, 8)), asked);
	}

	/**
	 * Opening the registered type must show the mod's window bound to the container in the
	 * player's field_71070_bA. Every slot's 16-pixel square must lie within getXSize and getYSize.
	 */
	@Test
	void clientOpensTheBoundWindowLargeEnoughForTheSlots() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = new ClientPlayerEntity(new ClientWorld(World.field_234918_g_));
		ScreenManager.func_216909_a(type, mc, 1, new StringTextComponent("Lootbox"));
		LootboxBossGUIGuiWindow window = assertInstanceOf(LootboxBossGUIGuiWindow.class, mc.field_71462_r);
		assertSame(mc.field_71439_g.field_71070_bA, window.func_212873_a_());
		for (Slot slot : window.func_212873_a_().field_75151_b)
			assertTrue(slot.field_75223_e + 16 <= window.getXSize() && slot.field_75221_f + 16 <= window.getYSize());
	}
}
