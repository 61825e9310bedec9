// Stand-in for Forestry (bee host mod): a chromosome of float alleles.
package forestry.api.genetics.alleles;

public interface IFloatChromosome extends IValueChromosome<Float> {
}
