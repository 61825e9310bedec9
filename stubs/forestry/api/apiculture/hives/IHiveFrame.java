// Stand-in for Forestry (bee host mod): an item that goes in a bee housing's frame slots.
package forestry.api.apiculture.hives;

import forestry.api.apiculture.IBeeHousing;
import forestry.api.apiculture.IBeeModifier;
import forestry.api.apiculture.genetics.IBee;

import net.minecraft.world.item.ItemStack;

public interface IHiveFrame {
    /** The frame after wear; empty once it is worn out. */
    ItemStack frameUsed(IBeeHousing housing, ItemStack frame, IBee queen, int wear);

    IBeeModifier getBeeModifier(ItemStack frame);
}
