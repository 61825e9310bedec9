// Stand-in for Forestry (bee host mod): a mutation of two parent species into a result.
package forestry.api.genetics;

import forestry.api.climate.IClimateProvider;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface IMutation<S> {
    S getFirstParent();

    S getSecondParent();

    S getResult();

    /** The registered chance, a probability (0.1 = 10%). */
    float getBaseChance();

    /** The conditions, in the order added. */
    List<IMutationCondition> getConditions();

    /** Host: the base chance passed through each condition's modifyChance, in order. */
    default float getChance(Level level, BlockPos pos, IGenome genome0, IGenome genome1, IClimateProvider climate) {
        float chance = getBaseChance();
        for (IMutationCondition condition : getConditions()) {
            chance = condition.modifyChance(level, pos, this, genome0, genome1, climate, chance);
        }
        return chance;
    }
}
