// Stand-in for Forestry (bee host mod): the bee slots and output of a bee housing.
package forestry.api.apiculture;

import net.minecraft.world.item.ItemStack;

public interface IBeeHousingInventory {
    ItemStack getQueen();

    ItemStack getDrone();

    void setQueen(ItemStack queen);

    void setDrone(ItemStack drone);

    boolean addProduct(ItemStack product, boolean doAdd);
}
