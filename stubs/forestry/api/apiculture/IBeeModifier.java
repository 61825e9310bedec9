// Stand-in for Forestry (bee host mod): changes what the bees of a housing do; each method leaves its value as it is unless overridden.
package forestry.api.apiculture;

import forestry.api.apiculture.genetics.IBeeSpecies;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IMutation;

import net.minecraft.core.Vec3i;

public interface IBeeModifier {
    default Vec3i modifyTerritory(IGenome genome, Vec3i currentModifier) { return currentModifier; }

    default float modifyMutationChance(IGenome mainGenome, IGenome secondGenome, IMutation<IBeeSpecies> mutation, float currentChance) { return currentChance; }

    default float modifyAging(IGenome genome, IGenome mate, float currentAging) { return currentAging; }

    default float modifyProductionSpeed(IGenome genome, float currentProductionSpeed) { return currentProductionSpeed; }

    default float modifyPollination(IGenome genome, float currentPollination) { return currentPollination; }

    default float modifyGeneticDecay(IGenome genome, float currentGeneticDecay) { return currentGeneticDecay; }

    default boolean isSealed() { return false; }

    default boolean isAlwaysActive(IGenome genome) { return false; }

    default boolean isSunlightSimulated() { return false; }

    default boolean isHellish() { return false; }
}
