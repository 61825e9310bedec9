/*
 * Allows a mutation only when the level's dimension key equals the required one. It returns zero
 * chance anywhere else and the incoming chance unchanged inside that dimension. The stored name is
 * used only for the description text and is never compared.
 */
package com.quaroza.gtxfa.bees.mutations;

import forestry.api.climate.IClimateProvider;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IMutation;
import forestry.api.genetics.IMutationCondition;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Dimension-based mutation condition.
 */
public class MutationConditionDimension implements IMutationCondition {

    private final ResourceKey<Level> requiredDimension;
    private final String dimensionName;

    public MutationConditionDimension(ResourceKey<Level> dimension, String name) {
        this.requiredDimension = dimension;
        this.dimensionName = name;
    }

    /**
     * Each factory pairs a fixed level key with the label shown in the description. The label is
     * not checked against the key.
     */
    public static MutationConditionDimension nether() {
        return new MutationConditionDimension(Level.f_46429_, "The Nether");
    }

    public static MutationConditionDimension end() {
        return new MutationConditionDimension(Level.f_46430_, "The End");
    }

    @Override
    public float modifyChance(Level level, BlockPos pos, IMutation<?> mutation, IGenome genome0, IGenome genome1, IClimateProvider climate, float currentChance) {
        if (!level.m_46472_().equals(requiredDimension)) {
            return 0.0f;
        }
        return currentChance;
    }

    @Override
    public Component getDescription() {
        return Component.m_237113_("Requires Dimension: " + dimensionName);
    }
}
