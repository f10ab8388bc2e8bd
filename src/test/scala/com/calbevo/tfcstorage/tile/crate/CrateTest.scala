/*
 * JUnit tests of the crate mod against the stub game. JUnit builds a fresh instance for each test,
 * so every test starts with two touching crates at the origin, a new player, and a hive holding 1
 * stick in slot 0 and 2 rocks in slot 1. gui opens the origin crate on first use, which also sets
 * the container that server reads.
 */
package com.calbevo.tfcstorage.tile.crate

import com.calbevo.tfcstorage.TFCStorage
import example.Example._
import example.{Example, Sized}
import net.dries007.tfc.TerraFirmaCraft
import net.dries007.tfc.api.capability.size.Size
import net.minecraft.inventory.ClickType.{PICKUP, QUICK_MOVE}
import net.minecraft.item.{Item, ItemBlock, ItemStack}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.{EnumFacing, ResourceLocation}
import net.minecraftforge.fml.common.network.NetworkRegistry
import net.minecraftforge.fml.common.registry.ForgeRegistries
import net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
import org.junit.Assert._
import org.junit.Test

// Two touching crates hold a stick and two rocks.
class CrateTest {
	val world = place(2)
	val player = Example.player()
	val inventory = player.field_71071_by
	val hive = new CrateHive(world, origin)
	val crates = hive.crates
	put(hive, 0, stick, 1)
	put(hive, 1, rock, 2)
	lazy val gui = open(world, player)
	def server = player.field_71070_bA.asInstanceOf[ContainerCrate]

	/**
	 * With an item given, one of it goes into the player's hand and is placed with PICKUP; without
	 * one, the slot is shift-clicked.
	 */
	def click(slot: Int, held: Item = null) {
		if(held != null) inventory.func_70437_b(new ItemStack(held, 1))
		gui.container.slotClick(slot, 0, if(held != null) PICKUP else QUICK_MOVE, player)
	}

	@Test def preInitRegistersTileBlockItemGuiHandlerAndPacket() {
		assertEquals(Seq(classOf[TileCrate], classOf[BlockCrate], classOf[ItemBlock], TFCStorage, CrateFilterPacket), Seq(TileEntity.field_190562_f(new ResourceLocation("storage_crate")),
			crate.getClass, ForgeRegistries.ITEMS.getValue(crate.getRegistryName).getClass, NetworkRegistry.INSTANCE.handlers(TFCStorage), TerraFirmaCraft.getNetwork.handlers(classOf[CrateFilterPacket])))
	}

	@Test def rightClickOpensTheContainerAndTheScreen() {
		assertEquals(Seq(54, 54), Seq(gui.container, server).map(_.hive.func_70302_i_))
		// The player stands at x 9 and then at x 0; after the second crate is removed, the
		// container is expected to become unusable even at x 0.
		val usable = Seq(9.0, 0.0).map { x => player.field_70165_t = x; server.canInteractWith(player) }
		world.func_175698_g(origin.func_177982_a(1, 0, 0))
		assertEquals(Seq(false, true, false), usable :+ server.canInteractWith(player))
	}

	@Test def hiveJoinsTouchingCratesSlotBySlotUpTo28() {
		put(hive, 30, rock, 5)
		// Hive slot 30 is slot 3 of the second crate (30 − 27); a row of 30 crates is expected to
		// join only 28 of them, giving 28 × 27 = 756 slots.
		assertEquals(Seq("5 rock", 54, 28 * 27), contents(crates(1).inventory, 3) ++ Seq(hive, new CrateHive(place(30), origin)).map(_.func_70302_i_))
	}

	@Test def fitRuleHoldsForCrateSlotsAndShiftClick() {
		// Expected fit rule: food and metal tools are refused, LARGE fits, VERY_LARGE does not,
		// and a plain item does.
		val fits = Seq(bread, pick, new Sized(Size.LARGE), new Sized(Size.VERY_LARGE), rock).map(item => FittedSlot.fits(new ItemStack(item, 1)))
		assertEquals(Seq(false, false, true, false, true), fits)
		// Bread clicked into slot 2 and 3 bread shift-clicked from player slot 0 must both stay
		// out, while a stick goes into slot 3.
		click(2, bread)
		put(inventory, 0, bread, 3)
		click(54)
		click(3, stick)
		assertEquals(Seq("", "1 stick", "3 bread"), contents(hive, 2, 3) ++ contents(inventory, 0))
	}

	@Test def viewShowsMatchesThenOtherStacksThenEmptySlotsThenThePlayer() {
		val container = gui.container
		put(inventory, 9, stick, 3)
		put(inventory, 0, rock, 4)
		assertEquals(Seq("1 stick", "2 rock", "", "3 stick", "4 rock"), view(container, 0, 1, 2, 27, 54))
		// The filter matches without regard to case, and matching stacks move ahead of the rest.
		container.filter("ROCK")
		assertEquals(Seq("2 rock", "1 stick", ""), view(container, 0, 1, 2))
	}

	@Test def shiftClickTopsUpFillsAnEmptySlotMovesBackAndStopsAtAFullCrate() {
		put(hive, 1, rock, 50)
		put(inventory, 0, rock, 40)
		// 40 rocks fill slot 1 from 50 to 64 and put the other 26 into the empty slot 2.
		click(54)
		assertEquals(Seq("64 rock", "26 rock", ""), contents(hive, 1, 2) ++ contents(inventory, 0))
		click(1)
		for(i <- 0 until 54) put(hive, i, stick, 64)
		click(54)
		assertEquals(Seq("64 rock"), contents(inventory, 0))
		for(i <- 0 until 36) put(inventory, i, rock, 64)
		// With every player slot full, the stick stays in slot 0 and nothing lands in player slot
		// 36.
		click(0)
		assertEquals(Seq("64 stick", ""), contents(hive, 0) ++ contents(inventory, 36))
	}

	@Test def clickFocusesTheSearchFieldAndTypingRefilters() {
		// Typed before the field is focused, 'r' changes nothing; the closing draw call only has
		// to run without error.
		gui.func_73869_a('r', 0)
		assertEquals(Seq("1 stick"), view(gui.container, 0))
		search(gui, "r")
		assertEquals(Seq("2 rock", "1 stick"), view(gui.container, 0, 1))
		gui.func_73863_a(0, 0, 0)
	}

	@Test def typingRefiltersTheServerContainer() {
		search(gui, "ro")
		assertEquals(Seq("2 rock", "1 stick"), view(server, 0, 1))
		// Opening another crate is expected to leave the first crate's stored key as it was.
		open(place(1), player)
		assertEquals("ro", crates(0).key)
	}

	@Test def crateSavesAndLoadsAllSlots() {
		val loaded = new TileCrate
		loaded.func_145839_a(crates(0).func_189515_b(new NBTTagCompound))
		assertEquals(Seq("1 stick", "2 rock") ++ Seq.fill(25)(""), contents(loaded.inventory, 0 until 27: _*))
	}

	@Test def updatePacketAndUpdateTagCarryTheInventory() {
		val (client, tagged) = (new TileCrate, new TileCrate)
		client.onDataPacket(null, crates(0).func_189518_D_())
		tagged.handleUpdateTag(crates(0).func_189517_E_())
		assertEquals(Seq("1 stick", "2 rock", "", "1 stick", "2 rock", ""), Seq(client, tagged).flatMap(tile => contents(tile.inventory, 0, 1, 2)))
	}

	@Test def everyFaceOffersTheCrateInventoryUnderTheFitRule() {
		// Seven inserts (six faces and null) add one rock each to slot 1, giving 2 + 7 = 9, while
		// the bread comes back whole from slot 2.
		for(face <- EnumFacing.values() :+ null) {
			val handler = crates(0).getCapability(ITEM_HANDLER_CAPABILITY, face)
			assertTrue(crates(0).hasCapability(ITEM_HANDLER_CAPABILITY, face))
			assertEquals(Seq("", "1 bread"), Seq(handler.insertItem(1, new ItemStack(rock, 1), false), handler.insertItem(2, new ItemStack(bread, 1), false)).map(show))
		}
		assertEquals(Seq("9 rock", ""), contents(hive, 1, 2))
	}

	@Test def breakingACrateDropsItsStacks() {
		world.func_175698_g(origin)
		assertEquals(Seq("1 stick", "2 rock", null), world.spawned.map(show) :+ world.func_175625_s(origin))
	}
}
