// Stand-in for Forestry (bee host mod): an individual with a genome.
package forestry.api.genetics;

import net.minecraft.world.item.ItemStack;

public interface IIndividual {
    IGenome getGenome();

    /** The mate's genome, or null when not mated. */
    IGenome getMate();

    boolean isAnalyzed();

    /** Marks this individual analysed; false when it already was. */
    boolean analyze();

    /** Writes this individual into the stack's tag. */
    void saveToStack(ItemStack stack);
}
