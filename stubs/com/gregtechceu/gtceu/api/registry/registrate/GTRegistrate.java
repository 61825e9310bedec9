// Stand-in for GregTech CEu (host mod): an addon's registrate, which builds its machines.
package com.gregtechceu.gtceu.api.registry.registrate;

import com.gregtechceu.gtceu.api.machine.IMachineBlockEntity;
import com.gregtechceu.gtceu.api.machine.MachineDefinition;
import com.gregtechceu.gtceu.api.machine.MetaMachine;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class GTRegistrate {
    private final String modid;
    private boolean registered;

    protected GTRegistrate(String modid) {
        this.modid = modid;
    }

    public static GTRegistrate create(String modId) {
        return new GTRegistrate(modId);
    }

    /** The real one hooks itself onto the mod bus; here it records that it was asked to. */
    public void registerRegistrate() { registered = true; }

    /** Host: whether registerRegistrate() was called. */
    public boolean isRegistered() { return registered; }

    public String getModid() { return modid; }

    /** A builder for the machine modid:name, whose block entity runs metaMachine. */
    public MachineBuilder<MachineDefinition> machine(String name, Function<IMachineBlockEntity, MetaMachine> metaMachine) {
        return new MachineBuilder<>(new ResourceLocation(modid, name), metaMachine);
    }
}
