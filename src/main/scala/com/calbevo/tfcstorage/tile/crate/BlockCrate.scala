/*
 * A block that carries a TileCrate, opens the crate GUI when used and, on removal, spills whatever
 * its tile entity reports.
 */
package com.calbevo.tfcstorage.tile.crate

import com.calbevo.tfcstorage.TFCStorage
import com.calbevo.tfcstorage.tile.ItemDropper
import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.block.state.IBlockState
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.InventoryHelper
import net.minecraft.item.ItemStack
import net.minecraft.util.{EnumFacing, EnumHand}
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

import scala.collection.mutable

class BlockCrate extends Block(Material.field_151575_d) {
	override def hasTileEntity(state: IBlockState) = true

	override def createTileEntity(world: World, state: IBlockState) = new TileCrate

	override def func_180639_a(world: World, pos: BlockPos, state: IBlockState, player: EntityPlayer, hand: EnumHand, facing: EnumFacing, hitX: Float, hitY: Float, hitZ: Float) = {
		// The GUI opens only where field_72995_K is false, and it is given the block's
		// coordinates, which TFCStorage turns back into a CrateHive position; true is returned
		// either way.
		if(!world.field_72995_K) player.openGui(TFCStorage, 0, world, pos.func_177958_n, pos.func_177956_o, pos.func_177952_p)
		true
	}

	override def func_180663_b(world: World, pos: BlockPos, state: IBlockState) {
		world.func_175625_s(pos) match {
			case dropper: ItemDropper =>
				val drops = new mutable.MutableList[ItemStack]
				// Stacks are spilled only when getDrops answers true, and the tile is read before
				// super runs.
				if(dropper.getDrops(drops)) drops.foreach(InventoryHelper.func_180173_a(world, pos.func_177958_n, pos.func_177956_o, pos.func_177952_p, _))
			case _ =>
		}
		super.func_180663_b(world, pos, state)
	}
}
