/*
 * Sets up the mod at load time. The constructor attaches the item and creative-tab deferred
 * registers and the GT registrate to the mod event bus, then adds listeners that run later as
 * registration events fire. Machine and recipe-type registration hang off GT's typed register
 * events, each picked by the generic type passed to addGenericListener. Comb suppliers are
 * injected from Forge's per-registry RegisterEvent once the item registry is reached. MOD_ID and
 * LOGGER are shared across the mod, and the GT addon class builds its registrate from MOD_ID.
 */
package com.quaroza.gtxfa;

import com.gregtechceu.gtceu.api.GTCEuAPI;
import com.gregtechceu.gtceu.api.machine.MachineDefinition;
import com.gregtechceu.gtceu.api.recipe.GTRecipeType;
import com.quaroza.gtxfa.machine.GTXFAMachines;
import com.quaroza.gtxfa.machine.GTXFARecipeTypes;
import com.quaroza.gtxfa.registry.GTXFACreativeTabs;
import com.quaroza.gtxfa.registry.GTXFAItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Mod entrypoint: wires up the registries and the GT registration events.
 */
@Mod(GTXFAMod.MOD_ID)
public class GTXFAMod {

    public static final String MOD_ID = "gtxfa";
    public static final Logger LOGGER  = LogManager.getLogger(MOD_ID);

    public GTXFAMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        GTXFAItems.ITEMS.register(modEventBus);
        GTXFACreativeTabs.CREATIVE_TABS.register(modEventBus);
        // Register GT machines via Registrate
        GTXFAAddon.REGISTRATE.registerRegistrate();


        modEventBus.addListener(GTXFACreativeTabs::addToTab);

        // LOWEST priority puts this after any higher-priority listeners on the same RegisterEvent,
        // and the false argument keeps cancelled events from being delivered here.
        modEventBus.addListener(EventPriority.LOWEST, false, RegisterEvent.class, this::onItemsRegistered);

        modEventBus.addGenericListener(MachineDefinition.class, this::registerMachines);
        modEventBus.addGenericListener(GTRecipeType.class, this::registerRecipeTypes);
    }

    /**
     * Registers the recipe types and then the GT machine definitions.
     */
    private void registerMachines(GTCEuAPI.RegisterEvent<ResourceLocation, MachineDefinition> event) {
        // Recipe-type init runs ahead of the machine init here as well as in registerRecipeTypes,
        // so machine init follows a recipe-type init even if this event fires first.
        GTXFARecipeTypes.init();
        GTXFAMachines.init(GTXFAAddon.REGISTRATE);
        LOGGER.info("[GTXFA] GT machines registered via event.");
    }

    /**
     * Registers our custom GT recipe types.
     */
    private void registerRecipeTypes(GTCEuAPI.RegisterEvent<ResourceLocation, GTRecipeType> event) {
        GTXFARecipeTypes.init();
    }

    /**
     * Injects the comb suppliers once the item registry is being registered.
     */
    private void onItemsRegistered(RegisterEvent event) {
        // RegisterEvent fires once per registry, so every other registry key returns early and the
        // injection runs only for items.
        if (!event.getRegistryKey().equals(ForgeRegistries.Keys.ITEMS)) return;
        GTXFAItems.injectCombSuppliers();
        LOGGER.info("[GTXFA] Comb suppliers injected (item registry phase).");
    }
}
