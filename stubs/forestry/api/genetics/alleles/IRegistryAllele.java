// Stand-in for Forestry (bee host mod): an allele carrying a registered object (species, activity, flower, effect).
package forestry.api.genetics.alleles;

public interface IRegistryAllele<V> extends IValueAllele<V> {
}
