// Stand-in for Forestry (bee host mod): registration of taxonomy.
package forestry.api.plugin;

public interface IGeneticRegistration {
    /** Adds name as a child taxon of parent. */
    void defineTaxon(String parent, String name);
}
