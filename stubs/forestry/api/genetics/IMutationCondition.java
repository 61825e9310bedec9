// Stand-in for Forestry (bee host mod): a condition that changes a mutation's chance.
package forestry.api.genetics;

import forestry.api.climate.IClimateProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public interface IMutationCondition {
    float modifyChance(Level level, BlockPos pos, IMutation<?> mutation, IGenome genome0, IGenome genome1, IClimateProvider climate, float currentChance);

    Component getDescription();
}
