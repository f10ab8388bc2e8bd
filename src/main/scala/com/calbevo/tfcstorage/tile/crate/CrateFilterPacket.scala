package com.calbevo.tfcstorage.tile.crate

import java.nio.charset.StandardCharsets.UTF_8

import io.netty.buffer.ByteBuf
import net.minecraftforge.fml.common.network.simpleimpl.{IMessage, IMessageHandler, MessageContext}

// A crate view's search key, sent to the server as the whole UTF-8 payload.
class CrateFilterPacket(var key: String) extends IMessage {
	def this() = this("")

	override def toBytes(buf: ByteBuf) {
		buf.writeCharSequence(key, UTF_8)
	}

	override def fromBytes(buf: ByteBuf) {
		key = buf.toString(UTF_8)
	}
}

// Server side: refilters the sender's open crate view.
object CrateFilterPacket extends IMessageHandler[CrateFilterPacket, IMessage] {
	override def onMessage(packet: CrateFilterPacket, ctx: MessageContext): IMessage = {
		ctx.getServerHandler.field_147369_b.field_71070_bA match {
			case container: ContainerCrate => container.filter(packet.key)
			case _ =>
		}
		null
	}
}
