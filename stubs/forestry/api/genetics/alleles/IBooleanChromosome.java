// Stand-in for Forestry (bee host mod): a chromosome of boolean alleles.
package forestry.api.genetics.alleles;

public interface IBooleanChromosome extends IValueChromosome<Boolean> {
}
