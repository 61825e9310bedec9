// Stand-in for GregTech CEu (host mod): a machine's EU buffer, fed by cables up to its input voltage and amperage.
package com.gregtechceu.gtceu.api.machine.trait;

import com.gregtechceu.gtceu.api.machine.MetaMachine;

public class NotifiableEnergyContainer {
    private final long energyCapacity;
    private final long inputVoltage;
    private final long inputAmperage;
    private long energyStored;

    /** The machine is not kept: nothing here is told of changes. */
    public NotifiableEnergyContainer(MetaMachine machine, long energyCapacity, long inputVoltage, long inputAmperage) {
        this.energyCapacity = Math.max(0, energyCapacity);
        this.inputVoltage = inputVoltage;
        this.inputAmperage = inputAmperage;
    }

    public static NotifiableEnergyContainer receiverContainer(MetaMachine machine, long maxCapacity,
                                                              long maxInputVoltage, long maxInputAmperage) {
        return new NotifiableEnergyContainer(machine, maxCapacity, maxInputVoltage, maxInputAmperage);
    }

    public long getEnergyStored() { return energyStored; }
    public long getEnergyCapacity() { return energyCapacity; }
    public long getInputVoltage() { return inputVoltage; }
    public long getInputAmperage() { return inputAmperage; }

    /** Returns the energy added, capped at the capacity. */
    public long addEnergy(long energyToAdd) {
        long added = Math.max(0, Math.min(energyToAdd, energyCapacity - energyStored));
        energyStored += added;
        return added;
    }

    /** Returns the energy removed, at most what is stored. */
    public long removeEnergy(long energyToRemove) {
        long removed = Math.max(0, Math.min(energyToRemove, energyStored));
        energyStored -= removed;
        return removed;
    }

    /**
     * Host: a cable offering amperage packets of voltage EU. Takes whole packets that fit, at most
     * the input amperage; returns the amperes taken. Above the input voltage it takes nothing (the
     * real machine would explode).
     */
    public long acceptEnergyFromNetwork(long voltage, long amperage) {
        if (voltage <= 0 || amperage <= 0 || voltage > inputVoltage) return 0;
        long taken = Math.min((energyCapacity - energyStored) / voltage, Math.min(amperage, inputAmperage));
        energyStored += voltage * taken;
        return taken;
    }
}
