/*
 * Builds and registers one creative-menu tab for the "gtxfa" namespace and fills it with the mod's
 * tools, tiered apiary machines, modules and combs. The static DeferredRegister holds the tab's
 * supplier, and the tab itself is only built when that register is fired for the
 * "minecraft:creative_mode_tab" registry. The contents lambda runs later still, whenever the tab's
 * contents are collected, so every item it reads must be registered by then. The tab's id is
 * "gtxfa:main", and its icon is an electric scoop stack.
 */
package com.quaroza.gtxfa.registry;

import com.quaroza.gtxfa.machine.GTXFAMachines;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * All state is static and created when the class first loads. Loading the class only stores the
 * supplier in CREATIVE_TABS; no item is looked up at that point.
 */
public class GTXFACreativeTabs {
    // Creative Tabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(new ResourceLocation("minecraft", "creative_mode_tab"), "gtxfa");

    // Main Mod Creative Tab
    public static final RegistryObject<CreativeModeTab> GTXFA_TAB = CREATIVE_TABS.register("main", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.gtxfa"))
            .m_257737_(() -> new ItemStack(GTXFAItems.ELECTRIC_SCOOP.get()))
            .m_257501_((parameters, output) -> {
                // Tools
                output.m_246326_(GTXFAItems.ELECTRIC_SCOOP.get());
                // Each get() here runs inside the contents lambda, not when the class loads. So a
                // RegistryObject that is not yet bound fails only when the tab's contents are
                // built, not at startup.
                output.m_246326_(GTXFAItems.ELECTRIC_PRUNER.get());
                // The scoop, pruner and analyzer give three tool entries. The scoop also backs the
                // icon supplier, so removing it there and here must be kept in step.
                output.m_246326_(GTXFAItems.ELECTRIC_BEE_ANALYZER.get());

                // Electric Apiaries (tiers 1 to 8)
                for (int i = 1; i <= 8; i++) {
                    // i runs from 1 to 8 inclusive, which makes eight entries. Slot 0 of
                    // ELECTRIC_APIARY is never read, and the array needs at least nine slots or i
                    // = 8 throws ArrayIndexOutOfBoundsException. These entries go through
                    // asStack() and m_246342_, unlike the other lines, which pass items to
                    // m_246326_.
                    output.m_246342_(GTXFAMachines.ELECTRIC_APIARY[i].asStack());
                }

                // Apiary Modules
                output.m_246326_(GTXFAItems.BLANK_MODULE.get());
                // The module group has twelve entries, from BLANK_MODULE through FLOWER_MODULE.
                // The calls run in the order written, so their order here is the order they are
                // handed to the output.
                output.m_246326_(GTXFAItems.PRODUCTION_MODULE.get());
                output.m_246326_(GTXFAItems.MUTATION_MODULE.get());
                output.m_246326_(GTXFAItems.LIFESPAN_SHORT_MODULE.get());
                output.m_246326_(GTXFAItems.LIFESPAN_LONG_MODULE.get());
                output.m_246326_(GTXFAItems.HEATER_MODULE.get());
                output.m_246326_(GTXFAItems.COOLER_MODULE.get());
                output.m_246326_(GTXFAItems.HUMIDIFIER_MODULE.get());
                output.m_246326_(GTXFAItems.DRYER_MODULE.get());
                output.m_246326_(GTXFAItems.SKY_MODULE.get());
                output.m_246326_(GTXFAItems.LIGHT_MODULE.get());
                output.m_246326_(GTXFAItems.FLOWER_MODULE.get());

                // Comb Materials
                output.m_246326_(GTXFAItems.COAL_COMB.get());
                // The tab lists only what this lambda names. A new comb item is left out of the
                // tab until a line for it is added to the matching group here.
                output.m_246326_(GTXFAItems.POLYETHYLENE_COMB.get());

                // Liquid Comb Materials
                output.m_246326_(GTXFAItems.OIL_COMB.get());
                // The liquid group has seven entries, from OIL_COMB through LUBRICANT_COMB.
                output.m_246326_(GTXFAItems.OILSAND_COMB.get());
                output.m_246326_(GTXFAItems.HEAVY_FUEL_COMB.get());
                output.m_246326_(GTXFAItems.LIGHT_FUEL_COMB.get());
                output.m_246326_(GTXFAItems.NAPHTHA_COMB.get());
                output.m_246326_(GTXFAItems.DIESEL_COMB.get());
                output.m_246326_(GTXFAItems.LUBRICANT_COMB.get());

                // Solid Comb Materials
                // Metals
                output.m_246326_(GTXFAItems.IRON_COMB.get());
                // The metals group runs from IRON_COMB through INDIUM_COMB, twenty entries in all.
                output.m_246326_(GTXFAItems.COPPER_COMB.get());
                output.m_246326_(GTXFAItems.GOLD_COMB.get());
                output.m_246326_(GTXFAItems.SILVER_COMB.get());
                output.m_246326_(GTXFAItems.TIN_COMB.get());
                output.m_246326_(GTXFAItems.LEAD_COMB.get());
                output.m_246326_(GTXFAItems.ZINC_COMB.get());
                output.m_246326_(GTXFAItems.NICKEL_COMB.get());
                output.m_246326_(GTXFAItems.ALUMINIUM_COMB.get());
                output.m_246326_(GTXFAItems.COBALT_COMB.get());
                output.m_246326_(GTXFAItems.MANGANESE_COMB.get());
                output.m_246326_(GTXFAItems.CHROME_COMB.get());
                output.m_246326_(GTXFAItems.VANADIUM_COMB.get());
                output.m_246326_(GTXFAItems.TITANIUM_COMB.get());
                output.m_246326_(GTXFAItems.TUNGSTEN_COMB.get());
                output.m_246326_(GTXFAItems.MOLYBDENUM_COMB.get());
                output.m_246326_(GTXFAItems.BISMUTH_COMB.get());
                output.m_246326_(GTXFAItems.ANTIMONY_COMB.get());
                output.m_246326_(GTXFAItems.GALLIUM_COMB.get());
                output.m_246326_(GTXFAItems.INDIUM_COMB.get());
                // Metal Alloys
                output.m_246326_(GTXFAItems.STEEL_COMB.get());
                // The alloy group has twelve entries, from STEEL_COMB through
                // STERLING_SILVER_COMB.
                output.m_246326_(GTXFAItems.STAINLESS_STEEL_COMB.get());
                output.m_246326_(GTXFAItems.BRONZE_COMB.get());
                output.m_246326_(GTXFAItems.BRASS_COMB.get());
                output.m_246326_(GTXFAItems.ELECTRUM_COMB.get());
                output.m_246326_(GTXFAItems.INVAR_COMB.get());
                output.m_246326_(GTXFAItems.CUPRONICKEL_COMB.get());
                output.m_246326_(GTXFAItems.KANTHAL_COMB.get());
                output.m_246326_(GTXFAItems.NICHROME_COMB.get());
                output.m_246326_(GTXFAItems.MAGNALIUM_COMB.get());
                output.m_246326_(GTXFAItems.ROSE_GOLD_COMB.get());
                output.m_246326_(GTXFAItems.STERLING_SILVER_COMB.get());
                // Advanced Alloys
                output.m_246326_(GTXFAItems.TUNGSTEN_CARBIDE_COMB.get());
                // The advanced alloys group holds four entries, from TUNGSTEN_CARBIDE_COMB through
                // HSS_S_COMB.
                output.m_246326_(GTXFAItems.OSMIRIDIUM_COMB.get());
                output.m_246326_(GTXFAItems.HSS_G_COMB.get());
                output.m_246326_(GTXFAItems.HSS_S_COMB.get());
                // Solders
                output.m_246326_(GTXFAItems.SOLDERING_ALLOY_COMB.get());
                // The solders group has two entries. The plastics group that follows has six.
                output.m_246326_(GTXFAItems.TIN_ALLOY_COMB.get());
                // Plastics
                output.m_246326_(GTXFAItems.POLYBENZIMIDAZOLE_COMB.get());
                output.m_246326_(GTXFAItems.POLYPHENYLENE_SULFIDE_COMB.get());
                output.m_246326_(GTXFAItems.POLYTETRAFLUOROETHYLENE_COMB.get());
                output.m_246326_(GTXFAItems.POLYVINYL_CHLORIDE_COMB.get());
                output.m_246326_(GTXFAItems.EPOXY_COMB.get());
                output.m_246326_(GTXFAItems.REINFORCED_EPOXY_COMB.get());
                // Rubbers
                output.m_246326_(GTXFAItems.RUBBER_COMB.get());
                // The rubbers group holds three entries.
                output.m_246326_(GTXFAItems.SILICONE_RUBBER_COMB.get());
                output.m_246326_(GTXFAItems.STYRENE_BUTADIENE_RUBBER_COMB.get());
                // Chemical Comb Materials
                output.m_246326_(GTXFAItems.CARBON_COMB.get());
                // The chemical group has five entries, from CARBON_COMB through
                // CERTUS_QUARTZ_COMB.
                output.m_246326_(GTXFAItems.GLOWSTONE_COMB.get());
                output.m_246326_(GTXFAItems.SULFUR_COMB.get());
                output.m_246326_(GTXFAItems.QUARTZ_COMB.get());
                output.m_246326_(GTXFAItems.CERTUS_QUARTZ_COMB.get());
                // Elemental Comb Materials
                // Non-Metals and Gases
                output.m_246326_(GTXFAItems.AIR_COMB.get());
                // The non-metals and gases group has nine entries, from AIR_COMB through
                // NITROGEN_COMB, and includes slime and steam combs.
                output.m_246326_(GTXFAItems.HYDROGEN_COMB.get());
                output.m_246326_(GTXFAItems.SLIME_COMB.get());
                output.m_246326_(GTXFAItems.STEAM_COMB.get());
                output.m_246326_(GTXFAItems.HELIUM_COMB.get());
                output.m_246326_(GTXFAItems.NEON_COMB.get());
                output.m_246326_(GTXFAItems.CHLORINE_COMB.get());
                output.m_246326_(GTXFAItems.FLUORINE_COMB.get());
                output.m_246326_(GTXFAItems.NITROGEN_COMB.get());
                // Liquids
                output.m_246326_(GTXFAItems.WATER_COMB.get());
                // The liquids group holds three entries, from WATER_COMB through
                // SULFURIC_ACID_COMB.
                output.m_246326_(GTXFAItems.NITRIC_ACID_COMB.get());
                output.m_246326_(GTXFAItems.SULFURIC_ACID_COMB.get());
                // Rare and Precious Metals
                output.m_246326_(GTXFAItems.PLATINUM_COMB.get());
                // The rare metals group has six entries, from PLATINUM_COMB through
                // RUTHENIUM_COMB.
                output.m_246326_(GTXFAItems.PALLADIUM_COMB.get());
                output.m_246326_(GTXFAItems.RHODIUM_COMB.get());
                output.m_246326_(GTXFAItems.IRIDIUM_COMB.get());
                output.m_246326_(GTXFAItems.OSMIUM_COMB.get());
                output.m_246326_(GTXFAItems.RUTHENIUM_COMB.get());
                // Radioactives
                output.m_246326_(GTXFAItems.URANIUM_COMB.get());
                // The radioactives group holds three entries.
                output.m_246326_(GTXFAItems.THORIUM_COMB.get());
                output.m_246326_(GTXFAItems.PLUTONIUM_COMB.get());
                // Super Heavies
                output.m_246326_(GTXFAItems.NAQUADAH_COMB.get());
                // The last group has four entries, from NAQUADAH_COMB through NAQUADRIA_COMB. It
                // ends the lambda, and the builder's final call then produces the tab the register
                // supplies.
                output.m_246326_(GTXFAItems.NAQUADAH_ALLOY_COMB.get());
                output.m_246326_(GTXFAItems.NEUTRONIUM_COMB.get());
                output.m_246326_(GTXFAItems.NAQUADRIA_COMB.get());
            }).m_257652_());

    public static void addToTab(BuildCreativeModeTabContentsEvent event) {
    }
}
