// Stand-in for Forestry (bee host mod): sets up one mutation.
package forestry.api.plugin;

import forestry.api.genetics.IMutationCondition;

public interface IMutationBuilder {
    /** Appends a condition; conditions apply in the order added. */
    IMutationBuilder addMutationCondition(IMutationCondition condition);
}
