// Stand-in for Forestry (bee host mod): the active and inactive alleles of each chromosome.
package forestry.api.genetics;

import forestry.api.genetics.alleles.IAllele;
import forestry.api.genetics.alleles.IBooleanChromosome;
import forestry.api.genetics.alleles.IChromosome;
import forestry.api.genetics.alleles.IFloatChromosome;
import forestry.api.genetics.alleles.IIntegerChromosome;
import forestry.api.genetics.alleles.IValueChromosome;

import net.minecraft.network.chat.Component;

public interface IGenome {
    <A extends IAllele> A getActiveAllele(IChromosome<A> chromosome);

    <A extends IAllele> A getInactiveAllele(IChromosome<A> chromosome);

    default <V> V getActiveValue(IValueChromosome<V> chromosome) { return getActiveAllele(chromosome).value(); }

    default <V> V getInactiveValue(IValueChromosome<V> chromosome) { return getInactiveAllele(chromosome).value(); }

    default Component getActiveName(IFloatChromosome chromosome) { return getActiveAllele(chromosome).getDisplayName(); }

    default Component getActiveName(IBooleanChromosome chromosome) { return getActiveAllele(chromosome).getDisplayName(); }

    default Component getActiveName(IIntegerChromosome chromosome) { return getActiveAllele(chromosome).getDisplayName(); }

    default Component getActiveName(IValueChromosome<?> chromosome) { return getActiveAllele(chromosome).getDisplayName(); }

    default Component getInactiveName(IFloatChromosome chromosome) { return getInactiveAllele(chromosome).getDisplayName(); }

    default Component getInactiveName(IBooleanChromosome chromosome) { return getInactiveAllele(chromosome).getDisplayName(); }

    default Component getInactiveName(IIntegerChromosome chromosome) { return getInactiveAllele(chromosome).getDisplayName(); }

    default Component getInactiveName(IValueChromosome<?> chromosome) { return getInactiveAllele(chromosome).getDisplayName(); }
}
