/*
 * Runs the crate mod end to end outside the game: it registers the crate and five example items,
 * places two touching crates and fills the first five player slots. It then opens the crate
 * screen, shift-clicks those slots into the crates and searches for the first argument. Last it
 * prints the crate view, the player's slots and what breaking the origin crate drops. The helpers
 * show each slot as "count name", or "" when empty, which list leaves out.
 */
package example

import com.calbevo.tfcstorage.TFCStorage
import com.calbevo.tfcstorage.tile.crate.{ContainerCrate, GuiCrate}
import net.dries007.tfc.api.capability.size.{IItemSize, Size}
import net.dries007.tfc.objects.items.metal.ItemMetalTool
import net.minecraft.client.Minecraft.func_71410_x
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.ClickType.QUICK_MOVE
import net.minecraft.inventory.IInventory
import net.minecraft.item.{Item, ItemFood, ItemStack}
import net.minecraft.util.{EnumFacing, EnumHand, ResourceLocation}
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent
import net.minecraftforge.fml.common.registry.ForgeRegistries

/**
 * An item whose TerraFirmaCraft size is fixed when it is built, whatever the stack.
 */
class Sized(size: Size) extends Item with IItemSize { def getSize(stack: ItemStack) = size }

// Plays the host: stores, searches and breaks crates.
object Example {
	// This must run before the next line: until preInit registers the crate block, the lookup by
	// name finds nothing.
	TFCStorage.preInit(new FMLPreInitializationEvent)
	val crate = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tfcstorage:crate"))
	val origin = new BlockPos(0, 0, 0)
	val Seq(rock, stick, bread, pick, boulder) = Seq("rock" -> new Item, "stick" -> new Item, "bread" -> new ItemFood, "pick" -> new ItemMetalTool, "boulder" -> new Sized(Size.HUGE))
		.map { case (name, item) => ForgeRegistries.ITEMS.register(item.setRegistryName("example:" + name)); item }

	def show(stack: ItemStack) = if(stack.isEmpty) "" else stack.getCount + " " + stack.getDisplayName
	def put(inventory: IInventory, slot: Int, item: Item, count: Int) = inventory.func_70299_a(slot, new ItemStack(item, count))
	def contents(inventory: IInventory, slots: Int*) = slots.map(i => show(inventory.func_70301_a(i)))
	def view(container: ContainerCrate, slots: Int*) = slots.map(i => show(container.inventorySlots.get(i).getStack))
	def list(shown: Seq[String]) = shown.filter(_.nonEmpty).mkString(", ")
	// Touching crates in a row from the origin
	def place(crates: Int) = {
		val world = new World
		for(x <- 0 until crates) world.func_175656_a(new BlockPos(x, 0, 0), crate.func_176223_P)
		world
	}
	def player() = {
		// The packet path reads the sender from this shared object, so this must run before search
		// sends a filter.
		func_71410_x.field_71439_g = new EntityPlayer
		func_71410_x.field_71439_g
	}
	def open(world: World, player: EntityPlayer) = {
		crate.func_180639_a(world, origin, crate.func_176223_P, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F)
		func_71410_x.field_71462_r.asInstanceOf[GuiCrate]
	}
	def search(gui: GuiCrate, text: String) {
		// A click 20 right of and 10 below the screen's corner focuses the search field; CrateTest
		// expects keys typed before it to be ignored.
		gui.func_73864_a(gui.field_147003_i + 20, gui.field_147009_r + 10, 0)
		text.foreach(gui.func_73869_a(_, 0))
	}

	def main(args: Array[String]) {
		val world = place(2)
		val player = Example.player()
		val stacks = Seq(rock -> 40, stick -> 20, bread -> 3, pick -> 1, boulder -> 1)
		for(((item, count), i) <- stacks.zipWithIndex) put(player.field_71071_by, i, item, count)
		val gui = open(world, player)
		// Container slot 54 + i shows player slot i, as CrateTest expects, so each of the five
		// filled slots is shift-clicked into the crates.
		for(i <- stacks.indices) player.field_71070_bA.slotClick(54 + i, 0, QUICK_MOVE, player)
		search(gui, args.headOption.getOrElse(""))
		println("crate view: " + list(view(gui.container, 0 until 27: _*)))
		println("player holds: " + list(contents(player.field_71071_by, 0 until 36: _*)))
		world.func_175698_g(origin)
		println("dropped: " + list(world.spawned.map(show)))
	}
}
