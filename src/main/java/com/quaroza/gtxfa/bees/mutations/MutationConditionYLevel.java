/*
 * Blocks a mutation unless the coordinate read from the position lies on the required side of
 * targetY, boundary included. isMin picks the side, and the one-argument constructor defaults to a
 * ceiling.
 */
package com.quaroza.gtxfa.bees.mutations;

import forestry.api.climate.IClimateProvider;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IMutation;
import forestry.api.genetics.IMutationCondition;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class MutationConditionYLevel implements IMutationCondition {

    private final int targetY;
    private final boolean isMin;

    public MutationConditionYLevel(int targetY, boolean isMin) {
        this.targetY = targetY;
        this.isMin = isMin;
    }

    public MutationConditionYLevel(int targetY) {
        this(targetY, false);
    }

    @Override
    public float modifyChance(Level level, BlockPos pos, IMutation<?> mutation, IGenome genome0, IGenome genome1, IClimateProvider climate, float currentChance) {
        // Example with targetY 30: as a floor, 30 and 31 pass and 29 returns 0; as a ceiling, 30
        // and 29 pass and 31 returns 0.
        if (isMin) {
            if (pos.m_123342_() >= targetY) return currentChance;
        } else {
            if (pos.m_123342_() <= targetY) return currentChance;
        }
        return 0.0f;
    }

    @Override
    public Component getDescription() {
        // Picks the translation key by side and passes targetY as its argument.
        return isMin
            ? Component.m_237110_("gtxfa.mutation.condition.min_ylevel", targetY)
            : Component.m_237110_("gtxfa.mutation.condition.ylevel", targetY);
    }
}
