/*
 * Registers the mod's items with Forge under the gtxfa namespace and links bee species to the
 * combs they drop. Each static field hands a supplier to one shared DeferredRegister, so the items
 * are built when Forge fires the item registry event, not when the class loads. Comb items are
 * made through simpleComb, which at that later point looks for a GTXFABee whose species value
 * matches the comb id and copies its body and stripe colors. injectCombSuppliers then gives each
 * listed bee's data a supplier that builds a stack of its comb; such a supplier must not be
 * invoked before the registry event has filled the RegistryObjects it reads.
 */
package com.quaroza.gtxfa.registry;

import com.quaroza.gtxfa.bees.GTXFABee;
import com.quaroza.gtxfa.item.CombItem;
import com.quaroza.gtxfa.item.ElectricBeeAnalyzerItem;
import com.quaroza.gtxfa.item.ElectricPrunerItem;
import com.quaroza.gtxfa.item.ElectricScoopItem;
import com.quaroza.gtxfa.item.ModuleItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All members are static, so loading this class runs every register call in textual order and
 * queues one entry per field; the Item objects themselves do not exist until the suppliers run.
 */
public class GTXFAItems {

    /**
     * Static initializers run top to bottom, so this field must stay above every field that calls
     * ITEMS.register or simpleComb; moving it lower would leave it null when those calls run and
     * class loading would fail. Registry names must be unique within this register, and a second
     * register call with an existing name is rejected by DeferredRegister.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "gtxfa");

    // Region Electric Tools
    public static final RegistryObject<Item> ELECTRIC_SCOOP = ITEMS.register("electric_scoop",
            ElectricScoopItem::new);
    /**
     * The electric tools are created through constructor references, so each of these classes
     * needs a constructor with no parameters; the field type stays Item, and callers that need the
     * subclass must cast the result of get().
     */
    public static final RegistryObject<Item> ELECTRIC_PRUNER = ITEMS.register("electric_pruner",
            ElectricPrunerItem::new);
    public static final RegistryObject<Item> ELECTRIC_BEE_ANALYZER = ITEMS.register("electric_bee_analyzer",
            ElectricBeeAnalyzerItem::new);
    // EndRegion

    public static final RegistryObject<Item> BLANK_MODULE = ITEMS.register("blank_module",
            () -> new Item(new Item.Properties()));
    /**
     * Each ModuleItem receives two translation keys built by hand from the registry name, one
     * ending in .tooltip and one in .eu. The keys and the registry name are separate strings, so
     * renaming a module means changing all three; nothing here checks that they agree or that the
     * keys exist in a language file.
     */
    public static final RegistryObject<Item> PRODUCTION_MODULE = ITEMS.register("production_module",
            () -> new ModuleItem("item.gtxfa.production_module.tooltip",
                    "item.gtxfa.production_module.eu"));
    public static final RegistryObject<Item> MUTATION_MODULE = ITEMS.register("mutation_module",
            () -> new ModuleItem("item.gtxfa.mutation_module.tooltip", "item.gtxfa.mutation_module.eu"));
    /**
     * The short and long lifespan modules follow the same pattern as the other modules and differ
     * only in their registry name and translation keys.
     */
    public static final RegistryObject<Item> LIFESPAN_SHORT_MODULE = ITEMS.register("lifespan_short_module",
            () -> new ModuleItem("item.gtxfa.lifespan_short_module.tooltip",
                    "item.gtxfa.lifespan_short_module.eu"));
    public static final RegistryObject<Item> LIFESPAN_LONG_MODULE = ITEMS.register("lifespan_long_module",
            () -> new ModuleItem("item.gtxfa.lifespan_long_module.tooltip",
                    "item.gtxfa.lifespan_long_module.eu"));
    public static final RegistryObject<Item> HEATER_MODULE = ITEMS.register("heater_module",
            () -> new ModuleItem("item.gtxfa.heater_module.tooltip", "item.gtxfa.heater_module.eu"));
    public static final RegistryObject<Item> COOLER_MODULE = ITEMS.register("cooler_module",
            () -> new ModuleItem("item.gtxfa.cooler_module.tooltip", "item.gtxfa.cooler_module.eu"));
    public static final RegistryObject<Item> HUMIDIFIER_MODULE = ITEMS.register("humidifier_module",
            () -> new ModuleItem("item.gtxfa.humidifier_module.tooltip",
                    "item.gtxfa.humidifier_module.eu"));
    public static final RegistryObject<Item> DRYER_MODULE = ITEMS.register("dryer_module",
            () -> new ModuleItem("item.gtxfa.dryer_module.tooltip", "item.gtxfa.dryer_module.eu"));
    public static final RegistryObject<Item> SKY_MODULE = ITEMS.register("sky_module",
            () -> new ModuleItem("item.gtxfa.sky_module.tooltip", "item.gtxfa.sky_module.eu"));
    public static final RegistryObject<Item> LIGHT_MODULE = ITEMS.register("light_module",
            () -> new ModuleItem("item.gtxfa.light_module.tooltip", "item.gtxfa.light_module.eu"));
    /**
     * Unlike BLANK_MODULE, which is a plain Item with default properties, every module from
     * PRODUCTION_MODULE down to here is a ModuleItem carrying its own pair of keys.
     */
    public static final RegistryObject<Item> FLOWER_MODULE = ITEMS.register("flower_module",
            () -> new ModuleItem("item.gtxfa.flower_module.tooltip", "item.gtxfa.flower_module.eu"));

    /**
     * Builds a CombItem for a single-item comb. Both body and stripe tints are taken from the
     * bee whose species path matches {@code id}; white is used when no bee matches.
     */
    private static RegistryObject<Item> simpleComb(String id) {
        // The registry name is the id with "_comb" appended, so simpleComb("iron") registers
        // iron_comb. The body of this lambda, including the bee lookup, runs only when Forge
        // invokes the supplier during registration, so GTXFABee data is read then and not while
        // this class initializes.
        return ITEMS.register(id + "_comb", () -> {
            // White is the fallback for both tints: if the loop below finds no bee whose species
            // value equals the id, the comb is built with 0xFFFFFF and 0xFFFFFF.
            int primary = 0xFFFFFF;
            int secondary = 0xFFFFFF;
            // values() returns a new array on each call and the scan is linear, so every comb
            // supplier walks the bee list from the start; with one call per comb this is a full
            // scan per comb during registration.
            for (GTXFABee bee : GTXFABee.values()) {
                // The match is exact, case-sensitive String equality between the id passed to
                // simpleComb and speciesId.m_135815_(). For example simpleComb("stainless_steel")
                // only picks up colors from a bee whose value is exactly "stainless_steel"; a
                // spelling such as "stainlesssteel" silently falls back to white rather than
                // failing.
                if (bee.getData().speciesId.m_135815_().equals(id)) {
                    primary = bee.getData().bodyColor;
                    secondary = bee.getData().stripeColor;
                    // Stopping at the first match means that if two bees report the same species
                    // value, the one earlier in GTXFABee.values() decides the comb colors.
                    break;
                }
            }
            // The argument order matters: the body color is passed first and the stripe color
            // second, matching the fields copied above.
            return new CombItem(primary, secondary);
        });
    }

    /**
     * Each comb field is paired with a GTXFABee constant inside injectCombSuppliers by hand;
     * adding a comb takes a field here, a bee whose species value equals the id for its colors,
     * and a setCombSupplier line below for the bee to drop it.
     */
    public static final RegistryObject<Item> COAL_COMB = simpleComb("coal");
    public static final RegistryObject<Item> POLYETHYLENE_COMB = simpleComb("polyethylene");
    public static final RegistryObject<Item> OIL_COMB = simpleComb("oil");
    public static final RegistryObject<Item> OILSAND_COMB = simpleComb("oilsand");
    public static final RegistryObject<Item> HEAVY_FUEL_COMB = simpleComb("heavy_fuel");
    public static final RegistryObject<Item> LIGHT_FUEL_COMB = simpleComb("light_fuel");
    public static final RegistryObject<Item> NAPHTHA_COMB = simpleComb("naphtha");
    public static final RegistryObject<Item> DIESEL_COMB = simpleComb("diesel");
    public static final RegistryObject<Item> LUBRICANT_COMB = simpleComb("lubricant");
    public static final RegistryObject<Item> IRON_COMB = simpleComb("iron");
    public static final RegistryObject<Item> COPPER_COMB = simpleComb("copper");
    public static final RegistryObject<Item> GOLD_COMB = simpleComb("gold");
    public static final RegistryObject<Item> SILVER_COMB = simpleComb("silver");
    public static final RegistryObject<Item> TIN_COMB = simpleComb("tin");
    public static final RegistryObject<Item> LEAD_COMB = simpleComb("lead");
    public static final RegistryObject<Item> ZINC_COMB = simpleComb("zinc");
    public static final RegistryObject<Item> NICKEL_COMB = simpleComb("nickel");
    public static final RegistryObject<Item> ALUMINIUM_COMB = simpleComb("aluminium");
    public static final RegistryObject<Item> COBALT_COMB = simpleComb("cobalt");
    public static final RegistryObject<Item> MANGANESE_COMB = simpleComb("manganese");

    /**
     * The string passed here, not the field name, decides both the registry name and which bee the
     * colors come from; the field name only matters to Java code that references it.
     */
    public static final RegistryObject<Item> CHROME_COMB = simpleComb("chrome");
    public static final RegistryObject<Item> VANADIUM_COMB = simpleComb("vanadium");
    public static final RegistryObject<Item> TITANIUM_COMB = simpleComb("titanium");
    public static final RegistryObject<Item> TUNGSTEN_COMB = simpleComb("tungsten");
    public static final RegistryObject<Item> MOLYBDENUM_COMB = simpleComb("molybdenum");
    public static final RegistryObject<Item> BISMUTH_COMB = simpleComb("bismuth");
    public static final RegistryObject<Item> ANTIMONY_COMB = simpleComb("antimony");
    public static final RegistryObject<Item> GALLIUM_COMB = simpleComb("gallium");
    public static final RegistryObject<Item> INDIUM_COMB = simpleComb("indium");

    public static final RegistryObject<Item> STEEL_COMB = simpleComb("steel");
    public static final RegistryObject<Item> STAINLESS_STEEL_COMB = simpleComb("stainless_steel");
    public static final RegistryObject<Item> BRONZE_COMB = simpleComb("bronze");
    public static final RegistryObject<Item> BRASS_COMB = simpleComb("brass");
    public static final RegistryObject<Item> ELECTRUM_COMB = simpleComb("electrum");
    public static final RegistryObject<Item> INVAR_COMB = simpleComb("invar");
    public static final RegistryObject<Item> CUPRONICKEL_COMB = simpleComb("cupronickel");
    public static final RegistryObject<Item> KANTHAL_COMB = simpleComb("kanthal");
    public static final RegistryObject<Item> NICHROME_COMB = simpleComb("nichrome");
    public static final RegistryObject<Item> MAGNALIUM_COMB = simpleComb("magnalium");
    public static final RegistryObject<Item> ROSE_GOLD_COMB = simpleComb("rose_gold");
    public static final RegistryObject<Item> STERLING_SILVER_COMB = simpleComb("sterling_silver");
    public static final RegistryObject<Item> TIN_ALLOY_COMB = simpleComb("tin_alloy");
    public static final RegistryObject<Item> SOLDERING_ALLOY_COMB = simpleComb("soldering_alloy");

    /**
     * Ids such as "hss_g" and "hss_s" are compared as whole strings, so they need bees with
     * exactly these values; a shared prefix gives no partial match.
     */
    public static final RegistryObject<Item> TUNGSTEN_CARBIDE_COMB = simpleComb("tungsten_carbide");
    public static final RegistryObject<Item> OSMIRIDIUM_COMB = simpleComb("osmiridium");
    public static final RegistryObject<Item> HSS_G_COMB = simpleComb("hss_g");
    public static final RegistryObject<Item> HSS_S_COMB = simpleComb("hss_s");

    public static final RegistryObject<Item> POLYBENZIMIDAZOLE_COMB = simpleComb("polybenzimidazole");
    public static final RegistryObject<Item> POLYPHENYLENE_SULFIDE_COMB = simpleComb("polyphenylene_sulfide");
    public static final RegistryObject<Item> POLYTETRAFLUOROETHYLENE_COMB = simpleComb(
            "polytetrafluoroethylene");
    public static final RegistryObject<Item> POLYVINYL_CHLORIDE_COMB = simpleComb("polyvinyl_chloride");
    public static final RegistryObject<Item> EPOXY_COMB = simpleComb("epoxy");
    public static final RegistryObject<Item> REINFORCED_EPOXY_COMB = simpleComb("reinforced_epoxy");
    public static final RegistryObject<Item> RUBBER_COMB = simpleComb("rubber");
    public static final RegistryObject<Item> SILICONE_RUBBER_COMB = simpleComb("silicone_rubber");
    public static final RegistryObject<Item> STYRENE_BUTADIENE_RUBBER_COMB = simpleComb(
            "styrene_butadiene_rubber");

    /**
     * The order of these fields sets the order of the register calls, while the order in
     * injectCombSuppliers is independent of it; the two lists do not have to line up.
     */
    public static final RegistryObject<Item> CARBON_COMB = simpleComb("carbon");
    public static final RegistryObject<Item> GLOWSTONE_COMB = simpleComb("glowstone");
    public static final RegistryObject<Item> PLATINUM_COMB = simpleComb("platinum");
    public static final RegistryObject<Item> PALLADIUM_COMB = simpleComb("palladium");
    public static final RegistryObject<Item> RHODIUM_COMB = simpleComb("rhodium");
    public static final RegistryObject<Item> IRIDIUM_COMB = simpleComb("iridium");
    public static final RegistryObject<Item> OSMIUM_COMB = simpleComb("osmium");
    public static final RegistryObject<Item> RUTHENIUM_COMB = simpleComb("ruthenium");
    public static final RegistryObject<Item> CHLORINE_COMB = simpleComb("chlorine");
    public static final RegistryObject<Item> FLUORINE_COMB = simpleComb("fluorine");
    public static final RegistryObject<Item> HELIUM_COMB = simpleComb("helium");
    public static final RegistryObject<Item> NEON_COMB = simpleComb("neon");
    public static final RegistryObject<Item> STEAM_COMB = simpleComb("steam");
    public static final RegistryObject<Item> NITROGEN_COMB = simpleComb("nitrogen");
    public static final RegistryObject<Item> SULFUR_COMB = simpleComb("sulfur");
    public static final RegistryObject<Item> WATER_COMB = simpleComb("water");
    public static final RegistryObject<Item> NITRIC_ACID_COMB = simpleComb("nitric_acid");
    public static final RegistryObject<Item> SULFURIC_ACID_COMB = simpleComb("sulfuric_acid");

    public static final RegistryObject<Item> NAQUADRIA_COMB = simpleComb("naquadria");
    public static final RegistryObject<Item> URANIUM_COMB = simpleComb("uranium");
    public static final RegistryObject<Item> THORIUM_COMB = simpleComb("thorium");
    public static final RegistryObject<Item> PLUTONIUM_COMB = simpleComb("plutonium");
    public static final RegistryObject<Item> NAQUADAH_COMB = simpleComb("naquadah");
    public static final RegistryObject<Item> NAQUADAH_ALLOY_COMB = simpleComb("naquadah_alloy");
    public static final RegistryObject<Item> NEUTRONIUM_COMB = simpleComb("neutronium");
    public static final RegistryObject<Item> DRILLING_FLUID_COMB = simpleComb("drilling_fluid");

    /**
     * Each dye comb id includes the "_dye" suffix, so the matching bee must report a species value
     * with that suffix too, for example "white_dye" rather than "white".
     */
    public static final RegistryObject<Item> WHITE_DYE_COMB = simpleComb("white_dye");
    public static final RegistryObject<Item> ORANGE_DYE_COMB = simpleComb("orange_dye");
    public static final RegistryObject<Item> MAGENTA_DYE_COMB = simpleComb("magenta_dye");
    public static final RegistryObject<Item> LIGHT_BLUE_DYE_COMB = simpleComb("light_blue_dye");
    public static final RegistryObject<Item> YELLOW_DYE_COMB = simpleComb("yellow_dye");
    public static final RegistryObject<Item> LIME_DYE_COMB = simpleComb("lime_dye");
    public static final RegistryObject<Item> PINK_DYE_COMB = simpleComb("pink_dye");
    public static final RegistryObject<Item> GRAY_DYE_COMB = simpleComb("gray_dye");
    public static final RegistryObject<Item> LIGHT_GRAY_DYE_COMB = simpleComb("light_gray_dye");
    public static final RegistryObject<Item> CYAN_DYE_COMB = simpleComb("cyan_dye");
    public static final RegistryObject<Item> PURPLE_DYE_COMB = simpleComb("purple_dye");
    public static final RegistryObject<Item> BLUE_DYE_COMB = simpleComb("blue_dye");
    public static final RegistryObject<Item> BROWN_DYE_COMB = simpleComb("brown_dye");
    public static final RegistryObject<Item> GREEN_DYE_COMB = simpleComb("green_dye");
    public static final RegistryObject<Item> RED_DYE_COMB = simpleComb("red_dye");
    public static final RegistryObject<Item> BLACK_DYE_COMB = simpleComb("black_dye");
    public static final RegistryObject<Item> AIR_COMB = simpleComb("air");
    public static final RegistryObject<Item> ETHYLENE_COMB = simpleComb("ethylene");
    public static final RegistryObject<Item> HYDROGEN_COMB = simpleComb("hydrogen");

    /**
     * These last three combs are wired at the end of the non-dye block in injectCombSuppliers,
     * after the acids and gases.
     */
    public static final RegistryObject<Item> SLIME_COMB = simpleComb("slime");
    public static final RegistryObject<Item> QUARTZ_COMB = simpleComb("quartz");
    public static final RegistryObject<Item> CERTUS_QUARTZ_COMB = simpleComb("certus_quartz");

    /**
     * Attach comb-drop suppliers to each GTXFABee entry.
     */
    public static void injectCombSuppliers() {
        // Each lambda captures the RegistryObject and calls get() only when the supplier is
        // invoked, so this method can run before the item registry event provided no bee asks for
        // its comb until after it; RegistryObject.get() throws if the entry is not filled yet.
        // Every invocation builds a new ItemStack with a count of one, so a caller can change the
        // stack it receives without affecting later drops.
        GTXFABee.COAL.getData().setCombSupplier(() -> new ItemStack(COAL_COMB.get()));
        GTXFABee.POLYETHYLENE.getData().setCombSupplier(() -> new ItemStack(POLYETHYLENE_COMB.get()));
        GTXFABee.OIL.getData().setCombSupplier(() -> new ItemStack(OIL_COMB.get()));
        GTXFABee.OILSAND.getData().setCombSupplier(() -> new ItemStack(OILSAND_COMB.get()));
        GTXFABee.HEAVY_FUEL.getData().setCombSupplier(() -> new ItemStack(HEAVY_FUEL_COMB.get()));
        GTXFABee.LIGHT_FUEL.getData().setCombSupplier(() -> new ItemStack(LIGHT_FUEL_COMB.get()));
        GTXFABee.NAPHTHA.getData().setCombSupplier(() -> new ItemStack(NAPHTHA_COMB.get()));
        GTXFABee.DIESEL.getData().setCombSupplier(() -> new ItemStack(DIESEL_COMB.get()));
        GTXFABee.LUBRICANT.getData().setCombSupplier(() -> new ItemStack(LUBRICANT_COMB.get()));
        // The bee constant and the comb field are paired only by their names on each line, so
        // pairing a bee with the wrong comb field compiles and runs; the drop would then show the
        // other comb.
        GTXFABee.IRON.getData().setCombSupplier(() -> new ItemStack(IRON_COMB.get()));
        GTXFABee.COPPER.getData().setCombSupplier(() -> new ItemStack(COPPER_COMB.get()));
        GTXFABee.GOLD.getData().setCombSupplier(() -> new ItemStack(GOLD_COMB.get()));
        GTXFABee.SILVER.getData().setCombSupplier(() -> new ItemStack(SILVER_COMB.get()));
        GTXFABee.TIN.getData().setCombSupplier(() -> new ItemStack(TIN_COMB.get()));
        GTXFABee.LEAD.getData().setCombSupplier(() -> new ItemStack(LEAD_COMB.get()));
        GTXFABee.ZINC.getData().setCombSupplier(() -> new ItemStack(ZINC_COMB.get()));
        GTXFABee.NICKEL.getData().setCombSupplier(() -> new ItemStack(NICKEL_COMB.get()));
        GTXFABee.ALUMINIUM.getData().setCombSupplier(() -> new ItemStack(ALUMINIUM_COMB.get()));
        GTXFABee.COBALT.getData().setCombSupplier(() -> new ItemStack(COBALT_COMB.get()));
        GTXFABee.MANGANESE.getData().setCombSupplier(() -> new ItemStack(MANGANESE_COMB.get()));
        GTXFABee.CHROME.getData().setCombSupplier(() -> new ItemStack(CHROME_COMB.get()));
        GTXFABee.VANADIUM.getData().setCombSupplier(() -> new ItemStack(VANADIUM_COMB.get()));
        GTXFABee.TITANIUM.getData().setCombSupplier(() -> new ItemStack(TITANIUM_COMB.get()));
        GTXFABee.TUNGSTEN.getData().setCombSupplier(() -> new ItemStack(TUNGSTEN_COMB.get()));
        GTXFABee.MOLYBDENUM.getData().setCombSupplier(() -> new ItemStack(MOLYBDENUM_COMB.get()));
        GTXFABee.BISMUTH.getData().setCombSupplier(() -> new ItemStack(BISMUTH_COMB.get()));
        GTXFABee.ANTIMONY.getData().setCombSupplier(() -> new ItemStack(ANTIMONY_COMB.get()));
        GTXFABee.GALLIUM.getData().setCombSupplier(() -> new ItemStack(GALLIUM_COMB.get()));
        GTXFABee.INDIUM.getData().setCombSupplier(() -> new ItemStack(INDIUM_COMB.get()));
        GTXFABee.STEEL.getData().setCombSupplier(() -> new ItemStack(STEEL_COMB.get()));
        // Long bee and field names are matched the same way as short ones; STAINLESS_STEEL here
        // must point at STAINLESS_STEEL_COMB, whose id "stainless_steel" also picked the tint.
        GTXFABee.STAINLESS_STEEL.getData().setCombSupplier(() -> new ItemStack(STAINLESS_STEEL_COMB.get()));
        GTXFABee.BRONZE.getData().setCombSupplier(() -> new ItemStack(BRONZE_COMB.get()));
        GTXFABee.BRASS.getData().setCombSupplier(() -> new ItemStack(BRASS_COMB.get()));
        GTXFABee.ELECTRUM.getData().setCombSupplier(() -> new ItemStack(ELECTRUM_COMB.get()));
        GTXFABee.INVAR.getData().setCombSupplier(() -> new ItemStack(INVAR_COMB.get()));
        GTXFABee.CUPRONICKEL.getData().setCombSupplier(() -> new ItemStack(CUPRONICKEL_COMB.get()));
        GTXFABee.KANTHAL.getData().setCombSupplier(() -> new ItemStack(KANTHAL_COMB.get()));
        GTXFABee.NICHROME.getData().setCombSupplier(() -> new ItemStack(NICHROME_COMB.get()));
        GTXFABee.MAGNALIUM.getData().setCombSupplier(() -> new ItemStack(MAGNALIUM_COMB.get()));
        GTXFABee.ROSE_GOLD.getData().setCombSupplier(() -> new ItemStack(ROSE_GOLD_COMB.get()));
        GTXFABee.STERLING_SILVER.getData().setCombSupplier(() -> new ItemStack(STERLING_SILVER_COMB.get()));
        GTXFABee.TIN_ALLOY.getData().setCombSupplier(() -> new ItemStack(TIN_ALLOY_COMB.get()));
        // The call is split across two lines only for length; it sets the same kind of supplier as
        // the single-line calls around it.
        GTXFABee.SOLDERING_ALLOY.getData()
                .setCombSupplier(() -> new ItemStack(SOLDERING_ALLOY_COMB.get()));
        GTXFABee.TUNGSTEN_CARBIDE.getData()
                .setCombSupplier(() -> new ItemStack(TUNGSTEN_CARBIDE_COMB.get()));
        GTXFABee.OSMIRIDIUM.getData().setCombSupplier(() -> new ItemStack(OSMIRIDIUM_COMB.get()));
        GTXFABee.HSS_G.getData().setCombSupplier(() -> new ItemStack(HSS_G_COMB.get()));
        GTXFABee.HSS_S.getData().setCombSupplier(() -> new ItemStack(HSS_S_COMB.get()));
        GTXFABee.POLYBENZIMIDAZOLE.getData()
                .setCombSupplier(() -> new ItemStack(POLYBENZIMIDAZOLE_COMB.get()));
        GTXFABee.POLYPHENYLENE_SULFIDE.getData()
                .setCombSupplier(() -> new ItemStack(POLYPHENYLENE_SULFIDE_COMB.get()));
        GTXFABee.POLYTETRAFLUOROETHYLENE.getData()
                .setCombSupplier(() -> new ItemStack(POLYTETRAFLUOROETHYLENE_COMB.get()));
        GTXFABee.POLYVINYL_CHLORIDE.getData()
                .setCombSupplier(() -> new ItemStack(POLYVINYL_CHLORIDE_COMB.get()));
        GTXFABee.EPOXY.getData().setCombSupplier(() -> new ItemStack(EPOXY_COMB.get()));
        GTXFABee.REINFORCED_EPOXY.getData()
                .setCombSupplier(() -> new ItemStack(REINFORCED_EPOXY_COMB.get()));
        GTXFABee.RUBBER.getData().setCombSupplier(() -> new ItemStack(RUBBER_COMB.get()));
        GTXFABee.SILICONE_RUBBER.getData()
                .setCombSupplier(() -> new ItemStack(SILICONE_RUBBER_COMB.get()));
        GTXFABee.STYRENE_BUTADIENE_RUBBER.getData()
                .setCombSupplier(() -> new ItemStack(STYRENE_BUTADIENE_RUBBER_COMB.get()));
        GTXFABee.CARBON.getData().setCombSupplier(() -> new ItemStack(CARBON_COMB.get()));
        GTXFABee.GLOWSTONE.getData().setCombSupplier(() -> new ItemStack(GLOWSTONE_COMB.get()));
        // SULFUR is wired here between GLOWSTONE and CHLORINE, while its comb field sits among the
        // gases; the order of calls in this method has no effect on the result.
        GTXFABee.SULFUR.getData().setCombSupplier(() -> new ItemStack(SULFUR_COMB.get()));
        GTXFABee.CHLORINE.getData().setCombSupplier(() -> new ItemStack(CHLORINE_COMB.get()));
        GTXFABee.FLUORINE.getData().setCombSupplier(() -> new ItemStack(FLUORINE_COMB.get()));
        GTXFABee.HELIUM.getData().setCombSupplier(() -> new ItemStack(HELIUM_COMB.get()));
        GTXFABee.NEON.getData().setCombSupplier(() -> new ItemStack(NEON_COMB.get()));
        GTXFABee.STEAM.getData().setCombSupplier(() -> new ItemStack(STEAM_COMB.get()));
        GTXFABee.NITROGEN.getData().setCombSupplier(() -> new ItemStack(NITROGEN_COMB.get()));
        GTXFABee.WATER.getData().setCombSupplier(() -> new ItemStack(WATER_COMB.get()));
        GTXFABee.NITRIC_ACID.getData().setCombSupplier(() -> new ItemStack(NITRIC_ACID_COMB.get()));
        GTXFABee.SULFURIC_ACID.getData()
                .setCombSupplier(() -> new ItemStack(SULFURIC_ACID_COMB.get()));
        GTXFABee.ETHYLENE.getData().setCombSupplier(() -> new ItemStack(ETHYLENE_COMB.get()));
        // AIR, ETHYLENE and HYDROGEN combs are declared after the dye combs but are wired here
        // before the dye section.
        GTXFABee.AIR.getData().setCombSupplier(() -> new ItemStack(AIR_COMB.get()));
        GTXFABee.HYDROGEN.getData().setCombSupplier(() -> new ItemStack(HYDROGEN_COMB.get()));
        GTXFABee.SLIME.getData().setCombSupplier(() -> new ItemStack(SLIME_COMB.get()));
        GTXFABee.QUARTZ.getData().setCombSupplier(() -> new ItemStack(QUARTZ_COMB.get()));
        GTXFABee.CERTUS_QUARTZ.getData().setCombSupplier(() -> new ItemStack(CERTUS_QUARTZ_COMB.get()));
        GTXFABee.PLATINUM.getData().setCombSupplier(() -> new ItemStack(PLATINUM_COMB.get()));
        GTXFABee.PALLADIUM.getData().setCombSupplier(() -> new ItemStack(PALLADIUM_COMB.get()));
        GTXFABee.RHODIUM.getData().setCombSupplier(() -> new ItemStack(RHODIUM_COMB.get()));
        GTXFABee.IRIDIUM.getData().setCombSupplier(() -> new ItemStack(IRIDIUM_COMB.get()));
        GTXFABee.OSMIUM.getData().setCombSupplier(() -> new ItemStack(OSMIUM_COMB.get()));
        GTXFABee.RUTHENIUM.getData().setCombSupplier(() -> new ItemStack(RUTHENIUM_COMB.get()));
        GTXFABee.URANIUM.getData().setCombSupplier(() -> new ItemStack(URANIUM_COMB.get()));
        GTXFABee.THORIUM.getData().setCombSupplier(() -> new ItemStack(THORIUM_COMB.get()));
        GTXFABee.PLUTONIUM.getData().setCombSupplier(() -> new ItemStack(PLUTONIUM_COMB.get()));
        GTXFABee.NAQUADAH.getData().setCombSupplier(() -> new ItemStack(NAQUADAH_COMB.get()));
        GTXFABee.NAQUADAH_ALLOY.getData().setCombSupplier(() -> new ItemStack(NAQUADAH_ALLOY_COMB.get()));
        GTXFABee.NEUTRONIUM.getData().setCombSupplier(() -> new ItemStack(NEUTRONIUM_COMB.get()));
        GTXFABee.NAQUADRIA.getData().setCombSupplier(() -> new ItemStack(NAQUADRIA_COMB.get()));
        // This is the last non-dye pairing; the dye bees below use the same pattern with combs
        // whose ids end in "_dye".
        GTXFABee.DRILLING_FLUID.getData().setCombSupplier(() -> new ItemStack(DRILLING_FLUID_COMB.get()));

        // Dyes
        GTXFABee.WHITE_DYE.getData().setCombSupplier(() -> new ItemStack(WHITE_DYE_COMB.get()));
        // As with every line in this method, a bee gets a comb supplier only if it appears here; a
        // bee listed in GTXFABee but not in this method keeps whatever supplier its data already
        // held.
        GTXFABee.ORANGE_DYE.getData().setCombSupplier(() -> new ItemStack(ORANGE_DYE_COMB.get()));
        GTXFABee.MAGENTA_DYE.getData().setCombSupplier(() -> new ItemStack(MAGENTA_DYE_COMB.get()));
        GTXFABee.LIGHT_BLUE_DYE.getData().setCombSupplier(() -> new ItemStack(LIGHT_BLUE_DYE_COMB.get()));
        GTXFABee.YELLOW_DYE.getData().setCombSupplier(() -> new ItemStack(YELLOW_DYE_COMB.get()));
        GTXFABee.LIME_DYE.getData().setCombSupplier(() -> new ItemStack(LIME_DYE_COMB.get()));
        GTXFABee.PINK_DYE.getData().setCombSupplier(() -> new ItemStack(PINK_DYE_COMB.get()));
        GTXFABee.GRAY_DYE.getData().setCombSupplier(() -> new ItemStack(GRAY_DYE_COMB.get()));
        GTXFABee.LIGHT_GRAY_DYE.getData().setCombSupplier(() -> new ItemStack(LIGHT_GRAY_DYE_COMB.get()));
        GTXFABee.CYAN_DYE.getData().setCombSupplier(() -> new ItemStack(CYAN_DYE_COMB.get()));
        GTXFABee.PURPLE_DYE.getData().setCombSupplier(() -> new ItemStack(PURPLE_DYE_COMB.get()));
        GTXFABee.BLUE_DYE.getData().setCombSupplier(() -> new ItemStack(BLUE_DYE_COMB.get()));
        GTXFABee.BROWN_DYE.getData().setCombSupplier(() -> new ItemStack(BROWN_DYE_COMB.get()));
        GTXFABee.GREEN_DYE.getData().setCombSupplier(() -> new ItemStack(GREEN_DYE_COMB.get()));
        GTXFABee.RED_DYE.getData().setCombSupplier(() -> new ItemStack(RED_DYE_COMB.get()));
        // This is the final pairing, so after the method returns every bee listed above holds a
        // supplier that builds its own comb.
        GTXFABee.BLACK_DYE.getData().setCombSupplier(() -> new ItemStack(BLACK_DYE_COMB.get()));
    }
}
