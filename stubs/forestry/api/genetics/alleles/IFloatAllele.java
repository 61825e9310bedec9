// Stand-in for Forestry (bee host mod): an allele carrying a float.
package forestry.api.genetics.alleles;

public interface IFloatAllele extends IValueAllele<Float> {
}
