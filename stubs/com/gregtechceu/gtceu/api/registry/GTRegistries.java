// Stand-in for GregTech CEu (host mod): GregTech's registries of recipe types and machines.
package com.gregtechceu.gtceu.api.registry;

import com.gregtechceu.gtceu.api.machine.MachineDefinition;
import com.gregtechceu.gtceu.api.recipe.GTRecipeType;

import net.minecraft.resources.ResourceLocation;

public final class GTRegistries {
    public static final GTRegistry<ResourceLocation, GTRecipeType> RECIPE_TYPES =
            new GTRegistry<>(new ResourceLocation("gtceu", "recipe_type"));
    public static final GTRegistry<ResourceLocation, MachineDefinition> MACHINES =
            new GTRegistry<>(new ResourceLocation("gtceu", "machine"));

    private GTRegistries() {}
}
