package com.calbevo.tfcstorage.tile.crate

import java.nio.charset.StandardCharsets.UTF_8

import io.netty.buffer.ByteBuf
import net.minecraftforge.fml.common.network.simpleimpl.IMessage

/**
 * Carries the search key of a crate view from the client to the server.
 */
class CrateFilterPacket(var key: String) extends IMessage {
	def this() = this("")

	override def toBytes(buf: ByteBuf) {
		val bytes = key.getBytes(UTF_8)
		buf.writeInt(bytes.length)
		buf.writeBytes(bytes)
	}

	override def fromBytes(buf: ByteBuf) {
		key = buf.readCharSequence(buf.readInt(), UTF_8).toString
	}
}
