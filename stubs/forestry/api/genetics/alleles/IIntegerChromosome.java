// Stand-in for Forestry (bee host mod): a chromosome of integer alleles.
package forestry.api.genetics.alleles;

public interface IIntegerChromosome extends IValueChromosome<Integer> {
}
