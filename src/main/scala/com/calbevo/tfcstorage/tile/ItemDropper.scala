package com.calbevo.tfcstorage.tile

import net.minecraft.item.ItemStack

import scala.collection.mutable

trait ItemDropper {
	// Adds the stacks to drop to list and answers whether they are to be dropped.
	def getDrops(list: mutable.MutableList[ItemStack]): Boolean
}
