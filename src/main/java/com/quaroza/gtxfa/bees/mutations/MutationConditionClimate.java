/*
 * Lets a mutation happen only inside a climate window. modifyChance zeroes the chance when the
 * climate's temperature or humidity falls outside the configured bounds, and otherwise passes the
 * incoming chance through unchanged. Each bound is optional, with null leaving that side open, and
 * the static factories fill only the bounds they name. getDescription prints the same bounds as
 * text.
 */
package com.quaroza.gtxfa.bees.mutations;

import forestry.api.climate.IClimateProvider;
import forestry.api.core.HumidityType;
import forestry.api.core.TemperatureType;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IMutation;
import forestry.api.genetics.IMutationCondition;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

/**
 * Climate-based mutation condition.
 */
public class MutationConditionClimate implements IMutationCondition {

    /**
     * Bounds are inclusive and compared by enum ordinal, so the declaration order of the climate
     * enums decides what counts as lower or higher.
     */
    private final TemperatureType minTemp;
    private final TemperatureType maxTemp;
    private final HumidityType minHumid;
    private final HumidityType maxHumid;

    public MutationConditionClimate(TemperatureType minTemp, TemperatureType maxTemp,
                                    HumidityType minHumid, HumidityType maxHumid) {
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.minHumid = minHumid;
        this.maxHumid = maxHumid;
    }

    public static MutationConditionClimate hotAndDry(TemperatureType minTemp, HumidityType maxHumid) {
        return new MutationConditionClimate(minTemp, null, null, maxHumid);
    }

    public static MutationConditionClimate minTemp(TemperatureType minTemp) {
        return new MutationConditionClimate(minTemp, null, null, null);
    }

    public static MutationConditionClimate maxHumid(HumidityType maxHumid) {
        return new MutationConditionClimate(null, null, null, maxHumid);
    }

    @Override
    public float modifyChance(Level level, BlockPos pos, IMutation<?> mutation, IGenome genome0, IGenome genome1, IClimateProvider climate, float currentChance) {
        TemperatureType t = climate.temperature();
        HumidityType h = climate.humidity();

        // Example: with minTemp at ordinal 3 and a current temperature at ordinal 2, the check
        // fails and the mutation is blocked, while ordinal 3 or above passes this line.
        if (minTemp != null && t.ordinal() < minTemp.ordinal()) return 0.0f;
        if (maxTemp != null && t.ordinal() > maxTemp.ordinal()) return 0.0f;

        if (minHumid != null && h.ordinal() < minHumid.ordinal()) return 0.0f;
        if (maxHumid != null && h.ordinal() > maxHumid.ordinal()) return 0.0f;

        return currentChance;
    }

    @Override
    public Component getDescription() {
        StringBuilder sb = new StringBuilder();
        // Each set bound adds a phrase with a trailing space that trim removes at the end, so
        // minTemp A with maxHumid B gives "Temp ≥ A Humid ≤ B". With no bounds set, the text is
        // empty.
        if (minTemp != null) sb.append("Temp ≥ ").append(minTemp.name()).append(" ");
        if (maxTemp != null) sb.append("Temp ≤ ").append(maxTemp.name()).append(" ");
        if (minHumid != null) sb.append("Humid ≥ ").append(minHumid.name()).append(" ");
        if (maxHumid != null) sb.append("Humid ≤ ").append(maxHumid.name()).append(" ");
        return Component.m_237113_(sb.toString().trim());
    }
}
