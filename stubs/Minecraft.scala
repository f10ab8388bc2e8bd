// Stand-in for Minecraft 1.12.2, which no registry serves: only the members that tfcstorage, its
// example and its tests call, under the names in ../shared/NAMES.md. Drawing is left out.
package net.minecraft.util {
	case class ResourceLocation(domain: String, path: String) {
		def this(name: String) = this(if(name.contains(":")) name.split(":")(0) else "minecraft", name.split(":").last)
		override def toString = domain + ":" + path
	}
	class EnumFacing
	object EnumFacing {
		val DOWN, UP, NORTH, SOUTH, WEST, EAST = new EnumFacing
		def values() = Array(DOWN, UP, NORTH, SOUTH, WEST, EAST)
	}
	package math {
		case class BlockPos(func_177958_n: Int, func_177956_o: Int, func_177952_p: Int) {
			def func_177982_a(x: Int, y: Int, z: Int) = BlockPos(func_177958_n + x, func_177956_o + y, func_177952_p + z)
		}
		object MathHelper {
			def clamp(n: Int, min: Int, max: Int) = if(n < min) min else if(n > max) max else n
		}
	}
	package text {
		trait ITextComponent
		class TextComponentString(text: String) extends ITextComponent
	}
}

package net.minecraft.nbt {
	import scala.collection.mutable

	abstract class NBTBase
	class NBTTagCompound extends NBTBase {
		val tags = mutable.Map[String, Any]()
		def func_74762_e(key: String) = tags.getOrElse(key, 0).asInstanceOf[Int]
		def func_74782_a(key: String, tag: NBTBase) { tags(key) = tag }
		def func_150295_c(key: String, kind: Int) = tags.get(key) match {
			case Some(list: NBTTagList) if kind == 10 => list
			case _ => new NBTTagList
		}
	}
	class NBTTagList extends NBTBase {
		val tags = mutable.ArrayBuffer[NBTTagCompound]()
		def func_74745_c() = tags.size
		def func_150305_b(i: Int) = tags(i)
		def func_74742_a(tag: NBTTagCompound) { tags += tag }
	}
}

package net.minecraft.item {
	import net.minecraft.nbt.NBTTagCompound
	import net.minecraft.util.ResourceLocation
	import net.minecraftforge.fml.common.registry.ForgeRegistries
	import net.minecraftforge.registries.IForgeRegistryEntry

	class Item extends IForgeRegistryEntry.Impl[Item] {
		var field_77777_bU = 64
	}
	class ItemFood(amount: Int, saturation: Float, isWolfFood: Boolean) extends Item
	class ItemStack(item: Item, private var count: Int) {
		def this(nbt: NBTTagCompound) = this(ForgeRegistries.ITEMS.getValue(new ResourceLocation("" + nbt.tags("id"))), nbt.func_74762_e("Count"))
		def func_77973_b() = item
		def isEmpty = (this eq ItemStack.EMPTY) || item == null || count <= 0
		def getCount = count
		def setCount(n: Int) { count = n }
		def getMaxStackSize = item.field_77777_bU
		def copy() = new ItemStack(item, count)
		def getDisplayName = item.getRegistryName.path
		def areCapsCompatible(other: ItemStack) = true
		def serializeNBT() = {
			val nbt = new NBTTagCompound
			nbt.tags("id") = if(item == null) "minecraft:air" else item.getRegistryName.toString
			nbt.tags("Count") = count
			nbt
		}
	}
	object ItemStack {
		val EMPTY = new ItemStack(null: Item, 0)
	}
}

package net.minecraft.inventory {
	import net.minecraft.entity.player.EntityPlayer
	import net.minecraft.item.ItemStack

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
		private val slots = Array.fill(size)(ItemStack.EMPTY)
		def func_70302_i_() = size
		def func_191420_l() = slots.forall(_.isEmpty)
		def func_70301_a(index: Int) = slots(index)
		def func_70298_a(index: Int, count: Int) = {
			val split = slots(index).copy()
			split.setCount(math.min(count, split.getCount))
			slots(index).setCount(slots(index).getCount - split.getCount)
			split
		}
		def func_70304_b(index: Int) = {
			val stack = slots(index)
			slots(index) = ItemStack.EMPTY
			stack
		}
		def func_70299_a(index: Int, stack: ItemStack) { slots(index) = stack }
		def func_174888_l() { slots.indices.foreach(slots(_) = ItemStack.EMPTY) }
		def func_70297_j_() = 64
		def func_70296_d() {}
		def func_94041_b(index: Int, stack: ItemStack) = true
	}

	class Slot(val field_75224_c: IInventory, index: Int, x: Int, y: Int) {
		var field_75222_d = 0
		def getStack = field_75224_c.func_70301_a(index)
		def func_75215_d(stack: ItemStack) {
			field_75224_c.func_70299_a(index, stack)
			onSlotChanged()
		}
		def func_75214_a(stack: ItemStack) = true
		def onSlotChanged() { field_75224_c.func_70296_d() }
	}

	class ClickType
	object ClickType {
		val PICKUP, QUICK_MOVE = new ClickType
	}

	abstract class Container {
		val inventorySlots = new java.util.ArrayList[Slot]
		def addSlotToContainer(slot: Slot) = {
			slot.field_75222_d = inventorySlots.size
			inventorySlots.add(slot)
			slot
		}
		def canInteractWith(player: EntityPlayer): Boolean
		def transferStackInSlot(player: EntityPlayer, index: Int) = ItemStack.EMPTY
		def detectAndSendChanges() {}
		def slotClick(slotId: Int, dragType: Int, clickType: ClickType, player: EntityPlayer): ItemStack = {
			val slot = inventorySlots.get(slotId)
			val inventory = player.field_71071_by
			if(clickType == ClickType.QUICK_MOVE) {
				var moved = transferStackInSlot(player, slotId)
				while(!moved.isEmpty && slot.getStack.func_77973_b() == moved.func_77973_b()) moved = transferStackInSlot(player, slotId)
			} else if(clickType == ClickType.PICKUP) {
				if(inventory.func_70445_o.isEmpty) {
					inventory.func_70437_b(slot.getStack)
					slot.func_75215_d(ItemStack.EMPTY)
				} else if(slot.getStack.isEmpty && slot.func_75214_a(inventory.func_70445_o)) {
					slot.func_75215_d(inventory.func_70445_o)
					inventory.func_70437_b(ItemStack.EMPTY)
				}
			}
			ItemStack.EMPTY
		}
	}
}

package net.minecraft.entity.player {
	import net.minecraft.inventory.{Container, InventoryBasic}
	import net.minecraft.item.ItemStack

	class EntityPlayer {
		val field_71071_by = new InventoryPlayer
		var field_71070_bA: Container = _
	}
	class InventoryPlayer extends InventoryBasic("container.inventory", false, 36) {
		private var held = ItemStack.EMPTY
		def func_70445_o = held
		def func_70437_b(stack: ItemStack) { held = stack }
	}
}

package net.minecraft.network {
	import net.minecraft.entity.player.EntityPlayer

	class NetworkManager
	class NetHandlerPlayServer(val field_147369_b: EntityPlayer)
	package play.server {
		import net.minecraft.nbt.NBTTagCompound
		import net.minecraft.util.math.BlockPos

		class SPacketUpdateTileEntity(pos: BlockPos, kind: Int, nbt: NBTTagCompound) {
			def func_148857_g() = nbt
		}
	}
}

package net.minecraft.tileentity {
	import net.minecraft.nbt.NBTTagCompound
	import net.minecraft.network.NetworkManager
	import net.minecraft.network.play.server.SPacketUpdateTileEntity
	import net.minecraft.util.{EnumFacing, ResourceLocation}
	import net.minecraft.util.math.BlockPos
	import net.minecraft.world.World
	import net.minecraftforge.common.capabilities.Capability
	import scala.collection.mutable

	class TileEntity {
		var field_145850_b: World = _
		var field_174879_c = BlockPos(0, 0, 0)
		private lazy val data = new NBTTagCompound
		def func_145834_a(world: World) { field_145850_b = world }
		def func_174878_a(pos: BlockPos) { field_174879_c = pos }
		def func_174877_v() = field_174879_c
		def func_145839_a(nbt: NBTTagCompound) {
			field_174879_c = BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"))
		}
		def func_189515_b(nbt: NBTTagCompound) = writeInternal(nbt)
		private def writeInternal(nbt: NBTTagCompound) = {
			nbt.tags("id") = TileEntity.field_190562_f.find(_._2 == getClass).get._1.toString
			nbt.tags ++= Seq("x" -> field_174879_c.func_177958_n, "y" -> field_174879_c.func_177956_o, "z" -> field_174879_c.func_177952_p)
			nbt
		}
		def func_189518_D_(): SPacketUpdateTileEntity = null
		def func_189517_E_() = writeInternal(new NBTTagCompound)
		def onDataPacket(net: NetworkManager, pkt: SPacketUpdateTileEntity) {}
		def handleUpdateTag(nbt: NBTTagCompound) { func_145839_a(nbt) }
		def getTileData() = data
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
	import net.minecraft.tileentity.TileEntity
	import net.minecraft.util.math.BlockPos
	import scala.collection.mutable

	class World {
		val tiles = mutable.Map[BlockPos, TileEntity]()
		def func_175625_s(pos: BlockPos) = tiles.getOrElse(pos, null)
		def func_175690_a(pos: BlockPos, tile: TileEntity) {
			tile.func_145834_a(this)
			tile.func_174878_a(pos)
			tiles(pos) = tile
		}
	}
}

package net.minecraft.client {
	import net.minecraft.client.gui.{FontRenderer, GuiScreen}
	import net.minecraft.client.renderer.texture.TextureManager
	import net.minecraft.entity.player.EntityPlayer

	class Minecraft {
		var field_71439_g: EntityPlayer = _
		var field_71462_r: GuiScreen = _
		val field_71466_p = new FontRenderer
		private val textureManager = new TextureManager
		def func_110434_K() = textureManager
	}
	object Minecraft {
		private val minecraft = new Minecraft
		def func_71410_x() = minecraft
	}

	package renderer {
		object GlStateManager {
			def func_179131_c(red: Float, green: Float, blue: Float, alpha: Float) {}
		}
		package texture {
			import javax.imageio.ImageIO
			import net.minecraft.util.ResourceLocation

			class TextureManager {
				def func_110577_a(location: ResourceLocation) {
					ImageIO.read(getClass.getResourceAsStream("/assets/" + location.domain + "/" + location.path))
				}
			}
		}
	}

	package gui {
		class FontRenderer
		class Gui {
			def func_73729_b(x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) {}
		}
		class GuiScreen extends Gui {
			var field_146297_k: Minecraft = _
			var field_146289_q: FontRenderer = _
			var field_146294_l = 0
			var field_146295_m = 0
			def func_146280_a(mc: Minecraft, width: Int, height: Int) {
				field_146297_k = mc
				field_146289_q = mc.field_71466_p
				field_146294_l = width
				field_146295_m = height
				func_73866_w_()
			}
			def func_73866_w_() {}
			def func_73863_a(mouseX: Int, mouseY: Int, partialTicks: Float) {}
			def func_73864_a(mouseX: Int, mouseY: Int, mouseButton: Int) {}
			def func_73869_a(typedChar: Char, keyCode: Int) {}
			def func_146276_q_() {}
		}
		class GuiTextField(id: Int, font: FontRenderer, var field_146209_f: Int, var field_146210_g: Int, var field_146218_h: Int, var field_146219_i: Int) {
			private var text = ""
			private var focused = false
			def func_146180_a(text: String) { this.text = text }
			def func_146179_b() = text
			def func_146201_a(typedChar: Char, keyCode: Int) = focused && (keyCode match {
				case 14 => text = text.dropRight(1); true
				case _ if typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7' => text += typedChar; true
				case _ => false
			})
			def func_146189_e(visible: Boolean) {}
			def func_146195_b(focused: Boolean) { this.focused = focused }
			def func_146205_d(canLoseFocus: Boolean) {}
			def func_146184_c(enabled: Boolean) {}
			def func_146202_e() {}
			def func_146206_l() = focused
			def func_146194_f() {}
		}
		package inventory {
			import net.minecraft.inventory.Container

			abstract class GuiContainer(val field_147002_h: Container) extends GuiScreen {
				var field_146999_f = 176
				var field_147000_g = 166
				var field_147003_i = 0
				var field_147009_r = 0
				override def func_73866_w_() {
					field_147003_i = (field_146294_l - field_146999_f) / 2
					field_147009_r = (field_146295_m - field_147000_g) / 2
				}
				override def func_73863_a(mouseX: Int, mouseY: Int, partialTicks: Float) {
					func_146976_a(partialTicks, mouseX, mouseY)
					func_146979_b(mouseX, mouseY)
				}
				def func_146976_a(partialTicks: Float, mouseX: Int, mouseY: Int): Unit
				def func_146979_b(mouseX: Int, mouseY: Int) {}
				def func_191948_b(mouseX: Int, mouseY: Int) {}
				def func_146978_c(x: Int, y: Int, width: Int, height: Int, pointX: Int, pointY: Int) = {
					val px = pointX - field_147003_i
					val py = pointY - field_147009_r
					px >= x - 1 && px < x + width + 1 && py >= y - 1 && py < y + height + 1
				}
			}
		}
	}
}
