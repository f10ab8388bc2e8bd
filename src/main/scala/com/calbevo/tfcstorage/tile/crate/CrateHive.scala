/*
 * Gathers a connected group of crate tile entities into one inventory spanning all of them.
 * Construction starts at pos and floods depth-first through face-adjacent crates, capped by
 * remaining. Every slot operation then maps a flat index onto one crate's 27 slots through
 * Indexes. The crate list and the inventories snapshot are fixed once construction ends.
 */
package com.calbevo.tfcstorage.tile.crate

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos
import net.minecraft.util.text.{ITextComponent, TextComponentString}
import net.minecraft.world.World
import scala.collection.mutable

class CrateHive(val world: World, val pos: BlockPos) extends IInventory {
	val crates: mutable.MutableList[TileCrate] = new mutable.MutableList
	// How many more crates may still join this hive
	private var remaining: Int = 28
	// Runs during construction, so crates and remaining must be declared above this line.
	// Otherwise crates would still be null here and remaining zero, and no crate would be added.
	testAndPut(pos)

	private def testAndPut(pos: BlockPos) {
		// Once 28 crates have joined, further neighbours are ignored. The contains check keeps the
		// flood from revisiting a crate and looping forever.
		if(remaining != 0) {
			world.func_175625_s(pos) match {
				case crate: TileCrate =>
					if(!crates.contains(crate)) {
						putAt(crate)
					}
				case _ =>
			}
		}
	}

	// Adds the crate and then checks its six neighbours
	private def putAt(tile: TileCrate) {
		crates += tile
		remaining -= 1
		List(
			tile.func_174877_v.func_177982_a(0, 1, 0),
			tile.func_174877_v.func_177982_a(0, -1, 0),
			tile.func_174877_v.func_177982_a(1, 0, 0),
			tile.func_174877_v.func_177982_a(-1, 0, 0),
			tile.func_174877_v.func_177982_a(0, 0, 1),
			tile.func_174877_v.func_177982_a(0, 0, -1)
		) foreach testAndPut
	}
	
	/**
	 * Built after the flood fill above, so it holds one inventory per crate in the same order as
	 * crates.
	 */
	val inventories: mutable.MutableList[IInventory] = crates.map(c => c.inventory)

	lazy val rows: Int = crates.length * 3

	/**
	 * Each crate contributes 27 slots, so a hive of 2 crates reports 54.
	 */
	def func_70302_i_ : Int = crates.length * 27
	override def func_191420_l: Boolean = inventories.forall(p => p.func_191420_l)
	
	/**
	 * Splits a flat slot index into crate and slot: index 30 gives crate 1, slot 3. An index at or
	 * past crates.length * 27 has no crate to resolve to.
	 */
	case class Indexes(index: Int) {
		lazy val crateIndex = index / 27
		lazy val slotIndex = index % 27
		lazy val inventory = crates(crateIndex).inventory
		lazy val stack = inventory.func_70301_a(slotIndex)
	}
	
	def func_70301_a(index: Int): ItemStack = Indexes(index).stack
	def func_70298_a(index: Int, count: Int): ItemStack = {
		val i = Indexes(index)
		i.inventory.func_70298_a(i.slotIndex, count)
	}
	def func_70304_b(index: Int): ItemStack = {
		val i = Indexes(index)
		i.inventory.func_70304_b(i.slotIndex)
	}
	def func_70299_a(index: Int, stack: ItemStack) {
		val i = Indexes(index)
		i.inventory.func_70299_a(i.slotIndex, stack)
	}
	override def func_174888_l() = inventories.foreach(p => p.func_174888_l())
	
	def func_70297_j_ = 64 * 64
	
	def func_70296_d(): Unit = crates.foreach(p => p.func_70296_d())
	/**
	 * True only while every crate is still the tile entity at its own position and the player's
	 * func_174818_b against the hive origin is at most 64.
	 */
	def func_70300_a(player: EntityPlayer): Boolean = crates.forall(c => world.func_175625_s(c.func_174877_v) == c) && player.func_174818_b(pos) <= 64
	def func_174889_b(player: EntityPlayer): Unit = {}
	def func_174886_c(player: EntityPlayer): Unit = {}
	/**
	 * Ignores the index, so every slot in every crate accepts the same items.
	 */
	override def func_94041_b(index: Int, stack: ItemStack): Boolean = FittedSlot.fits(stack)
	def func_174887_a_(id: Int): Int = 0
	def func_174885_b(id: Int, value: Int): Unit = {}
	def func_174890_g: Int = 0
	def func_70005_c_ : String = "tfcstorage.crate"
	def func_145818_k_ : Boolean = false
	
	def getDisplayName: TextComponentString = new TextComponentString("Crate")
	def func_145748_c_ : ITextComponent = getDisplayName
}
