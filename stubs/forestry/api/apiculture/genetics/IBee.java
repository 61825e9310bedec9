// Stand-in for Forestry (bee host mod): a bee individual.
package forestry.api.apiculture.genetics;

import forestry.api.genetics.IIndividual;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IBee extends IIndividual {
    boolean isPristine();

    /** The stacks of the active species' products. */
    List<ItemStack> getProduceList();

    List<ItemStack> getSpecialtyList();
}
