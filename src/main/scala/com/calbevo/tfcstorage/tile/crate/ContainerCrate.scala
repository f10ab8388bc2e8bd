/*
 * Builds a container over a crate hive that shows 27 hive slots chosen by a text filter, then the
 * player's 27 inventory slots and 9 hotbar slots. On construction it takes the first crate's key,
 * calls filter to lay out the slots on a grid walked by Matrix, and, when hive.world.field_72995_K
 * is set, sends the key to the server. filter sorts the hive slots with rank so that stacks whose
 * names match come first. Shift-clicks go through transferStackInSlot, which moves a stack between
 * the hive and the player by filling an empty slot or topping up a matching stack.
 */
package com.calbevo.tfcstorage.tile.crate

import java.awt.Point

import net.dries007.tfc.TerraFirmaCraft
import net.minecraft.entity.player.{EntityPlayer, InventoryPlayer}
import net.minecraft.inventory.{Container, Slot}
import net.minecraft.item.ItemStack
import net.minecraft.util.math.MathHelper

import scala.util.Try
import scala.util.control.Breaks.{break, breakable}

class ContainerCrate(player: EntityPlayer, val hive: CrateHive) extends Container {

  val playerInventory: InventoryPlayer = player.field_71071_by
  /**
   * hive.crates.head fails on an empty list, so the hive needs at least one crate.
   */
  var key: String = hive.crates.head.key

  override def canInteractWith(playerIn: EntityPlayer): Boolean = hive.func_70300_a(playerIn)

  def filter(key: String) = {
    this.key = key
    hive.crates.head.key = key
    // Slot numbers restart at 0 here, which is why indices below 27 mean hive slots in
    // transferStackInSlot.
    this.inventorySlots.clear()

    val iterator = Matrix(9, 3)
    // Matching stacks come first, other stacks next, empty slots last
    val slots = (0 until hive.func_70302_i_).sortBy(slot => rank(key, slot))
    breakable {
      slots.foreach { slotIndex =>
        if (iterator.hasNext) {
          val point = iterator.next
          val slot = new FittedSlot(hive, slotIndex, startX+point.x*size, startY+point.y*size)
          this.addSlotToContainer(slot)
        } else {
          break()
        }
      }
    }

    // With startY 27 and size 18, the inventory starts at 27+54+13=94 and the hotbar at
    // 94+54+4=152.
    val startYInv = startY + size*3+13
    for (row <- 0 until 3) {
      for (column <- 0 until 9) {
        this.addSlotToContainer(new Slot(playerInventory, 9 + row * 9 + column, startX + column * size, startYInv + row * size))
      }
    }

    val startYHotbar = startYInv + size*3 + 4
    for (column <- 0 until 9) {
      this.addSlotToContainer(new Slot(playerInventory, column, startX + column * size, startYHotbar))
    }
  }

  case class Matrix(width: Int, height: Int) extends Iterator[Point] {
    var x = -1
    var y = 0

    /**
     * This yields width*height points in row order. For a 9x3 grid, (8,0) is followed by (0,1),
     * and iteration stops after (8,2).
     */
    override def hasNext = this.y != this.height - 1 || this.x != this.width - 1

    override def next =  {
      x += 1
      if (x == this.width) {
        x = 0
        y += 1
      }
      new Point(x, y)
    }
  }

  val startX = 8
  val startY = 27
  val size = 18

  // This call comes after startX, startY and size are set. Called any earlier, those vals would
  // still read 0.
  filter(key)
  if (hive.world.field_72995_K) sync()

  def rank(key: String, slot: Int): Int = {
    hive.func_70301_a(slot)
      match {
      case stack if stack.isEmpty => 99
      case stack if stack.getDisplayName.toLowerCase.contains(key.toLowerCase) => 1
      case _ => 50
    }
  }

  def sync(): Unit = {
    val packet = new CrateFilterPacket(key)
    TerraFirmaCraft.getNetwork.sendToServer(packet)
  }

  override def transferStackInSlot(playerIn: EntityPlayer, fromSlot: Int): ItemStack = {
    val slot = this.inventorySlots.get(fromSlot)
    // Slots 0 to 26 are the hive slots that filter adds first.
    if(fromSlot < 27) {
      transferToPlayer(playerIn, slot)
    } else {
      transferFromPlayer(playerIn, slot)
    }
  }

  /**
   * The hive slots are walked in index order. The first empty slot takes a copy of the whole stack
   * and the source is set to 0. A partial stack of the same item with compatible caps is topped up
   * first if it comes earlier: 60 of 64 plus 10 gives toAdd=clamp(10,0,4)=4, leaving 6. The result
   * is always empty.
   */
  def transferFromPlayer(player: EntityPlayer, slot: Slot): ItemStack = {
    val stack = slot.getStack
    if(stack.isEmpty) {
      return ItemStack.EMPTY
    }
    if(!FittedSlot.fits(stack)) return ItemStack.EMPTY
    for(i <- 0 until hive.func_70302_i_) {
      if(stack.isEmpty)
        return ItemStack.EMPTY
      val current = hive.func_70301_a(i)
      (stack, current) match {
        case (from, to) if to.isEmpty =>
          hive.func_70299_a(i, from.copy())
          slot.getStack.setCount(0)
        case (from, to) if to.getCount != to.getMaxStackSize =>
          if (to.func_77973_b() == from.func_77973_b() && to.areCapsCompatible(from)) {
            val toAdd = MathHelper.clamp(from.getCount, 0, to.getMaxStackSize - to.getCount)
            from.setCount(from.getCount - toAdd)
            to.setCount(to.getCount + toAdd)
          }
        case _ =>
      }
    }
    val stk = stack.copy()
    stk.setCount(0)
    slot.onSlotChanged()
    hive.func_70296_d()
    stk
  }

  def transferToPlayer(player: EntityPlayer, slot: Slot): ItemStack = {
    val stack = slot.getStack
    // Unlike the hive path, an empty slot is used only when func_94041_b accepts the stack, and
    // the hive is not marked by func_70296_d.
    for(i <- 0 until player.field_71071_by.field_70462_a.size) {
      if(stack.isEmpty)
        return ItemStack.EMPTY
      val current = player.field_71071_by.func_70301_a(i)
      (stack, current) match {
        case (from, to) if to.isEmpty && player.field_71071_by.func_94041_b(i, from)  =>
          player.field_71071_by.func_70299_a(i, from.copy())
          slot.getStack.setCount(0)
        case (from, to) if to.getCount != to.getMaxStackSize =>
          if (to.func_77973_b() == from.func_77973_b() && to.areCapsCompatible(from)) {
            val toAdd = MathHelper.clamp(from.getCount, 0, to.getMaxStackSize - to.getCount)
            from.setCount(from.getCount - toAdd)
            to.setCount(to.getCount + toAdd)
          }
        case _ =>
      }
    }
    val stk = stack.copy()
    stk.setCount(0)
    slot.onSlotChanged()
    stk
  }

  override def detectAndSendChanges(): Unit = {
    // Any exception thrown by the parent sync is discarded.
    Try(super.detectAndSendChanges())
  }

  override def slotClick(slotId: Int, dragType: Int, clickTypeIn: net.minecraft.inventory.ClickType, player: EntityPlayer): ItemStack = {
    super.slotClick(slotId, dragType, clickTypeIn, player)
  }
}
