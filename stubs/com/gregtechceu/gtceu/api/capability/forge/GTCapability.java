// Stand-in for GregTech CEu (host mod): GregTech's capabilities.
package com.gregtechceu.gtceu.api.capability.forge;

import com.gregtechceu.gtceu.api.capability.IElectricItem;

import net.minecraftforge.common.capabilities.Capability;

public final class GTCapability {
    public static final Capability<IElectricItem> CAPABILITY_ELECTRIC_ITEM = new Capability<>("gtceu:electric_item");

    private GTCapability() {}
}
