// Stand-in for Forestry (bee host mod): a chromosome, the slot of one trait in a genome.
package forestry.api.genetics.alleles;

import net.minecraft.resources.ResourceLocation;

public interface IChromosome<A extends IAllele> {
    ResourceLocation id();
}
