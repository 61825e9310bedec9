/*
 * Registers the electric apiary as one GregTech machine per tier from 1 to 8, each tier building
 * an ElectricApiaryMachine tied to the apiary recipe type and the shared hull model. Each tier's
 * tooltip shows two translated lines, then the input voltage and the energy capacity that the
 * machine's energy container uses.
 */
package com.quaroza.gtxfa.machine;

import com.gregtechceu.gtceu.api.GTValues;
import com.gregtechceu.gtceu.api.machine.MachineDefinition;
import com.gregtechceu.gtceu.api.registry.registrate.GTRegistrate;
import com.gregtechceu.gtceu.common.data.machines.GTMachineUtils;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;

public class GTXFAMachines {

    /**
     * Null until init runs.
     */
    public static MachineDefinition[] ELECTRIC_APIARY;

    public static void init(GTRegistrate registrate) {
        // GTXFARecipeTypes.init must run first, or recipeType is handed null.
        ELECTRIC_APIARY = GTMachineUtils.registerTieredMachines(registrate, "electric_apiary",
                (holder, tier) -> new ElectricApiaryMachine(holder, tier),
                (tier, builder) -> builder.recipeType(GTXFARecipeTypes.ELECTRIC_APIARY_RECIPES)
                        .workableTieredHullModel(new ResourceLocation("gtxfa", "block/machines/electric_apiary"))
                        .langValue("%s Electric Apiary")
                        .tooltipBuilder((stack, lines) -> {
                            lines.add(Component.translatable("gtxfa.machine.electric_apiary.tooltip.1").withStyle(ChatFormatting.GRAY));
                            lines.add(Component.translatable("gtxfa.machine.electric_apiary.tooltip.2").withStyle(ChatFormatting.GRAY));

                            // Same sizing as ElectricApiaryMachine's energy container
                            long maxIn = GTValues.V[tier];
                            // Computed here from the tier rather than read from a machine: tier 1
                            // gives (8 + 1) × 200 = 1,800 EU.
                            long capacity = (tier == 0 ? 0 : GTValues.V[tier - 1] + 1) * 200L;
                            
                            // Locale.US fixes comma grouping, so 1800 shows as 1,800 in every
                            // client language.
                            String formattedMaxIn = String.format(Locale.US, "%,d", maxIn);
                            String formattedCapacity = String.format(Locale.US, "%,d", capacity);

                            // The tier name is drawn in GregTech's colour for that tier.
                            lines.add(Component.literal("Voltage IN: ").withStyle(ChatFormatting.GREEN)
                                    .append(Component.literal(formattedMaxIn + " EU/t (").withStyle(ChatFormatting.WHITE))
                                    .append(Component.literal(GTValues.VN[tier]).withStyle(Style.EMPTY.withColor(GTValues.VC[tier])))
                                    .append(Component.literal(")").withStyle(ChatFormatting.WHITE)));

                            lines.add(Component.literal("Energy Capacity: ").withStyle(ChatFormatting.RED)
                                    .append(Component.literal(formattedCapacity + " EU").withStyle(ChatFormatting.WHITE)));
                        })
                        .register(),
                1, 2, 3, 4, 5, 6, 7, 8);
    }

    private GTXFAMachines() {}
}
