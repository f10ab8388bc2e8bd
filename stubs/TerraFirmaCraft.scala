// Stand-in for TerraFirmaCraft 1.12.2: only the members this project calls.
import net.minecraft.item.ItemStack

package net.dries007.tfc {
	object TerraFirmaCraft {
		val getNetwork = new net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper("tfc")
	}
	package api.capability.size {
		class Size(val ordinal: Int) { def isSmallerThan(other: Size) = ordinal < other.ordinal }
		object Size { val LARGE = new Size(4); val VERY_LARGE = new Size(5); val HUGE = new Size(6) }
		trait IItemSize { def getSize(stack: ItemStack): Size }
		object CapabilityItemSize {
			/**
			 * Only the item's own IItemSize is read; TerraFirmaCraft first checks the stack's
			 * capability.
			 */
			def getIItemSize(stack: ItemStack) = stack.func_77973_b() match {
				case size: IItemSize => size
				case _ => null
			}
		}
	}
	package objects.items.metal { class ItemMetalTool extends net.minecraft.item.Item }
	package objects.inventory.capability { trait ISlotCallback }
}
