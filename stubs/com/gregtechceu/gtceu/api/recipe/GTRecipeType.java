// Stand-in for GregTech CEu (host mod): a kind of recipe with its item slot counts and EU direction.
package com.gregtechceu.gtceu.api.recipe;

import com.gregtechceu.gtceu.api.capability.recipe.IO;

import net.minecraft.resources.ResourceLocation;

public class GTRecipeType {
    private final ResourceLocation registryName;
    private final String group;
    private int maxItemInputs;
    private int maxItemOutputs;
    private IO euIO = IO.NONE;

    public GTRecipeType(ResourceLocation registryName, String group) {
        this.registryName = registryName;
        this.group = group;
    }

    /** Fluid sizes are not kept: nothing here has tanks. */
    public GTRecipeType setMaxIOSize(int maxInputs, int maxOutputs, int maxFluidInputs, int maxFluidOutputs) {
        this.maxItemInputs = maxInputs;
        this.maxItemOutputs = maxOutputs;
        return this;
    }

    public GTRecipeType setEUIO(IO io) {
        this.euIO = io;
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }
    public String getGroup() { return group; }
    public int getMaxItemInputs() { return maxItemInputs; }
    public int getMaxItemOutputs() { return maxItemOutputs; }
    public IO getEUIO() { return euIO; }

    @Override
    public String toString() { return registryName.toString(); }
}
