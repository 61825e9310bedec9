// Stand-in for GregTech CEu (host mod): registers one machine per tier, named <tier>_<name>.
package com.gregtechceu.gtceu.common.data.machines;

import com.gregtechceu.gtceu.api.GTValues;
import com.gregtechceu.gtceu.api.machine.IMachineBlockEntity;
import com.gregtechceu.gtceu.api.machine.MachineDefinition;
import com.gregtechceu.gtceu.api.machine.MetaMachine;
import com.gregtechceu.gtceu.api.registry.registrate.GTRegistrate;
import com.gregtechceu.gtceu.api.registry.registrate.MachineBuilder;

import java.util.Locale;
import java.util.function.BiFunction;

public final class GTMachineUtils {

    /** Indexed by tier (length GTValues.V.length); only the tiers asked for are filled. */
    public static MachineDefinition[] registerTieredMachines(GTRegistrate registrate, String name,
                                                             BiFunction<IMachineBlockEntity, Integer, MetaMachine> factory,
                                                             BiFunction<Integer, MachineBuilder<MachineDefinition>, MachineDefinition> builder,
                                                             int... tiers) {
        MachineDefinition[] definitions = new MachineDefinition[GTValues.V.length];
        for (int tier : tiers) {
            MachineBuilder<MachineDefinition> machine = registrate
                    .machine(GTValues.VN[tier].toLowerCase(Locale.ROOT) + "_" + name, holder -> factory.apply(holder, tier))
                    .tier(tier);
            definitions[tier] = builder.apply(tier, machine);
        }
        return definitions;
    }

    private GTMachineUtils() {}
}
