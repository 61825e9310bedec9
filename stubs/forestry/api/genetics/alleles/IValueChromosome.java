// Stand-in for Forestry (bee host mod): a chromosome of value alleles.
package forestry.api.genetics.alleles;

public interface IValueChromosome<V> extends IChromosome<IValueAllele<V>> {
}
