package com.calbevo.tfcstorage.tile.crate

import com.calbevo.tfcstorage.tile.crate.CrateTest._
import net.dries007.tfc.api.capability.size.{IItemSize, Size}
import net.dries007.tfc.objects.items.metal.ItemMetalTool
import net.minecraft.client.Minecraft
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.ClickType.{PICKUP, QUICK_MOVE}
import net.minecraft.inventory.IInventory
import net.minecraft.item.{Item, ItemFood, ItemStack}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.fml.common.registry.ForgeRegistries
import net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
import org.junit.Assert._
import org.junit.Test

class SizedItem(size: Size) extends Item with IItemSize {
	def getSize(stack: ItemStack) = size
}

object CrateTest {
	def item(item: Item, name: String) = {
		ForgeRegistries.ITEMS.register(item.setRegistryName("test:" + name))
		item
	}
	val rock = item(new Item, "rock")
	val stick = item(new Item, "stick")
	val food = item(new ItemFood(4, 0.5F, false), "food")

	def stack(item: Item, count: Int) = new ItemStack(item, count)
	def show(stack: ItemStack) = if(stack.isEmpty) "" else stack.getDisplayName + stack.getCount
	def contents(inventory: IInventory, count: Int) = (0 until count).map(i => show(inventory.func_70301_a(i)))
	def view(container: ContainerCrate, slots: Int*) = slots.map(i => show(container.inventorySlots.get(i).getStack))

	// Touching crates in a row from the origin; the hive is built at the origin.
	def hive(crates: Int) = {
		val world = new World
		for(x <- 0 until crates) world.func_175690_a(BlockPos(x, 0, 0), new TileCrate)
		new CrateHive(world, BlockPos(0, 0, 0))
	}
	def player() = {
		val player = new EntityPlayer
		Minecraft.func_71410_x().field_71439_g = player
		player
	}
	def filled() = {
		TileCrate.init()
		val crate = new TileCrate
		crate.inventory.func_70299_a(0, stack(rock, 5))
		crate.inventory.func_70299_a(26, stack(stick, 2))
		crate
	}
}

class CrateTest {
	@Test def hiveJoinsTouchingCratesSlotBySlot() {
		val hive = CrateTest.hive(2)
		assertEquals(54, hive.func_70302_i_)
		hive.func_70299_a(30, stack(rock, 5))
		assertEquals("rock5", show(hive.crates(1).inventory.func_70301_a(3)))
	}

	@Test def hiveTakesAtMost28Crates() {
		assertEquals(28 * 27, hive(30).func_70302_i_)
	}

	@Test def fitRuleRefusesFoodMetalToolsAndVeryLargeItems() {
		assertFalse(FittedSlot.fits(stack(food, 1)))
		assertFalse(FittedSlot.fits(stack(new ItemMetalTool, 1)))
		assertTrue(FittedSlot.fits(stack(new SizedItem(Size.LARGE), 1)))
		assertFalse(FittedSlot.fits(stack(new SizedItem(Size.VERY_LARGE), 1)))
		assertFalse(FittedSlot.fits(stack(new SizedItem(Size.HUGE), 1)))
		assertTrue(FittedSlot.fits(stack(rock, 1)))
	}

	@Test def crateSlotsAndShiftClickTakeOnlyWhatFits() {
		val player = CrateTest.player()
		val container = new ContainerCrate(player, hive(1))
		player.field_71071_by.func_70437_b(stack(food, 1))
		container.slotClick(0, 0, PICKUP, player)
		player.field_71071_by.func_70299_a(0, stack(food, 3))
		container.slotClick(54, 0, QUICK_MOVE, player)
		assertEquals(Seq("", ""), contents(container.hive, 2))
		assertEquals("food3", show(player.field_71071_by.func_70301_a(0)))
		player.field_71071_by.func_70437_b(stack(rock, 1))
		container.slotClick(0, 0, PICKUP, player)
		assertEquals("rock1", show(container.hive.func_70301_a(0)))
	}

	@Test def viewShowsMatchesFirstThenOtherStacksThenEmptySlotsThenThePlayer() {
		val player = CrateTest.player()
		val hive = CrateTest.hive(2)
		hive.func_70299_a(0, stack(stick, 1))
		hive.func_70299_a(40, stack(rock, 2))
		player.field_71071_by.func_70299_a(9, stack(stick, 3))
		player.field_71071_by.func_70299_a(0, stack(rock, 4))
		val container = new ContainerCrate(player, hive)
		container.filter("ROCK")
		assertEquals(Seq("rock2", "stick1", "", "stick3", "rock4"), view(container, 0, 1, 2, 27, 54))
		assertEquals(63, container.inventorySlots.size)
	}

	@Test def keyMatchingNothingOrEmptyKeepsStacksInSlotOrder() {
		val hive = CrateTest.hive(1)
		hive.func_70299_a(3, stack(stick, 1))
		hive.func_70299_a(5, stack(rock, 1))
		val container = new ContainerCrate(player(), hive)
		container.filter("gold")
		assertEquals(Seq("stick1", "rock1", ""), view(container, 0, 1, 2))
		container.filter("")
		assertEquals(Seq("stick1", "rock1", ""), view(container, 0, 1, 2))
	}

	@Test def shiftClickMovesFromPlayerToCrateAndBack() {
		val player = CrateTest.player()
		val container = new ContainerCrate(player, hive(1))
		player.field_71071_by.func_70299_a(0, stack(rock, 40))
		container.slotClick(54, 0, QUICK_MOVE, player)
		assertEquals(Seq("", "rock40"), Seq(show(player.field_71071_by.func_70301_a(0)), show(container.hive.func_70301_a(0))))
		container.slotClick(0, 0, QUICK_MOVE, player)
		assertEquals(Seq("rock40", ""), Seq(show(player.field_71071_by.func_70301_a(0)), show(container.hive.func_70301_a(0))))
	}

	@Test def shiftClickTopsUpThenFillsAnEmptySlotAndLeavesAFullCrate() {
		val player = CrateTest.player()
		val hive = CrateTest.hive(1)
		hive.func_70299_a(0, stack(rock, 50))
		val container = new ContainerCrate(player, hive)
		player.field_71071_by.func_70299_a(0, stack(rock, 40))
		container.slotClick(54, 0, QUICK_MOVE, player)
		assertEquals(Seq("rock64", "rock26", ""), contents(hive, 3))
		for(i <- 0 until 27) hive.func_70299_a(i, stack(stick, 64))
		player.field_71071_by.func_70299_a(0, stack(rock, 40))
		container.slotClick(54, 0, QUICK_MOVE, player)
		assertEquals("rock40", show(player.field_71071_by.func_70301_a(0)))
	}

	@Test def crateSavesAndLoadsAllSlots() {
		val crate = filled()
		val loaded = new TileCrate
		loaded.func_145839_a(crate.func_189515_b(new NBTTagCompound))
		assertEquals("rock5", contents(loaded.inventory, 27).head)
		assertEquals(contents(crate.inventory, 27), contents(loaded.inventory, 27))
	}

	@Test def updatePacketAndUpdateTagCarryTheInventory() {
		val crate = filled()
		val client = new TileCrate
		client.onDataPacket(null, crate.func_189518_D_())
		val tagged = new TileCrate
		tagged.handleUpdateTag(crate.func_189517_E_())
		assertEquals("stick2", contents(client.inventory, 27).last)
		assertEquals(contents(crate.inventory, 27), contents(client.inventory, 27))
		assertEquals(contents(crate.inventory, 27), contents(tagged.inventory, 27))
	}

	@Test def everyFaceOffersTheCrateInventoryUnderTheFitRule() {
		val crate = new TileCrate
		for(face <- EnumFacing.values() :+ null) {
			assertTrue(crate.hasCapability(ITEM_HANDLER_CAPABILITY, face))
			val handler = crate.getCapability(ITEM_HANDLER_CAPABILITY, face)
			assertTrue(handler.insertItem(0, stack(rock, 1), false).isEmpty)
			assertEquals("food1", show(handler.insertItem(1, stack(food, 1), false)))
		}
		assertEquals(Seq("rock7", ""), contents(crate.inventory, 2))
	}
}
