package com.quaroza.gtxfa;

import com.gregtechceu.gtceu.api.addon.GTAddon;
import com.gregtechceu.gtceu.api.addon.IGTAddon;
import com.gregtechceu.gtceu.api.registry.registrate.GTRegistrate;

/**
 * GT addon entrypoint — only machine registration lives here.
 * Items/creative tab are handled in GTXFAMod via plain Forge DeferredRegisters.
 */
@GTAddon
public class GTXFAAddon implements IGTAddon {

    /**
     * Single instance shared by getRegistrate() and GTXFAMod, which registers it on the mod bus
     * and passes it to GTXFAMachines.init.
     */
    public static final GTRegistrate REGISTRATE = GTRegistrate.create(GTXFAMod.MOD_ID);

    @Override public GTRegistrate getRegistrate() { return REGISTRATE; }
    @Override public String addonModId()           { return GTXFAMod.MOD_ID; }

    @Override
    public void registerElements() {
        // No custom elements.
    }

    @Override
    public void initializeAddon() {
        GTXFAMod.LOGGER.info("[GTXFA] GT addon initialised.");
    }
}
