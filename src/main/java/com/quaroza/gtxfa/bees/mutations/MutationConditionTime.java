/*
 * Gates a mutation on the level's night flag. One boolean picks whether night or day is required,
 * and modifyChance returns zero on a mismatch and the incoming chance otherwise.
 */
package com.quaroza.gtxfa.bees.mutations;

import forestry.api.climate.IClimateProvider;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IMutation;
import forestry.api.genetics.IMutationCondition;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

/**
 * Time-of-Day (Day/Night) mutation condition.
 */
public class MutationConditionTime implements IMutationCondition {

    private final boolean requireNight;

    public MutationConditionTime(boolean requireNight) {
        this.requireNight = requireNight;
    }

    public static MutationConditionTime night() {
        return new MutationConditionTime(true);
    }

    public static MutationConditionTime day() {
        return new MutationConditionTime(false);
    }

    @Override
    public float modifyChance(Level level, BlockPos pos, IMutation<?> mutation, IGenome genome0, IGenome genome1, IClimateProvider climate, float currentChance) {
        boolean isNight = level.m_46462_();
        // Together the two checks reduce to requireNight == isNight, so exactly one of the day or
        // night variants passes at any moment.
        if (requireNight && !isNight) return 0.0f;
        if (!requireNight && isNight) return 0.0f;
        return currentChance;
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_(requireNight ? "Requires Night" : "Requires Day");
    }
}
