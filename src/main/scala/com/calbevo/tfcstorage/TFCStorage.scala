/*
 * Mod entry point: preInit registers the crate tile entity, the crate block and an item for it
 * under one name, this object as the GUI handler, and the search packet as a server-bound message
 * on TerraFirmaCraft's channel. When a crate is opened, the server side gets a ContainerCrate and
 * the client a GuiCrate, each over a fresh CrateHive built at the clicked position. The GUI id is
 * not read.
 */
package com.calbevo.tfcstorage

import com.calbevo.tfcstorage.tile.crate._
import net.dries007.tfc.TerraFirmaCraft
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.ItemBlock
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent
import net.minecraftforge.fml.common.network.{IGuiHandler, NetworkRegistry}
import net.minecraftforge.fml.common.registry.ForgeRegistries
import net.minecraftforge.fml.relauncher.Side

@Mod(modid = "tfcstorage", modLanguage = "scala", dependencies = "required-after:tfc")
object TFCStorage extends IGuiHandler {
	@Mod.EventHandler
	def preInit(event: FMLPreInitializationEvent) {
		TileCrate.init()
		val crate = new BlockCrate().setRegistryName("tfcstorage:crate")
		ForgeRegistries.BLOCKS.register(crate)
		ForgeRegistries.ITEMS.register(new ItemBlock(crate).setRegistryName("tfcstorage:crate"))
		NetworkRegistry.INSTANCE.registerGuiHandler(this, this)
		TerraFirmaCraft.getNetwork.registerMessage(CrateFilterPacket, classOf[CrateFilterPacket], 100, Side.SERVER)
	}

	override def getServerGuiElement(id: Int, player: EntityPlayer, world: World, x: Int, y: Int, z: Int) = new ContainerCrate(player, new CrateHive(world, new BlockPos(x, y, z)))

	override def getClientGuiElement(id: Int, player: EntityPlayer, world: World, x: Int, y: Int, z: Int) = new GuiCrate(player, new CrateHive(world, new BlockPos(x, y, z)))
}
