// Stand-in for Forestry (bee host mod): sets up a registered bee species.
package forestry.api.plugin;

import forestry.api.genetics.alleles.IAllele;
import forestry.api.genetics.alleles.IBooleanChromosome;
import forestry.api.genetics.alleles.IChromosome;

import java.util.function.Consumer;

import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IBeeSpeciesBuilder {
    IBeeSpeciesBuilder setBody(TextColor color);

    IBeeSpeciesBuilder setStripes(TextColor color);

    IBeeSpeciesBuilder setOutline(TextColor color);

    /** Appends a product with its chance per work cycle. */
    IBeeSpeciesBuilder addProduct(ItemStack product, float chance);

    /** Builds the genome template from the plain one; a later call replaces it. */
    IBeeSpeciesBuilder setGenome(Consumer<IGenomeBuilder> genome);

    /** Adds mutations into this species. */
    IBeeSpeciesBuilder addMutations(Consumer<IMutationsRegistration> mutations);

    /** Sets an allele, active and inactive alike. */
    interface IGenomeBuilder {
        <A extends IAllele> IGenomeBuilder set(IChromosome<A> chromosome, A allele);

        IGenomeBuilder set(IBooleanChromosome chromosome, boolean value);
    }

    interface IMutationsRegistration {
        /** A mutation from the two parents; the same pair again replaces it. */
        IMutationBuilder add(ResourceLocation firstParent, ResourceLocation secondParent, float chance);
    }
}
