// Stand-in for TerraFirmaCraft for 1.12.2, which no registry serves: only the members that
// tfcstorage, its example and its tests call.
package net.dries007.tfc {
	import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper

	object TerraFirmaCraft {
		private val network = new SimpleNetworkWrapper("tfc")
		def getNetwork = network
	}

	package api.capability.size {
		import net.minecraft.item.ItemStack

		class Size(val ordinal: Int) {
			def isSmallerThan(other: Size) = ordinal < other.ordinal
		}
		object Size {
			val LARGE = new Size(4)
			val VERY_LARGE = new Size(5)
			val HUGE = new Size(6)
		}
		trait IItemSize {
			def getSize(stack: ItemStack): Size
		}
		object CapabilityItemSize {
			def getIItemSize(stack: ItemStack) = stack.func_77973_b() match {
				case size: IItemSize => size
				case _ => null
			}
		}
	}

	package objects.items.metal {
		class ItemMetalTool extends net.minecraft.item.Item
	}

	package objects.inventory.capability {
		trait ISlotCallback
	}
}
