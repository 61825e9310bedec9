// Stand-in for Forestry (bee host mod): the individual held by a bee stack.
package forestry.api.genetics.capability;

import forestry.api.ForestryCapabilities;
import forestry.api.apiculture.genetics.BeeLifeStage;
import forestry.api.genetics.IIndividual;

import net.minecraft.world.item.ItemStack;

public interface IIndividualHandlerItem {
    BeeLifeStage getStage();

    boolean isGeneticForm();

    /** The individual read from the stack's tag, or null when the tag holds none. */
    IIndividual getIndividual();

    /** The handler of a bee stack, or null for any other stack. */
    static IIndividualHandlerItem get(ItemStack stack) {
        return stack.getCapability(ForestryCapabilities.INDIVIDUAL_HANDLER_ITEM).resolve().orElse(null);
    }
}
