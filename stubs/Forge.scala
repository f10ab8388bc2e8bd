// Stand-in for Forge 1.12.2: only the members this project calls.
import io.netty.buffer.{ByteBuf, Unpooled}
import net.minecraft.client.Minecraft.func_71410_x
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.ItemStack
import net.minecraft.network.NetHandlerPlayServer
import net.minecraft.util.ResourceLocation
import net.minecraft.world.World
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.registries.IForgeRegistry
import scala.annotation.StaticAnnotation
import scala.collection.mutable

package net.minecraftforge.registries {
	object IForgeRegistryEntry {
		class Impl[V] {
			var getRegistryName: ResourceLocation = _
			def setRegistryName(name: String) = { getRegistryName = new ResourceLocation(name); this.asInstanceOf[V] }
		}
	}
	class IForgeRegistry[V <: IForgeRegistryEntry.Impl[V]] {
		val entries = mutable.Map[ResourceLocation, V]()
		def register(entry: V) { entries(entry.getRegistryName) = entry }
		def getValue(name: ResourceLocation) = entries.getOrElse(name, null.asInstanceOf[V])
	}
}

package net.minecraftforge.fml.common {
	class Mod(modid: String, modLanguage: String, dependencies: String) extends StaticAnnotation
	object Mod { class EventHandler extends StaticAnnotation }
	package event { class FMLPreInitializationEvent }
	package registry {
		object ForgeRegistries {
			val BLOCKS = new IForgeRegistry[net.minecraft.block.Block]
			val ITEMS = new IForgeRegistry[net.minecraft.item.Item]
		}
	}
	package network {
		trait IGuiHandler {
			def getServerGuiElement(id: Int, player: EntityPlayer, world: World, x: Int, y: Int, z: Int): AnyRef
			def getClientGuiElement(id: Int, player: EntityPlayer, world: World, x: Int, y: Int, z: Int): AnyRef
		}
		object NetworkRegistry {
			val INSTANCE = this
			val handlers = mutable.Map[AnyRef, IGuiHandler]()
			def registerGuiHandler(mod: AnyRef, handler: IGuiHandler) { handlers(mod) = handler }
		}
		package simpleimpl {
			trait IMessage { def fromBytes(buf: ByteBuf): Unit; def toBytes(buf: ByteBuf): Unit }
			trait IMessageHandler[REQ <: IMessage, REPLY <: IMessage] { def onMessage(message: REQ, ctx: MessageContext): REPLY }
			class MessageContext(val getServerHandler: NetHandlerPlayServer)
			class SimpleNetworkWrapper(channel: String) {
				val handlers = mutable.Map[Class[_], IMessageHandler[IMessage, _]]()
				/**
				 * The discriminator and side are ignored in this stub; Forge uses the
				 * discriminator as the message's id on the channel.
				 */
				def registerMessage[REQ <: IMessage, REPLY <: IMessage](handler: IMessageHandler[REQ, REPLY], message: Class[REQ], discriminator: Int, side: Side) {
					handlers(message) = handler.asInstanceOf[IMessageHandler[IMessage, _]]
				}
				/**
				 * This stub serialises the message and runs its handler at once, in the same call,
				 * with the client player as sender; Forge sends it over the network for the server
				 * to handle.
				 */
				def sendToServer(message: IMessage) {
					for(handler <- handlers.get(message.getClass)) {
						val buf = Unpooled.buffer()
						message.toBytes(buf)
						val received = message.getClass.newInstance()
						received.fromBytes(buf)
						handler.onMessage(received, new MessageContext(new NetHandlerPlayServer(func_71410_x.field_71439_g)))
					}
				}
			}
		}
	}
}

package net.minecraftforge.fml.relauncher {
	class Side
	object Side { val SERVER = new Side }
}

package net.minecraftforge.common {
	package capabilities { class Capability[T] }
	package util { object Constants { object NBT { val TAG_COMPOUND = 10 } } }
}

package net.minecraftforge.items {
	trait IItemHandler { def insertItem(slot: Int, stack: ItemStack, simulate: Boolean): ItemStack }
	object CapabilityItemHandler { val ITEM_HANDLER_CAPABILITY = new net.minecraftforge.common.capabilities.Capability[IItemHandler] }
	package wrapper {
		class InvWrapper(inventory: net.minecraft.inventory.IInventory) extends IItemHandler {
			def insertItem(slot: Int, stack: ItemStack, simulate: Boolean): ItemStack = {
				val current = inventory.func_70301_a(slot)
				if(stack.isEmpty || !inventory.func_94041_b(slot, stack) || !current.isEmpty && current.func_77973_b() != stack.func_77973_b()) return stack
				val moved = math.min(stack.getCount, math.min(stack.getMaxStackSize, inventory.func_70297_j_()) - current.getCount)
				if(!simulate) {
					inventory.func_70299_a(slot, new ItemStack(stack.func_77973_b(), current.getCount + moved))
					inventory.func_70296_d()
				}
				new ItemStack(stack.func_77973_b(), stack.getCount - moved)
			}
		}
	}
}
