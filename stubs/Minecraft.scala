// Stand-in for Minecraft 1.12.2: only the members this project calls.
import net.minecraft.block.state.IBlockState
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiScreen
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.Container
import net.minecraft.item.ItemStack
import net.minecraft.item.ItemStack.EMPTY
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.NetworkManager
import net.minecraft.util.{EnumFacing, EnumHand, ResourceLocation}
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.registries.IForgeRegistryEntry.Impl
import scala.collection.mutable

package net.minecraft.util {
	case class ResourceLocation(domain: String, path: String) {
		/**
		 * This stub keeps the case of domain and path; Minecraft's ResourceLocation lowercases
		 * both.
		 */
		def this(name: String) = this(if(name.contains(":")) name.split(":")(0) else "minecraft", name.split(":").last)
		override def toString = domain + ":" + path
	}
	class EnumHand
	object EnumHand { val MAIN_HAND = new EnumHand }
	class EnumFacing
	object EnumFacing {
		val DOWN, UP, NORTH, SOUTH, WEST, EAST = new EnumFacing
		def values() = Array(DOWN, UP, NORTH, SOUTH, WEST, EAST)
	}
	package math {
		case class BlockPos(func_177958_n: Int, func_177956_o: Int, func_177952_p: Int) {
			def func_177982_a(x: Int, y: Int, z: Int) = BlockPos(func_177958_n + x, func_177956_o + y, func_177952_p + z)
		}
		object MathHelper { def clamp(n: Int, min: Int, max: Int) = if(n < min) min else if(n > max) max else n }
	}
	package text {
		trait ITextComponent
		class TextComponentString(text: String) extends ITextComponent
	}
}

package net.minecraft.nbt {
	class NBTTagCompound {
		val tags = mutable.Map[String, Any]()
		def func_74762_e(key: String) = tags.getOrElse(key, 0).asInstanceOf[Int]
		def func_74782_a(key: String, tag: AnyRef) { tags(key) = tag }
		def func_150295_c(key: String, kind: Int) = tags.getOrElse(key, new NBTTagList).asInstanceOf[NBTTagList]
	}
	class NBTTagList {
		val tags = mutable.ArrayBuffer[NBTTagCompound]()
		def func_74745_c() = tags.size
		def func_150305_b(i: Int) = tags(i)
		def func_74742_a(tag: NBTTagCompound) { tags += tag }
	}
}

package net.minecraft.item {
	class Item extends Impl[Item]
	class ItemFood extends Item
	class ItemBlock(block: net.minecraft.block.Block) extends Item
	class ItemStack(item: Item, var getCount: Int) {
		def this(nbt: NBTTagCompound) = this(net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.getValue(new ResourceLocation("" + nbt.tags("id"))), nbt.func_74762_e("Count"))
		def func_77973_b() = item
		def isEmpty = (this eq EMPTY) || item == null || getCount <= 0
		def setCount(count: Int) { getCount = count }
		/**
		 * Fixed at 64 in this stub; Minecraft asks the item, so some items stack to fewer.
		 */
		def getMaxStackSize = 64
		def copy() = new ItemStack(item, getCount)
		/**
		 * This stub gives the registry path; Minecraft gives the stack's custom name or the item's
		 * translated name.
		 */
		def getDisplayName = item.getRegistryName.path
		/**
		 * Always true in this stub; Forge compares the two stacks' capability data.
		 */
		def areCapsCompatible(other: ItemStack) = true
		def serializeNBT() = { val nbt = new NBTTagCompound; nbt.tags ++= Seq("id" -> (if(item == null) "minecraft:air" else item.getRegistryName.toString), "Count" -> getCount); nbt }
	}
	object ItemStack { val EMPTY = new ItemStack(null: Item, 0) }
}

package net.minecraft.inventory {
	trait IInventory {
		def func_191420_l(): Boolean
		def func_70301_a(index: Int): ItemStack
		def func_70299_a(index: Int, stack: ItemStack): Unit
		def func_174888_l(): Unit
		def func_70297_j_(): Int
		def func_70296_d(): Unit
		def func_94041_b(index: Int, stack: ItemStack): Boolean
	}
	class InventoryBasic(title: String, customName: Boolean, size: Int) extends IInventory {
		val slots = Array.fill(size)(EMPTY)
		def func_70302_i_() = size
		def func_191420_l() = slots.forall(_.isEmpty)
		def func_70301_a(index: Int) = slots(index)
		def func_70298_a(index: Int, count: Int) = {
			val split = math.min(count, slots(index).getCount)
			slots(index).setCount(slots(index).getCount - split)
			new ItemStack(slots(index).func_77973_b(), split)
		}
		def func_70304_b(index: Int) = try slots(index) finally slots(index) = EMPTY
		def func_70299_a(index: Int, stack: ItemStack) { slots(index) = stack }
		def func_174888_l() { slots.indices.foreach(slots(_) = EMPTY) }
		def func_70297_j_() = 64
		def func_70296_d() {}
		def func_94041_b(index: Int, stack: ItemStack) = true
	}
	class Slot(val field_75224_c: IInventory, index: Int, x: Int, y: Int) {
		def getStack = field_75224_c.func_70301_a(index)
		def func_75215_d(stack: ItemStack) { field_75224_c.func_70299_a(index, stack); onSlotChanged() }
		def func_75214_a(stack: ItemStack) = true
		def onSlotChanged() { field_75224_c.func_70296_d() }
	}
	class ClickType
	object ClickType { val PICKUP, QUICK_MOVE = new ClickType }
	object InventoryHelper {
		/**
		 * This stub only records non-empty stacks in world.spawned; Minecraft's InventoryHelper
		 * spawns item entities in the world.
		 */
		def func_180173_a(world: World, x: Double, y: Double, z: Double, stack: ItemStack) { if(!stack.isEmpty) world.spawned += stack }
	}
	abstract class Container {
		val inventorySlots = new java.util.ArrayList[Slot]
		def addSlotToContainer(slot: Slot) = { inventorySlots.add(slot); slot }
		def canInteractWith(player: EntityPlayer): Boolean
		def transferStackInSlot(player: EntityPlayer, index: Int) = EMPTY
		def detectAndSendChanges() {}
		/**
		 * This stub ignores dragType, and a plain click only swaps the held and slot stacks when
		 * the hand is empty, or when the slot is empty and func_75214_a allows it; Minecraft's
		 * slotClick also merges matching stacks and splits them on a right click.
		 */
		def slotClick(slotId: Int, dragType: Int, clickType: ClickType, player: EntityPlayer): ItemStack = {
			val slot = inventorySlots.get(slotId)
			val held = player.field_71071_by.func_70445_o
			if(clickType == ClickType.QUICK_MOVE) {
				var moved = transferStackInSlot(player, slotId)
				while(!moved.isEmpty && slot.getStack.func_77973_b() == moved.func_77973_b()) moved = transferStackInSlot(player, slotId)
			} else if(held.isEmpty || slot.getStack.isEmpty && slot.func_75214_a(held)) {
				player.field_71071_by.func_70437_b(slot.getStack)
				slot.func_75215_d(held)
			}
			EMPTY
		}
	}
}

package net.minecraft.entity.player {
	import net.minecraft.client.Minecraft.func_71410_x

	class EntityPlayer {
		val field_71071_by = new InventoryPlayer
		var field_71070_bA: Container = _
		var field_70165_t, field_70163_u, field_70161_v = 0.0
		def func_174818_b(pos: BlockPos) = Seq(pos.func_177958_n - field_70165_t, pos.func_177956_o - field_70163_u, pos.func_177952_p - field_70161_v).map(d => d * d).sum
		/**
		 * This stub asks the mod's handler for the server container and the client screen at once,
		 * whatever the world's side; Forge opens the container on the server and builds the screen
		 * only on the client.
		 */
		def openGui(mod: AnyRef, id: Int, world: World, x: Int, y: Int, z: Int) {
			val handler = net.minecraftforge.fml.common.network.NetworkRegistry.INSTANCE.handlers(mod)
			field_71070_bA = handler.getServerGuiElement(id, this, world, x, y, z).asInstanceOf[Container]
			func_71410_x.field_71462_r = handler.getClientGuiElement(id, this, world, x, y, z).asInstanceOf[GuiScreen]
			func_71410_x.field_71462_r.func_146280_a(func_71410_x, 854, 480)
		}
	}
	class InventoryPlayer extends net.minecraft.inventory.InventoryBasic("container.inventory", false, 41) {
		val field_70462_a = slots.view(0, 36)
		private var held = EMPTY
		def func_70445_o = held
		def func_70437_b(stack: ItemStack) { held = stack }
	}
}

package net.minecraft.network {
	class NetworkManager
	class NetHandlerPlayServer(val field_147369_b: EntityPlayer)
	package play.server {
		class SPacketUpdateTileEntity(pos: BlockPos, kind: Int, nbt: NBTTagCompound) { def func_148857_g() = nbt }
	}
}

package net.minecraft.tileentity {
	import net.minecraft.network.play.server.SPacketUpdateTileEntity
	import net.minecraftforge.common.capabilities.Capability

	class TileEntity {
		var field_145850_b: World = _
		var field_174879_c = BlockPos(0, 0, 0)
		def func_174877_v() = field_174879_c
		def func_145839_a(nbt: NBTTagCompound) {}
		def func_189515_b(nbt: NBTTagCompound) = nbt
		def func_189518_D_(): SPacketUpdateTileEntity = null
		def func_189517_E_() = new NBTTagCompound
		def onDataPacket(net: NetworkManager, pkt: SPacketUpdateTileEntity) {}
		def handleUpdateTag(nbt: NBTTagCompound) { func_145839_a(nbt) }
		/**
		 * This stub returns a new compound on each call, so writes to it are lost; Forge keeps one
		 * compound per tile entity.
		 */
		def getTileData() = new NBTTagCompound
		def hasCapability(capability: Capability[_], facing: EnumFacing) = false
		def getCapability[T](capability: Capability[T], facing: EnumFacing) = null.asInstanceOf[T]
		def func_70296_d() {}
	}
	object TileEntity {
		val field_190562_f = mutable.Map[ResourceLocation, Class[_ <: TileEntity]]()
		def func_190560_a(id: String, tile: Class[_ <: TileEntity]) { field_190562_f(new ResourceLocation(id)) = tile }
	}
}

package net.minecraft.world {
	class World {
		var field_72995_K = false
		val states = mutable.Map[BlockPos, IBlockState]()
		val tiles = mutable.Map[BlockPos, net.minecraft.tileentity.TileEntity]()
		val spawned = mutable.ArrayBuffer[ItemStack]()
		def func_175625_s(pos: BlockPos) = tiles.getOrElse(pos, null)
		def func_175656_a(pos: BlockPos, state: IBlockState) {
			states(pos) = state
			if(state.func_177230_c.hasTileEntity(state)) {
				val tile = state.func_177230_c.createTileEntity(this, state)
				tile.field_145850_b = this
				tile.field_174879_c = pos
				tiles(pos) = tile
			}
		}
		def func_175698_g(pos: BlockPos) {
			for(state <- states.remove(pos)) state.func_177230_c.func_180663_b(this, pos, state)
			tiles -= pos
		}
	}
}

package net.minecraft.block {
	class Block(material: net.minecraft.block.material.Material) extends Impl[Block] {
		val func_176223_P = new IBlockState(this)
		def hasTileEntity(state: IBlockState) = false
		def createTileEntity(world: World, state: IBlockState): net.minecraft.tileentity.TileEntity = null
		def func_180639_a(world: World, pos: BlockPos, state: IBlockState, player: EntityPlayer, hand: EnumHand, facing: EnumFacing, hitX: Float, hitY: Float, hitZ: Float) = false
		def func_180663_b(world: World, pos: BlockPos, state: IBlockState) {}
	}
	package material {
		class Material
		object Material { val field_151575_d = new Material }
	}
	package state { class IBlockState(val func_177230_c: Block) }
}

package net.minecraft.client {
	class Minecraft {
		var field_71439_g: EntityPlayer = _
		var field_71462_r: GuiScreen = _
		val field_71466_p = new gui.FontRenderer
		def func_110434_K() = new renderer.texture.TextureManager
	}
	object Minecraft { val func_71410_x = new Minecraft }
	package renderer {
		object GlStateManager { def func_179131_c(red: Float, green: Float, blue: Float, alpha: Float) {} }
		package texture {
			class TextureManager {
				def func_110577_a(location: ResourceLocation) { javax.imageio.ImageIO.read(getClass.getResourceAsStream("/assets/" + location.domain + "/" + location.path)) }
			}
		}
	}
}

package net.minecraft.client.gui {
	class FontRenderer
	class Gui { def func_73729_b(x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) {} }
	class GuiScreen extends Gui {
		var field_146297_k: Minecraft = _
		var field_146289_q: FontRenderer = _
		var field_146294_l, field_146295_m = 0
		def func_146280_a(mc: Minecraft, width: Int, height: Int) {
			field_146297_k = mc; field_146289_q = mc.field_71466_p; field_146294_l = width; field_146295_m = height
			func_73866_w_()
		}
		def func_73866_w_() {}
		def func_73863_a(mouseX: Int, mouseY: Int, partialTicks: Float) {}
		def func_73864_a(mouseX: Int, mouseY: Int, mouseButton: Int) {}
		def func_73869_a(typedChar: Char, keyCode: Int) {}
		def func_146276_q_() {}
	}
	class GuiTextField(id: Int, font: FontRenderer, val field_146209_f: Int, val field_146210_g: Int, val field_146218_h: Int, val field_146219_i: Int) {
		var text = ""
		var focused = false
		def func_146180_a(text: String) { this.text = text }
		def func_146179_b() = text
		def func_146206_l() = focused
		def func_146201_a(typedChar: Char, keyCode: Int) = focused && (keyCode match {
			case 14 => text = text.dropRight(1); true
			case _ if !typedChar.isControl => text += typedChar; true
			case _ => false
		})
		def func_146195_b(focused: Boolean) { this.focused = focused }
		def func_146189_e(visible: Boolean) {}; def func_146205_d(canLoseFocus: Boolean) {}; def func_146184_c(enabled: Boolean) {}
		def func_146202_e() {}; def func_146194_f() {}
	}
	package inventory {
		abstract class GuiContainer(val field_147002_h: Container) extends GuiScreen {
			var field_146999_f, field_147000_g, field_147003_i, field_147009_r = 0
			override def func_73866_w_() {
				field_147003_i = (field_146294_l - field_146999_f) / 2
				field_147009_r = (field_146295_m - field_147000_g) / 2
			}
			override def func_73863_a(mouseX: Int, mouseY: Int, partialTicks: Float) { func_146976_a(partialTicks, mouseX, mouseY); func_146979_b(mouseX, mouseY) }
			def func_146976_a(partialTicks: Float, mouseX: Int, mouseY: Int): Unit
			def func_146979_b(mouseX: Int, mouseY: Int) {}
			def func_191948_b(mouseX: Int, mouseY: Int) {}
			def func_146978_c(x: Int, y: Int, width: Int, height: Int, pointX: Int, pointY: Int) = {
				val (px, py) = (pointX - field_147003_i, pointY - field_147009_r)
				px >= x - 1 && px < x + width + 1 && py >= y - 1 && py < y + height + 1
			}
		}
	}
}
