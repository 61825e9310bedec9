// Stand-in for Forestry (bee host mod): an allele carrying a boolean.
package forestry.api.genetics.alleles;

public interface IBooleanAllele extends IValueAllele<Boolean> {
}
