// Stand-in for Forestry (bee host mod): changes what the bees of a housing do.
package forestry.api.apiculture;

import forestry.api.apiculture.genetics.IBeeSpecies;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IMutation;

import net.minecraft.core.Vec3i;

public interface IBeeModifier {
    Vec3i modifyTerritory(IGenome genome, Vec3i currentModifier);

    float modifyMutationChance(IGenome mainGenome, IGenome secondGenome, IMutation<IBeeSpecies> mutation, float currentChance);

    float modifyAging(IGenome genome, IGenome mate, float currentAging);

    float modifyProductionSpeed(IGenome genome, float currentProductionSpeed);

    float modifyPollination(IGenome genome, float currentPollination);

    float modifyGeneticDecay(IGenome genome, float currentGeneticDecay);

    boolean isSealed();

    boolean isAlwaysActive(IGenome genome);

    boolean isSunlightSimulated();

    boolean isHellish();
}
