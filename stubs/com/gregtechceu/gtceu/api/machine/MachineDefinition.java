// Stand-in for GregTech CEu (host mod): a registered machine: what its builder was given, and its own item.
package com.gregtechceu.gtceu.api.machine;

import com.gregtechceu.gtceu.api.recipe.GTRecipeType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MachineDefinition {
    private final ResourceLocation id;
    private final int tier;
    private final GTRecipeType recipeType;
    private final ResourceLocation model;
    private final String langValue;
    private final BiConsumer<ItemStack, List<Component>> tooltipBuilder;
    private final Function<IMachineBlockEntity, MetaMachine> machineFactory;
    /** One plain item per definition, not put in ForgeRegistries.ITEMS. */
    private final Item item = new Item(new Item.Properties());

    public MachineDefinition(ResourceLocation id, int tier, GTRecipeType recipeType, ResourceLocation model, String langValue,
                             BiConsumer<ItemStack, List<Component>> tooltipBuilder,
                             Function<IMachineBlockEntity, MetaMachine> machineFactory) {
        this.id = id;
        this.tier = tier;
        this.recipeType = recipeType;
        this.model = model;
        this.langValue = langValue;
        this.tooltipBuilder = tooltipBuilder;
        this.machineFactory = machineFactory;
    }

    public ResourceLocation getId() { return id; }
    public int getTier() { return tier; }
    public GTRecipeType getRecipeType() { return recipeType; }
    public ResourceLocation getModel() { return model; }
    public String getLangValue() { return langValue; }
    public Item getItem() { return item; }

    public ItemStack asStack() { return new ItemStack(item); }

    /** Host: the lines the tooltip builder adds for this stack, in a new list. */
    public List<Component> getTooltipLines(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        if (tooltipBuilder != null) tooltipBuilder.accept(stack, lines);
        return lines;
    }

    /** Host: the machine a block entity of this kind runs, made by the registrate's factory. */
    public MetaMachine createMetaMachine(IMachineBlockEntity holder) {
        return machineFactory.apply(holder);
    }

    @Override
    public String toString() { return id.toString(); }
}
