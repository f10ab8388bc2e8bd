package com.calbevo.tfcstorage.tile.crate

import java.nio.charset.StandardCharsets.UTF_8

import io.netty.buffer.ByteBuf
import net.minecraftforge.fml.common.network.simpleimpl.{IMessage, IMessageHandler, MessageContext}

// Carries the search key of a crate view from the client to the server; the key fills the payload.
class CrateFilterPacket(var key: String) extends IMessage {
	def this() = this("")

	override def toBytes(buf: ByteBuf) {
		buf.writeCharSequence(key, UTF_8)
	}

	override def fromBytes(buf: ByteBuf) {
		key = buf.toString(UTF_8)
	}
}

// The server's handler: refilters the crate view that the sending player has open.
object CrateFilterPacket extends IMessageHandler[CrateFilterPacket, IMessage] {
	override def onMessage(packet: CrateFilterPacket, ctx: MessageContext): IMessage = {
		ctx.getServerHandler.field_147369_b.field_71070_bA match {
			case container: ContainerCrate => container.filter(packet.key)
			case _ =>
		}
		null
	}
}
