// Stand-in for Forestry (bee host mod): pollen a bee carries (marker).
package forestry.api.genetics.pollen;

public interface IPollen<T> {
}
