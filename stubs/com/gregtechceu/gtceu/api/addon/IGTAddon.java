// Stand-in for GregTech CEu (host mod): what GregTech asks of an addon.
package com.gregtechceu.gtceu.api.addon;

import com.gregtechceu.gtceu.api.registry.registrate.GTRegistrate;

public interface IGTAddon {

    GTRegistrate getRegistrate();

    String addonModId();

    void registerElements();

    void initializeAddon();
}
