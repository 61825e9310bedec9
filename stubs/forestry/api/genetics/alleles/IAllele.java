// Stand-in for Forestry (bee host mod): an allele, known by its id.
package forestry.api.genetics.alleles;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public interface IAllele {
    ResourceLocation alleleId();

    /** A readable name, e.g. "Slowest", "Both 2", "Yes". */
    Component getDisplayName();
}
