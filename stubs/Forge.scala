// Stand-in for Minecraft Forge 1.12.2, which no registry serves: only the members that tfcstorage,
// its example and its tests call. One process plays both client and server.
package net.minecraftforge.registries {
	import net.minecraft.util.ResourceLocation
	import scala.collection.mutable

	object IForgeRegistryEntry {
		class Impl[V] {
			private var name: ResourceLocation = _
			def setRegistryName(name: String): V = {
				this.name = new ResourceLocation(name)
				this.asInstanceOf[V]
			}
			def getRegistryName = name
		}
	}
	class IForgeRegistry[V <: IForgeRegistryEntry.Impl[V]] {
		private val entries = mutable.Map[ResourceLocation, V]()
		def register(entry: V) { entries(entry.getRegistryName) = entry }
		def getValue(name: ResourceLocation) = entries.getOrElse(name, null.asInstanceOf[V])
	}
}

package net.minecraftforge.fml.common {
	package registry {
		import net.minecraft.item.Item
		import net.minecraftforge.registries.IForgeRegistry

		object ForgeRegistries {
			val ITEMS = new IForgeRegistry[Item]
		}
	}
	package network.simpleimpl {
		import io.netty.buffer.{ByteBuf, Unpooled}
		import net.minecraft.client.Minecraft
		import net.minecraft.network.NetHandlerPlayServer
		import net.minecraftforge.fml.relauncher.Side
		import scala.collection.mutable

		trait IMessage {
			def fromBytes(buf: ByteBuf): Unit
			def toBytes(buf: ByteBuf): Unit
		}
		trait IMessageHandler[REQ <: IMessage, REPLY <: IMessage] {
			def onMessage(message: REQ, ctx: MessageContext): REPLY
		}
		class MessageContext(handler: NetHandlerPlayServer, val side: Side) {
			def getServerHandler = handler
		}
		class SimpleNetworkWrapper(channel: String) {
			val handlers = mutable.Map[Class[_], IMessageHandler[IMessage, _]]()
			def registerMessage[REQ <: IMessage, REPLY <: IMessage](handler: IMessageHandler[REQ, REPLY], message: Class[REQ], discriminator: Int, side: Side) {
				handlers(message) = handler.asInstanceOf[IMessageHandler[IMessage, _]]
			}
			// The message crosses as bytes into a fresh message, as it would cross the wire to the server.
			def sendToServer(message: IMessage) {
				for(handler <- handlers.get(message.getClass)) {
					val buf = Unpooled.buffer()
					message.toBytes(buf)
					val received = message.getClass.newInstance()
					received.fromBytes(buf)
					handler.onMessage(received, new MessageContext(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g), Side.SERVER))
				}
			}
		}
	}
}

package net.minecraftforge.fml.relauncher {
	class Side
	object Side {
		val CLIENT, SERVER = new Side
	}
}

package net.minecraftforge.common.capabilities {
	class Capability[T]
}

package net.minecraftforge.items {
	import net.minecraft.item.ItemStack
	import net.minecraftforge.common.capabilities.Capability

	trait IItemHandler {
		def insertItem(slot: Int, stack: ItemStack, simulate: Boolean): ItemStack
	}
	object CapabilityItemHandler {
		val ITEM_HANDLER_CAPABILITY = new Capability[IItemHandler]
	}
	package wrapper {
		import net.minecraft.inventory.IInventory

		class InvWrapper(inventory: IInventory) extends IItemHandler {
			// Returns what is left of the stack.
			def insertItem(slot: Int, stack: ItemStack, simulate: Boolean): ItemStack = {
				val current = inventory.func_70301_a(slot)
				if(stack.isEmpty || !inventory.func_94041_b(slot, stack) || !current.isEmpty && current.func_77973_b() != stack.func_77973_b()) return stack
				val moved = math.min(stack.getCount, math.min(stack.getMaxStackSize, inventory.func_70297_j_()) - current.getCount)
				if(moved <= 0) return stack
				if(!simulate) {
					val placed = stack.copy()
					placed.setCount(current.getCount + moved)
					inventory.func_70299_a(slot, placed)
					inventory.func_70296_d()
				}
				val left = stack.copy()
				left.setCount(stack.getCount - moved)
				left
			}
		}
	}
}
