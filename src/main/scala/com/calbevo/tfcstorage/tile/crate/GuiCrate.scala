/*
 * Screen for a crate hive that draws a fixed 176 by 176 background over a ContainerCrate and adds
 * a text field. Clicks move focus onto or off the field. Typing while the field is focused filters
 * the container by the field's text and then syncs it.
 */
package com.calbevo.tfcstorage.tile.crate

import net.minecraft.client.gui.GuiTextField
import net.minecraft.client.gui.inventory.GuiContainer
import net.minecraft.client.renderer.GlStateManager
import net.minecraft.entity.player.{InventoryPlayer, EntityPlayer}
import net.minecraft.util.ResourceLocation

class GuiCrate(val player: EntityPlayer, hive: CrateHive) extends GuiContainer(new ContainerCrate(player, hive)) {
	val BACKGROUND = new ResourceLocation("tfcstorage", "textures/gui/crate.png")
	
	field_146999_f = 176
	field_147000_g = 176
	
	/**
	 * Stays null until func_73866_w_ assigns it. The draw, click and key handlers all use it, so
	 * they depend on that method having run first.
	 */
	var field: GuiTextField = _
	
	val playerInventory: InventoryPlayer = player.field_71071_by
	val container: ContainerCrate = field_147002_h.asInstanceOf[ContainerCrate]
	/**
	 * Taken from the first crate of the hive, so the hive must hold at least one crate or head
	 * throws.
	 */
	val defaultKey = hive.crates.head.key
	
	override def func_73866_w_() {
		super.func_73866_w_()
		field = new GuiTextField(9999, field_146289_q, 18, 8, 140, 12)
		field.func_146180_a(defaultKey)
		field.func_146189_e(true)
		field.func_146195_b(false)
		field.func_146205_d(true)
		field.func_146184_c(true)
		field.func_146202_e()
	}
	
	override def func_146976_a(partialTicks: Float, mouseX: Int, mouseY: Int) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F)
		field_146297_k.func_110434_K().func_110577_a(BACKGROUND)
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g)
	}
	
	override def func_146979_b(mouseX: Int, mouseY: Int) {
		super.func_146979_b(mouseX, mouseY)
		field.func_146194_f()
	}
	
	override def func_73863_a(mouseX: Int, mouseY: Int, partialTicks: Float) {
		func_146276_q_()
		super.func_73863_a(mouseX, mouseY, partialTicks)
		func_191948_b(mouseX, mouseY)
	}
	
	override def func_73864_a(mouseX: Int, mouseY: Int, mouseButton: Int) {
		// Focus follows the click: inside the field's rectangle the field gains focus, anywhere
		// else it loses it, and the click is passed on either way.
		if(func_146978_c(field.field_146209_f, field.field_146210_g, field.field_146218_h, field.field_146219_i, mouseX, mouseY)) {
			field.func_146195_b(true)
		} else {
			field.func_146195_b(false)
		}
		super.func_73864_a(mouseX, mouseY, mouseButton)
	}
	
	override def func_73869_a(typedChar: Char, keyCode: Int) {
		if(field.func_146206_l()) {
			field.func_146201_a(typedChar, keyCode)
			// Filtering comes before syncing, so the synced state reflects the new text.
			container.filter(field.func_146179_b())
			container.sync()
		} else {
			super.func_73869_a(typedChar, keyCode)
		}
	}
}
