// Stand-in for Forestry (bee host mod): an allele carrying a integer.
package forestry.api.genetics.alleles;

public interface IIntegerAllele extends IValueAllele<Integer> {
}
