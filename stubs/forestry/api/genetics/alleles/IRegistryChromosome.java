// Stand-in for Forestry (bee host mod): a chromosome of registry alleles.
package forestry.api.genetics.alleles;

public interface IRegistryChromosome<V> extends IValueChromosome<V> {
}
