// Stand-in for GregTech CEu (host mod): collects a machine's settings; register() makes its definition and puts it in GTRegistries.MACHINES.
package com.gregtechceu.gtceu.api.registry.registrate;

import com.gregtechceu.gtceu.api.machine.IMachineBlockEntity;
import com.gregtechceu.gtceu.api.machine.MachineDefinition;
import com.gregtechceu.gtceu.api.machine.MetaMachine;
import com.gregtechceu.gtceu.api.recipe.GTRecipeType;
import com.gregtechceu.gtceu.api.registry.GTRegistries;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class MachineBuilder<DEFINITION extends MachineDefinition> {
    private final ResourceLocation id;
    private final Function<IMachineBlockEntity, MetaMachine> machine;
    private int tier;
    private GTRecipeType recipeType;
    private ResourceLocation model;
    private String langValue;
    private BiConsumer<ItemStack, List<Component>> tooltipBuilder;

    public MachineBuilder(ResourceLocation id, Function<IMachineBlockEntity, MetaMachine> machine) {
        this.id = id;
        this.machine = machine;
    }

    public MachineBuilder<DEFINITION> tier(int tier) { this.tier = tier; return this; }
    public MachineBuilder<DEFINITION> recipeType(GTRecipeType type) { this.recipeType = type; return this; }
    public MachineBuilder<DEFINITION> workableTieredHullModel(ResourceLocation model) { this.model = model; return this; }
    public MachineBuilder<DEFINITION> langValue(String langValue) { this.langValue = langValue; return this; }

    public MachineBuilder<DEFINITION> tooltipBuilder(BiConsumer<ItemStack, List<Component>> tooltipBuilder) {
        this.tooltipBuilder = tooltipBuilder;
        return this;
    }

    @SuppressWarnings("unchecked")
    public DEFINITION register() {
        // Unlike GregTech CEu, which also makes the machine's block, item and block entity through
        // the registrate, this only builds the definition and registers it at once.
        MachineDefinition made = new MachineDefinition(id, tier, recipeType, model, langValue, tooltipBuilder, machine);
        return (DEFINITION) GTRegistries.MACHINES.register(id, made);
    }
}
