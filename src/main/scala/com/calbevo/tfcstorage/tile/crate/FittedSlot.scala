/*
 * Decides which item stacks a crate may hold; the rule is shared by the slot class here and by
 * CrateHive.
 */
package com.calbevo.tfcstorage.tile.crate

import net.dries007.tfc.api.capability.size.{CapabilityItemSize, IItemSize, Size}
import net.dries007.tfc.objects.items.metal.ItemMetalTool
import net.minecraft.inventory.{IInventory, Slot}
import net.minecraft.item.{ItemFood, ItemStack}

class FittedSlot(inventory: IInventory, index: Int, x: Int, y: Int) extends Slot(inventory, index, x, y) {
	override def func_75214_a(stack: ItemStack) = FittedSlot.fits(stack)
}

object FittedSlot {
	/**
	 * Food and metal tools are refused. Items with no size capability are accepted, and sized ones
	 * only if they are smaller than VERY_LARGE.
	 */
	def fits(stack: ItemStack): Boolean = {
		if(stack.func_77973_b().isInstanceOf[ItemFood]) {
			false
		} else if(stack.func_77973_b().isInstanceOf[ItemMetalTool]) {
			false
		} else {
			val itemSize: IItemSize = CapabilityItemSize.getIItemSize(stack)
			if(itemSize == null) {
				true
			} else itemSize.getSize(stack).isSmallerThan(Size.VERY_LARGE)
		}
	}
}
