// Stand-in for Forestry (bee host mod): an allele carrying a value.
package forestry.api.genetics.alleles;

public interface IValueAllele<V> extends IAllele {
    V value();
}
