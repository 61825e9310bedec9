/*
 * Creates and registers the apiary recipe type, sized to the machine's 11 item inputs and 9 item
 * outputs, with no fluids and EU as input.
 */
package com.quaroza.gtxfa.machine;

import com.gregtechceu.gtceu.api.capability.recipe.IO;
import com.gregtechceu.gtceu.api.recipe.GTRecipeType;
import com.gregtechceu.gtceu.api.registry.GTRegistries;

import net.minecraft.resources.ResourceLocation;

public class GTXFARecipeTypes {

    public static GTRecipeType ELECTRIC_APIARY_RECIPES;

    public static void init() {
        // A repeated call returns early and keeps the type registered by the first call.
        if (ELECTRIC_APIARY_RECIPES != null) {
            return;
        }

        ELECTRIC_APIARY_RECIPES = GTRegistries.RECIPE_TYPES.register(
                new ResourceLocation("gtxfa", "electric_apiary"),
                new GTRecipeType(new ResourceLocation("gtxfa", "electric_apiary"), "electric").setMaxIOSize(ElectricApiaryMachine.TOTAL_INPUTS, ElectricApiaryMachine.OUTPUT_COUNT, 0, 0).setEUIO(IO.IN));
    }

    private GTXFARecipeTypes() {}
}
