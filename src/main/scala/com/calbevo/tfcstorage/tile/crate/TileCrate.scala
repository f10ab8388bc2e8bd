/*
 * A 27-slot storage tile whose slots only accept stacks that FittedSlot.fits allows, offered to
 * other blocks through the item handler capability. Its contents are written to NBT as a list
 * under "inventory" and read back slot by slot. The same write and read pair serves saving, the
 * chunk sync tag and the update packet, so the client copy mirrors the server's. The companion
 * object registers the class as "storage_crate".
 */
package com.calbevo.tfcstorage.tile.crate

import com.calbevo.tfcstorage.registry.Initializable
import com.calbevo.tfcstorage.tile.ItemDropper
import net.dries007.tfc.objects.inventory.capability.ISlotCallback
import net.minecraft.inventory.InventoryBasic
import net.minecraft.item.ItemStack
import net.minecraft.nbt.{NBTTagCompound, NBTTagList}
import net.minecraft.network.NetworkManager
import net.minecraft.network.play.server.SPacketUpdateTileEntity
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.EnumFacing
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.util.Constants
import net.minecraftforge.items.CapabilityItemHandler
import net.minecraftforge.items.wrapper.InvWrapper

import scala.collection.mutable

class TileCrate extends TileEntity with ISlotCallback with ItemDropper {
	val inventory = new InventoryBasic("crate", false, 27) {
		// Only stacks accepted by FittedSlot may be placed in the crate
		override def func_94041_b(index: Int, stack: ItemStack): Boolean = FittedSlot.fits(stack)
	}
	val handler = new InvWrapper(inventory)
	
	var key = ""

	
	/**
	 * Appends every slot in slot order, empty stacks included, then returns true.
	 */
	override def getDrops(list: mutable.MutableList[ItemStack]) = {
		for {
			i <- 0 until inventory.func_70302_i_()
		} {
			list += inventory.func_70301_a(i)
		}
		true
	}
	
	
	/**
	 * Facing is ignored, so every side, and a null facing, reports the item handler.
	 */
	override def hasCapability(capability: Capability[_], facing: EnumFacing) = {
		capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
	}
	
	override def getCapability[T](capability: Capability[T], facing: EnumFacing) = {
		// Any other capability yields null, matching hasCapability.
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) handler.asInstanceOf[T]
		else null.asInstanceOf[T]
	}
	
	override def func_145839_a(nbt: NBTTagCompound) = {
		super.func_145839_a(nbt)
		// A missing key gives an empty list, so no slot changes.
		val list = nbt.func_150295_c("inventory", Constants.NBT.TAG_COMPOUND)
		
		// Each entry's list position is taken as its slot number, and slots past the list's length
		// keep their current stacks.
		for(i <- 0 until list.func_74745_c()) {
			inventory.func_70299_a(i, new ItemStack(list.func_150305_b(i)))

		}
	}
	
	
	override def func_189515_b(nbt: NBTTagCompound): NBTTagCompound = {
		super.func_189515_b(nbt)
		val tag = new NBTTagList
		for(i <- 0 until inventory.func_70302_i_()) {
			// Empty stacks are written too, so the list holds one entry per slot and positions
			// line up with slots when read back.
			tag.func_74742_a(inventory.func_70301_a(i).serializeNBT())
		}
		nbt.func_74782_a("inventory", tag)
		nbt
	}
	
	override def func_189518_D_(): SPacketUpdateTileEntity = {
		val nbtTag = new NBTTagCompound
		func_189515_b(nbtTag)
		// The packet carries the full saved inventory, which onDataPacket feeds back through the
		// NBT reader.
		new SPacketUpdateTileEntity(field_174879_c, 1, nbtTag)
	}

	override def onDataPacket(net: NetworkManager, pkt: SPacketUpdateTileEntity): Unit = {
		func_145839_a(pkt.func_148857_g())
	}

	override def func_189517_E_(): NBTTagCompound = {
		// Starts from the base class's tag and adds the inventory list to it.
		val nbt = super.func_189517_E_()
		func_189515_b(nbt)
		nbt
	}

	override def handleUpdateTag(nbt: NBTTagCompound): Unit = func_145839_a(nbt)

	override def getTileData(): NBTTagCompound = {
		// A fresh tag is built from the inventory on every call.
		val nbt = new NBTTagCompound()
		func_189515_b(nbt)
		nbt
	}
}

object TileCrate extends Initializable {
	TileEntity.func_190560_a("storage_crate", classOf[TileCrate])
}
