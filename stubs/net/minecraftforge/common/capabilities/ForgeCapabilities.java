// Stand-in for Minecraft Forge 47 (mod loader): Forge's own capabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;

public final class ForgeCapabilities {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>("forge:energy");

    private ForgeCapabilities() {}
}
