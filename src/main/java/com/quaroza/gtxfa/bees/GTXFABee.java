/*
 * Defines a fixed catalog of bee species as enum constants, each wrapping a BeeData record
 * produced by a fluent Builder while the enum class initializes. Each chain sets an id, genus and
 * species name, three colours, a pair of mutation parents with a chance, optional mutation
 * conditions, behaviour presets and optional extra products, and build() then copies everything
 * into BeeData. Parents from this mod are named through rl(), which uses the same namespace as
 * builder(), so an entry refers to another by id rather than by constant and can name one declared
 * further down. Item lookups for products are wrapped in suppliers, so no item registry or item
 * holder is read until a consumer calls get(). The comb supplier is the one BeeData field that can
 * change after construction; it starts null for every entry and must be installed through
 * setCombSupplier before hasComb reports true.
 */
package com.quaroza.gtxfa.bees;

import com.quaroza.gtxfa.bees.mutations.MutationConditionClimate;
import com.quaroza.gtxfa.bees.mutations.MutationConditionDimension;
import com.quaroza.gtxfa.bees.mutations.MutationConditionTime;
import com.quaroza.gtxfa.bees.mutations.MutationConditionYLevel;
import com.quaroza.gtxfa.registry.GTXFAItems;

import forestry.api.apiculture.ForestryBeeSpecies;
import forestry.api.core.HumidityType;
import forestry.api.core.TemperatureType;
import forestry.api.genetics.IMutationCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Constants are constructed in declaration order when the class initializes, and each runs its
 * builder chain exactly once then. The resulting BeeData is kept for the life of the class, so
 * every getData call on the same constant returns the same object.
 */
public enum GTXFABee {

    /**
     * Setters other than condition and addProduct each write their own field, so the order of
     * calls only matters when a setter is repeated, in which case the later call replaces the
     * earlier one. Here the chain sets cave dwelling, CAVE flowers and a DOWN_2 temperature
     * tolerance on top of the defaults.
     */
    COAL(BeeData.builder("coal", "carbonapis", "carbonis")
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.RURAL, 0.1F)
            .colors(0x1A1A1A, 0x444444, 0x333333)
            .parents(ForestryBeeSpecies.MONASTIC, ForestryBeeSpecies.CULTIVATED, 0.12F)
            .speed(SpeedPreset.SLOW).cave().flower(FlowerPreset.CAVE).tempTolerance(TolerancePreset.DOWN_2).build()
    ),

    /**
     * rl("ethylene") only builds an id, so naming ETHYLENE before that constant is declared causes
     * no initialization-order problem. The id equals the speciesId that ETHYLENE's
     * builder("ethylene", ...) produces, because both use the gtxfa namespace.
     */
    POLYETHYLENE(BeeData.builder("polyethylene", "polapis", "polyethylenus")
            .parents(ForestryBeeSpecies.INDUSTRIOUS, rl("ethylene"), 0.10F)
            .colors(0xE8E8E8, 0x3A7DCE, 0xBBBBBB)
            .speed(SpeedPreset.SLOW).build()
    ),

    OIL(BeeData.builder("oil", "oleapis", "petroleus")
            .parents(rl("carbon"), ForestryBeeSpecies.MODEST, .08F)
            .colors(0x1A1410, 0x0A0408, 0x2A2418)
            .cave().flower(FlowerPreset.CAVE).effect(EffectPreset.IGNITION).tempTolerance(TolerancePreset.DOWN_1).build()
    ),

    /**
     * This is the only entry that calls combChance, lowering it from the Builder default of 0.2 to
     * 0.10. Every other entry keeps 0.2.
     */
    OILSAND(BeeData.builder("oilsand", "oleapis", "oleareneus")
            .parents(rl("oil"), ForestryBeeSpecies.AUSTERE, .08f)
            .colors(0xC8B478, 0xA89458, 0xE8D498)
            .combChance(.10f)
            .cave().flower(FlowerPreset.CACTI).effect(EffectPreset.IGNITION).tempTolerance(TolerancePreset.UP_2).humidTolerance(TolerancePreset.DOWN_1).build()
    ),

    /**
     * This is the only entry that sets pollination, replacing the AVERAGE default with FASTEST.
     * Fertility 8 replaces the default of 2.
     */
    IRIDIUM(BeeData.builder("iridium", "irapis", "irideus")
            .parents(rl("platinum"), rl("tungsten"), 0.05F)
            .colors(0xF0F0F0, 0xD0D0D0, 0xFFFFFF)
            .effect(EffectPreset.EXPLORATION).fertility(8).pollination(PollinationPreset.FASTEST).tempTolerance(TolerancePreset.BOTH_2).build()
    ),

    URANIUM(BeeData.builder("uranium", "uranapis", "uraneus")
            .parents(rl("lead"), ForestryBeeSpecies.DEMONIC, 0.05F)
            .colors(0x50C878, 0x30A858, 0x70E898)
            .lifespan(LifespanPreset.SHORTEST).cave().flower(FlowerPreset.CAVE).effect(EffectPreset.RADIOACTIVE).activity(ActivityPreset.CATHEMERAL).tempTolerance(TolerancePreset.BOTH_2).build()
    ),

    THORIUM(BeeData.builder("thorium", "thorapis", "thoreus")
            .parents(rl("uranium"), rl("lead"), 0.05F)
            .colors(0x5A9050, 0x3A7030, 0x7AB070)
            .cave().flower(FlowerPreset.CAVE).effect(EffectPreset.RADIOACTIVE).tempTolerance(TolerancePreset.DOWN_1).build()
    ),

    PLUTONIUM(BeeData.builder("plutonium", "plutapis", "plutoneus")
            .parents(rl("uranium"), rl("thorium"), 0.04F)
            .colors(0x3C8030, 0x1C6010, 0x5CA050)
            .cave().flower(FlowerPreset.CAVE).effect(EffectPreset.RADIOACTIVE).activity(ActivityPreset.CATHEMERAL).tempTolerance(TolerancePreset.BOTH_3).build()
    ),

    NAQUADAH(BeeData.builder("naquadah", "naqapis", "naquadaeus")
            .parents(rl("plutonium"), rl("titanium"), 0.03F)
            .colors(0x284028, 0x182818, 0x385038)
            .effect(EffectPreset.MISANTHROPE).speed(SpeedPreset.SLOWEST).cave().flower(FlowerPreset.CAVE).activity(ActivityPreset.NOCTURNAL).tempTolerance(TolerancePreset.DOWN_2).territory(TerritoryPreset.LARGE).build()
    ),

    NAQUADAH_ALLOY(BeeData.builder("naquadah_alloy", "naqapis", "naquadaeusalloyed")
            .parents(rl("osmiridium"), rl("naquadah"), 0.04F)
            .colors(0x143014, 0x041004, 0x245024)
            .effect(EffectPreset.MISANTHROPE).speed(SpeedPreset.SLOWEST).lifespan(LifespanPreset.LONGEST).cave().flower(FlowerPreset.CAVE).activity(ActivityPreset.NOCTURNAL).tempTolerance(TolerancePreset.DOWN_2).territory(TerritoryPreset.LARGER).build()
    ),

    /**
     * fertility(0) stores zero unchanged, because the Builder performs no range check on
     * fertility. This entry sets both tolerance presets, an IMMORTAL lifespan and the LARGEST
     * territory.
     */
    NEUTRONIUM(BeeData.builder("neutronium", "neutapis", "neutroneus")
            .parents(rl("naquadah"), rl("plutonium"), 0.01F)
            .colors(0x404040, 0x202020, 0x606060)
            .fertility(0).speed(SpeedPreset.SLOWEST).lifespan(LifespanPreset.IMMORTAL).cave().flower(FlowerPreset.CAVE).effect(EffectPreset.REPULSION).activity(ActivityPreset.CATHEMERAL).tempTolerance(TolerancePreset.BOTH_2).humidTolerance(TolerancePreset.BOTH_2).territory(TerritoryPreset.LARGEST).build()
    ),

    /**
     * Entries that call only colors and parents keep every other Builder default: fertility 2,
     * NORMAL speed and lifespan, no tolerances, DIURNAL activity, VANILLA flowers, no effect,
     * AVERAGE pollination and territory, no rain or cave flag, and a comb chance of 0.2.
     */
    IRON(BeeData.builder("iron", "ferapis", "ferreus")
            .colors(0x9AA3A3, 0xB0B0B0, 0x888888)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.INDUSTRIOUS, 0.10F)
            .build()
    ),

    COPPER(BeeData.builder("copper", "cupapis", "cupreus")
            .colors(0xE07840, 0xC05020, 0xD06030)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.MEADOWS, 0.10F)
            .build()
    ),

    GOLD(BeeData.builder("gold", "auruapis", "aureus")
            .colors(0xFFD700, 0xFFAA00, 0xFFEE55)
            .parents(rl("iron"), rl("lead"), 0.08F)
            .build()
    ),

    SILVER(BeeData.builder("silver", "argentapis", "argenteus")
            .colors(0xC8C8C8, 0xA0A0A0, 0xE0E0E0)
            .parents(ForestryBeeSpecies.MODEST, rl("lead"), 0.08F)
            .build()
    ),

    TIN(BeeData.builder("tin", "stanapis", "stanneus")
            .colors(0xC0C0C0, 0x909090, 0xD8D8D8)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.FOREST, 0.10F)
            .build()
    ),

    LEAD(BeeData.builder("lead", "plumbapis", "plumbeus")
            .colors(0x5A5A8A, 0x3A3A6A, 0x7A7AAA)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.AUSTERE, 0.10F)
            .build()
    ),

    ZINC(BeeData.builder("zinc", "zincapis", "zinceus")
            .colors(0xD0D0D0, 0xA8A8A8, 0xE8E8E8)
            .parents(rl("tin"), rl("iron"), 0.10F)
            .build()
    ),

    NICKEL(BeeData.builder("nickel", "nicapis", "nickeleus")
            .colors(0xA8A8A8, 0x888888, 0xC8C8C8)
            .parents(rl("iron"), rl("copper"), 0.10F)
            .build()
    ),

    /**
     * condition() appends to a list rather than replacing, so the mutation condition list is the
     * one setting that accumulates across calls. Here it ends up holding a single climate
     * condition created by MutationConditionClimate.minTemp with HOT.
     */
    ALUMINIUM(BeeData.builder("aluminium", "alapis", "alumineus")
            .colors(0xC8E0E8, 0x90B8C8, 0xE0F0F8)
            .parents(rl("iron"), rl("zinc"), 0.08F)
            .condition(MutationConditionClimate.minTemp(TemperatureType.HOT))
            .build()
    ),

    /**
     * The dimension condition comes from MutationConditionDimension.nether(). QUARTZ,
     * CERTUS_QUARTZ and SULFUR use the same factory.
     */
    COBALT(BeeData.builder("cobalt", "coapis", "cobalteus")
            .colors(0x5B7FD4, 0x3A5FBF, 0x7A9FE8)
            .parents(rl("nickel"), rl("iron"), 0.08F)
            .condition(MutationConditionDimension.nether())
            .build()
    ),

    MANGANESE(BeeData.builder("manganese", "manapis", "manganeus")
            .colors(0x9E8C8C, 0x7E6C6C, 0xBEACAC)
            .parents(rl("iron"), rl("red_dye"), 0.08F)
            .build()
    ),

    CHROME(BeeData.builder("chrome", "chrapis", "chromeus")
            .colors(0xE8A0A0, 0xC87878, 0xF8C0C0)
            .parents(rl("red_dye"), rl("aluminium"), 0.06F)
            .build()
    ),

    VANADIUM(BeeData.builder("vanadium", "vanapis", "vanadeus")
            .colors(0x808080, 0x606060, 0xA0A0A0)
            .parents(rl("iron"), rl("chrome"), 0.05F)
            .build()
    ),

    TITANIUM(BeeData.builder("titanium", "titapis", "titaneus")
            .colors(0xD0C8FF, 0xA098EE, 0xE8E0FF)
            .parents(rl("aluminium"), rl("chrome"), 0.05F)
            .build()
    ),

    TUNGSTEN(BeeData.builder("tungsten", "wolfrapis", "wolframeus")
            .colors(0x4A4A4A, 0x2A2A2A, 0x6A6A6A)
            .parents(ForestryBeeSpecies.EXOTIC, rl("manganese"), 0.05F)
            .condition(MutationConditionClimate.minTemp(TemperatureType.HELLISH))
            .build()
    ),

    MOLYBDENUM(BeeData.builder("molybdenum", "molyapis", "molybdeus")
            .colors(0xB4C8D4, 0x84A8C4, 0xD4E0E8)
            .parents(rl("cobalt"), rl("lead"), 0.06F)
            .build()
    ),

    BISMUTH(BeeData.builder("bismuth", "bisapis", "bismutheus")
            .colors(0xB09090, 0x907070, 0xD0B0B0)
            .parents(rl("lead"), rl("antimony"), 0.08F)
            .build()
    ),

    ANTIMONY(BeeData.builder("antimony", "stibapis", "antimoneus")
            .colors(0x888888, 0x686868, 0xA8A8A8)
            .parents(rl("lead"), rl("zinc"), 0.08F)
            .build()
    ),

    GALLIUM(BeeData.builder("gallium", "galapis", "galleus")
            .colors(0xD4D4FF, 0xB4B4EE, 0xE8E8FF)
            .parents(rl("aluminium"), rl("zinc"), 0.06F)
            .build()
    ),

    INDIUM(BeeData.builder("indium", "indapis", "indeus")
            .colors(0xC8C8FF, 0xA8A8EE, 0xE0E0FF)
            .parents(rl("lead"), rl("zinc"), 0.06F)
            .build()
    ),

    STEEL(BeeData.builder("steel", "ferrapis", "ferroacerbus")
            .colors(0x8C8C9E, 0x6C6C7E, 0xACACBE)
            .parents(rl("iron"), rl("carbon"), 0.08F)
            .build()
    ),

    STAINLESS_STEEL(BeeData.builder("stainless_steel", "inoxapis", "inoxidabilis")
            .colors(0xC8C8D8, 0xA8A8C8, 0xE0E0F0)
            .parents(rl("steel"), rl("chrome"), 0.05F)
            .condition(MutationConditionClimate.minTemp(TemperatureType.HOT))
            .build()
    ),

    BRONZE(BeeData.builder("bronze", "bronzapis", "aeneus")
            .colors(0xCD7F32, 0xAD5F12, 0xED9F52)
            .parents(rl("copper"), rl("tin"), 0.10F)
            .build()
    ),

    BRASS(BeeData.builder("brass", "latapis", "orichalceus")
            .colors(0xB5A642, 0x958622, 0xD5C662)
            .parents(rl("copper"), rl("zinc"), 0.10F)
            .build()
    ),

    ELECTRUM(BeeData.builder("electrum", "electapis", "electreus")
            .colors(0xFFEA70, 0xEECA40, 0xFFFF90)
            .parents(rl("gold"), rl("silver"), 0.10F)
            .build()
    ),

    INVAR(BeeData.builder("invar", "invarapis", "invariabilis")
            .colors(0xB4B49A, 0x94947A, 0xD4D4BA)
            .parents(rl("iron"), rl("nickel"), 0.10F)
            .build()
    ),

    CUPRONICKEL(BeeData.builder("cupronickel", "cupnapis", "cupronickeus")
            .colors(0xB47854, 0x945834, 0xD49874)
            .parents(rl("copper"), rl("nickel"), 0.10F)
            .build()
    ),

    KANTHAL(BeeData.builder("kanthal", "kanapis", "kanthaleus")
            .colors(0xC8C0A8, 0xA8A088, 0xE8E0C8)
            .parents(rl("iron"), rl("aluminium"), 0.06F)
            .build()
    ),

    NICHROME(BeeData.builder("nichrome", "nichapis", "nichromateus")
            .colors(0xC8B4B4, 0xA89494, 0xE8D4D4)
            .parents(rl("nickel"), rl("chrome"), 0.06F)
            .build()
    ),

    MAGNALIUM(BeeData.builder("magnalium", "magnaapis", "magnaleus")
            .colors(0xD4D8E0, 0xB4B8C0, 0xF0F4FF)
            .parents(rl("aluminium"), rl("copper"), 0.08F)
            .build()
    ),

    ROSE_GOLD(BeeData.builder("rose_gold", "rosaapis", "rosaureus")
            .colors(0xFFB080, 0xFF9060, 0xFFD0A0)
            .parents(rl("gold"), rl("copper"), 0.08F)
            .build()
    ),

    STERLING_SILVER(BeeData.builder("sterling_silver", "sterapis", "argentumsterlingi")
            .colors(0xE8E8FF, 0xC8C8EE, 0xFFFFFF)
            .parents(rl("silver"), rl("copper"), 0.08F)
            .build()
    ),

    TIN_ALLOY(BeeData.builder("tin_alloy", "stanapis", "stannoalloyed")
            .parents(rl("tin"), rl("copper"), 0.12F)
            .colors(0xD8D8B8, 0xB8B898, 0xF0F0D0)
            .build()
    ),

    SOLDERING_ALLOY(BeeData.builder("soldering_alloy", "soldapis", "stannosumus")
            .parents(rl("tin"), rl("lead"), 0.10F)
            .colors(0xC0C0A0, 0xA0A080, 0xE0E0C0)
            .build()
    ),

    /**
     * The condition call sits between parents and colors, which has no effect on the result
     * because each setter writes a separate field. The two-argument hotAndDry factory receives HOT
     * and ARID.
     */
    TUNGSTEN_CARBIDE(BeeData.builder("tungsten_carbide", "carbuapis", "tungstenocarbideus")
            .parents(rl("carbon"), rl("tungsten"), 0.05F)
            .condition(MutationConditionClimate.hotAndDry(TemperatureType.HOT, HumidityType.ARID))
            .colors(0x303030, 0x181818, 0x484848)
            .speed(SpeedPreset.SLOW).cave().flower(FlowerPreset.CAVE).tempTolerance(TolerancePreset.UP_3).humidTolerance(TolerancePreset.DOWN_2).build()
    ),

    OSMIRIDIUM(BeeData.builder("osmiridium", "osirapis", "osmireus")
            .parents(rl("osmium"), rl("iridium"), 0.05F)
            .colors(0x4060A8, 0x203888, 0x6080C8)
            .effect(EffectPreset.EXPLORATION).speed(SpeedPreset.SLOW).tempTolerance(TolerancePreset.BOTH_2).build()
    ),

    HSS_G(BeeData.builder("hss_g", "hssapis", "velociacierus")
            .parents(rl("tungsten_carbide"), rl("molybdenum"), 0.06F)
            .colors(0xC8B870, 0xA89850, 0xE8D890)
            .speed(SpeedPreset.FAST).build()
    ),

    HSS_S(BeeData.builder("hss_s", "hssapis", "velociacierussuper")
            .parents(rl("hss_g"), rl("osmium"), 0.04F)
            .colors(0xD8C888, 0xB8A868, 0xF8E8A8)
            .speed(SpeedPreset.FASTER).build()
    ),

    POLYBENZIMIDAZOLE(BeeData.builder("polybenzimidazole", "pbiapis", "polybenzimidazoleus")
            .colors(0x3C3C50, 0x1C1C30, 0x5C5C70)
            .parents(rl("polytetrafluoroethylene"), rl("titanium"), 0.03F)
            .condition(MutationConditionClimate.minTemp(TemperatureType.HELLISH))
            .build()
    ),

    POLYPHENYLENE_SULFIDE(BeeData.builder("polyphenylene_sulfide", "pesapis", "polyphenylenus")
            .colors(0xF0E8C0, 0xD0C890, 0xFFFFD8)
            .parents(rl("polyethylene"), rl("sulfur"), 0.05F)
            .build()
    ),

    POLYTETRAFLUOROETHYLENE(BeeData.builder("polytetrafluoroethylene", "ptfeapis", "polytetrafluoreus")
            .colors(0xF8F8F8, 0xD8D8D8, 0xFFFFFF)
            .parents(rl("polyethylene"), rl("fluorine"), 0.04F)
            .build()
    ),

    POLYVINYL_CHLORIDE(BeeData.builder("polyvinyl_chloride", "pvcapis", "polychloreus")
            .colors(0xE0D8C8, 0xC0B8A8, 0xF8F0E0)
            .parents(rl("carbon"), rl("chlorine"), 0.06F)
            .build()
    ),

    EPOXY(BeeData.builder("epoxy", "epoapis", "epoxideus")
            .colors(0xC8A860, 0xA88040, 0xE8C880)
            .parents(rl("carbon"), rl("water"), 0.08F)
            .build()
    ),

    REINFORCED_EPOXY(BeeData.builder("reinforced_epoxy", "repoapis", "epoxidusreinforced")
            .colors(0xA08040, 0x806020, 0xC0A060)
            .parents(rl("epoxy"), rl("stainless_steel"), 0.05F)
            .build()
    ),

    RUBBER(BeeData.builder("rubber", "rubapis", "heveaeus")
            .colors(0x1A1A1A, 0x0A0A0A, 0x2A2A2A)
            .parents(rl("slime"), ForestryBeeSpecies.TROPICAL, 0.10F)
            .build()
    ),

    SILICONE_RUBBER(BeeData.builder("silicone_rubber", "siloapis", "siliconeus")
            .colors(0xEEEEEE, 0xCCCCCC, 0xFFFFFF)
            .parents(rl("rubber"), rl("quartz"), 0.08F)
            .build()
    ),

    STYRENE_BUTADIENE_RUBBER(BeeData.builder("styrene_butadiene_rubber", "sbrapis", "styreneus")
            .colors(0x2A2A2A, 0x1A1A1A, 0x3A3A3A)
            .parents(rl("rubber"), rl("carbon"), 0.06F)
            .build()
    ),

    /**
     * Both parents are the same id, coal, so this mutation is stored with one species on both
     * sides. SLIME does the same with water.
     */
    CARBON(BeeData.builder("carbon", "carbapis", "carboneus")
            .parents(rl("coal"), rl("coal"), 0.08F)
            .colors(0x1E1E1E, 0x0E0E0E, 0x2E2E2E)
            .cave().flower(FlowerPreset.CAVE).tempTolerance(TolerancePreset.DOWN_1).build()
    ),

    GLOWSTONE(BeeData.builder("glowstone", "lucapis", "luminis")
            .colors(0xFFD700, 0xFFEC8B, 0xFFFAFA)
            .parents(ForestryBeeSpecies.DEMONIC, ForestryBeeSpecies.STEADFAST, 0.33f)
            .fertility(1).lifespan(LifespanPreset.ELONGATED).cave().activity(ActivityPreset.NOCTURNAL).tempTolerance(TolerancePreset.UP_1).humidTolerance(TolerancePreset.DOWN_1).effect(EffectPreset.GLOW_BERRY_GROW).build()
    ),

    HEAVY_FUEL(BeeData.builder("heavy_fuel", "heavapis", "fuelgraveus")
            .parents(rl("oil"), rl("carbon"), 0.08F)
            .colors(0x2A1A08, 0x1A0A00, 0x3A2A18)
            .effect(EffectPreset.IGNITION)
            .build()
    ),

    LIGHT_FUEL(BeeData.builder("light_fuel", "liteapis", "fuellighteus")
            .parents(rl("oil"), rl("heavy_fuel"), 0.08F)
            .colors(0xD4C050, 0xB4A030, 0xF4E070)
            .effect(EffectPreset.IGNITION)
            .build()
    ),

    NAPHTHA(BeeData.builder("naphtha", "naphapis", "naphthaeus")
            .parents(rl("oil"), rl("light_fuel"), 0.08F)
            .colors(0xE8D870, 0xC8B850, 0xFFF890)
            .effect(EffectPreset.IGNITION)
            .build()
    ),

    DIESEL(BeeData.builder("diesel", "diesapis", "dieseleus")
            .parents(rl("heavy_fuel"), rl("light_fuel"), 0.08F)
            .colors(0xC8A030, 0xA88010, 0xE8C050)
            .effect(EffectPreset.IGNITION)
            .build()
    ),

    LUBRICANT(BeeData.builder("lubricant", "lubapis", "lubricanteus")
            .colors(0x806020, 0x604000, 0xA08040)
            .parents(rl("oil"), rl("water"), 0.08F)
            .build()
    ),

    /**
     * The condition passes 20 to the one-argument MutationConditionYLevel constructor. As with any
     * repeated parents call, the second call in this chain determines the stored parents and
     * chance.
     */
    DRILLING_FLUID(BeeData.builder("drilling_fluid", "drillapis", "drillingeus")
            .parents(rl("lubricant"), ForestryBeeSpecies.WINTRY, 0.08F)
            .colors(0x4A4A4A, 0x2A2A2A, 0x6A6A6A)
            .parents(rl("lubricant"), rl("carbon"), 0.66F)
            .condition(new MutationConditionYLevel(20)).cave().flower(FlowerPreset.CAVE).tempTolerance(TolerancePreset.DOWN_1).build()
    ),

    PLATINUM(BeeData.builder("platinum", "platapis", "platineus")
            .colors(0xD4DCDC, 0xA4BCBC, 0xEEFFFF)
            .parents(ForestryBeeSpecies.EXOTIC, rl("gold"), 0.05F)
            .build()
    ),

    PALLADIUM(BeeData.builder("palladium", "palapis", "palladeus")
            .colors(0xC0C0A8, 0xA0A088, 0xE0E0C0)
            .parents(rl("silver"), rl("platinum"), 0.05F)
            .build()
    ),

    RHODIUM(BeeData.builder("rhodium", "rhoapis", "rhodeus")
            .colors(0xE0E0F0, 0xC0C0D0, 0xFFFFFF)
            .parents(rl("platinum"), rl("cobalt"), 0.04F)
            .build()
    ),

    OSMIUM(BeeData.builder("osmium", "osmapis", "osmeus")
            .parents(rl("platinum"), rl("iridium"), 0.05F)
            .colors(0x5078A0, 0x305880, 0x7098C0)
            .effect(EffectPreset.MIASMIC)
            .build()
    ),

    RUTHENIUM(BeeData.builder("ruthenium", "rutapis", "rutheneus")
            .colors(0xB4B4C8, 0x9494B8, 0xD4D4E0)
            .parents(rl("platinum"), rl("palladium"), 0.04F)
            .build()
    ),

    ETHYLENE(BeeData.builder("ethylene", "ethylapis", "ethyleneus")
            .parents(rl("carbon"), rl("hydrogen"), 0.07F)
            .colors(0xCCFFCC, 0x88CC88, 0xAAEEAA)
            .effect(EffectPreset.DRUNKARD)
            .build()
    ),

    /**
     * This entry uses the two-argument MutationConditionYLevel constructor with 310 and true,
     * whereas DRILLING_FLUID and NAQUADRIA use the one-argument form. What the flag changes is
     * decided inside that class.
     */
    HYDROGEN(BeeData.builder("hydrogen", "hydrapis", "hydrogeneus")
            .parents(rl("water"), ForestryBeeSpecies.AUSTERE, 0.2F)
            .condition(new MutationConditionYLevel(310, true))
            .colors(0xBBBBFF, 0x7777FF, 0x9999FF)
            .build()
    ),

    AIR(BeeData.builder("air", "aerapis", "aereus")
            .parents(ForestryBeeSpecies.MEADOWS, ForestryBeeSpecies.AUSTERE, 0.08F)
            .condition(new MutationConditionYLevel(310, true))
            .colors(0xFFFFFF, 0xDDDDDD, 0xEEEEEE)
            .build()
    ),

    SLIME(BeeData.builder("slime", "limapis", "limeus")
            .parents(rl("water"), rl("water"), 0.25F)
            .colors(0x55FF55, 0x22CC22, 0x44DD44)
            .build()
    ),

    QUARTZ(BeeData.builder("quartz", "quartapis", "quartzeus")
            .parents(rl("sulfur"), rl("invar"), 0.15F)
            .condition(MutationConditionDimension.nether())
            .colors(0xEEEEEE, 0xCCCCCC, 0xDDDDDD)
            .build()
    ),

    CERTUS_QUARTZ(BeeData.builder("certus_quartz", "certapis", "certuzeus")
            .parents(rl("quartz"), rl("sulfur"), 0.10F)
            .condition(MutationConditionDimension.nether())
            .colors(0xBBEEFF, 0x88CCDD, 0x99DDEE)
            .build()
    ),

    CHLORINE(BeeData.builder("chlorine", "halapis", "chloreus")
            .parents(rl("water"), ForestryBeeSpecies.MODEST, 0.08F)
            .colors(0x90FF70, 0x70DD50, 0xB0FF90)
            .effect(EffectPreset.MIASMIC).cave().tempTolerance(TolerancePreset.UP_1)
            .build()
    ),

    FLUORINE(BeeData.builder("fluorine", "halapis", "fluoreus")
            .parents(rl("chlorine"), rl("aluminium"), 0.06F)
            .colors(0xE0FFD0, 0xC0EEB0, 0xFFFFE8)
            .effect(EffectPreset.MIASMIC).cave()
            .build()
    ),

    HELIUM(BeeData.builder("helium", "gasoapis", "heliaGaz")
            .parents(rl("hydrogen"), rl("nitrogen"), 0.05F)
            .colors(0xFFFF88, 0xEEEE60, 0xFFFFAA)
            .cave().speed(SpeedPreset.FASTEST).lifespan(LifespanPreset.SHORTER).fertility(1).effect(EffectPreset.NONE)
            .build()
    ),

    NEON(BeeData.builder("neon", "gasoapis", "neonicus")
            .parents(rl("helium"), ForestryBeeSpecies.COMMON, 0.04F)
            .colors(0xFF4466, 0xDD2244, 0xFF88AA)
            .cave().effect(EffectPreset.NONE)
            .build()
    ),

    WATER(BeeData.builder("water", "aquaapis", "aquaticus")
            .parents(ForestryBeeSpecies.EMBITTERED, ForestryBeeSpecies.WINTRY, 0.15F)
            .colors(0x3366CC, 0x224488, 0x6699FF)
            .toleratesRain().humidTolerance(TolerancePreset.UP_2)
            .build()
    ),

    STEAM(BeeData.builder("steam", "vapapis", "steamicus")
            .parents(rl("water"), ForestryBeeSpecies.WINTRY, 0.08F)
            .colors(0xE8E8E8, 0xC8C8C8, 0xFFFFFF)
            .toleratesRain().tempTolerance(TolerancePreset.BOTH_2).humidTolerance(TolerancePreset.UP_2).activity(ActivityPreset.CATHEMERAL)
            .build()
    ),

    SULFUR(BeeData.builder("sulfur", "sulfapis", "sulfureus")
            .colors(0xC8C820, 0x888810, 0xE8E840)
            .parents(ForestryBeeSpecies.MODEST, rl("coal"), 0.10F)
            .condition(MutationConditionDimension.nether())
            .effect(EffectPreset.MIASMIC)
            .build()
    ),

    NITROGEN(BeeData.builder("nitrogen", "gasoapis", "nitrogenus")
            .parents(rl("air"), ForestryBeeSpecies.WINTRY, 0.05F)
            .colors(0x88EEEE, 0x66CCCC, 0xAAFFFF)
            .cave().speed(SpeedPreset.FAST)
            .build()
    ),

    NITRIC_ACID(BeeData.builder("nitric_acid", "acidapis", "nitricus")
            .parents(rl("nitrogen"), rl("chrome"), 0.08F)
            .colors(0xE8E870, 0xC8C840, 0xFFFF90)
            .cave().effect(EffectPreset.MIASMIC)
            .build()
    ),

    SULFURIC_ACID(BeeData.builder("sulfuric_acid", "acidapis", "sulfuricus")
            .parents(rl("sulfur"), rl("chrome"), 0.08F)
            .colors(0xD8A820, 0xB88800, 0xF8C840)
            .cave().effect(EffectPreset.MIASMIC)
            .build()
    ),

    /**
     * Three conditions are appended in call order: the end dimension, a Y-level condition built
     * from -50, and night time. The effect call in between does not touch the list, so
     * mutationConditions holds exactly those three.
     */
    NAQUADRIA(BeeData.builder("naquadria", "naqapis", "naquadriaUS")
            .parents(rl("naquadah_alloy"), rl("naquadah"), 0.02F)
            .condition(MutationConditionDimension.end())
            .effect(EffectPreset.MISANTHROPE)
            .condition(new MutationConditionYLevel(-50))
            .condition(MutationConditionTime.night())
            .colors(0x1A2814, 0x0A1804, 0x2A3824)
            .speed(SpeedPreset.SLOWEST).cave().flower(FlowerPreset.CAVE).lifespan(LifespanPreset.SHORTEST).tempTolerance(TolerancePreset.DOWN_3).activity(ActivityPreset.CATHEMERAL)
            .build()
    ),

    // ==========================================
    // DYE BEES
    // ==========================================

    WHITE_DYE(BeeData.builder("white_dye", "chromapis", "albus")
            .colors(0xF9FFFE, 0x222222, 0xF9FFFE)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.CULTIVATED, 0.1F).build()
    ),
    /**
     * Every dye entry uses 0x222222 as its stripe colour and repeats its body colour as the
     * outline. Seven base dyes come from COMMON and CULTIVATED at 0.1. The nine mixed dyes,
     * starting here, combine two dye ids at 0.15, some of them declared further down, such as
     * yellow_dye.
     */
    ORANGE_DYE(BeeData.builder("orange_dye", "chromapis", "aurantiacus")
            .colors(0xF9801D, 0x222222, 0xF9801D)
            .parents(rl("red_dye"), rl("yellow_dye"), 0.15F).build()
    ),
    /**
     * Both parents, purple_dye and pink_dye, are referenced by id. Magenta is therefore stored as
     * a mutation of two other dye species rather than of base Forestry species.
     */
    MAGENTA_DYE(BeeData.builder("magenta_dye", "chromapis", "purpureus")
            .colors(0xC74EBD, 0x222222, 0xC74EBD)
            .parents(rl("purple_dye"), rl("pink_dye"), 0.15F).build()
    ),
    LIGHT_BLUE_DYE(BeeData.builder("light_blue_dye", "chromapis", "caeruleus")
            .colors(0x3AB3DA, 0x222222, 0x3AB3DA)
            .parents(rl("blue_dye"), rl("white_dye"), 0.15F).build()
    ),
    YELLOW_DYE(BeeData.builder("yellow_dye", "chromapis", "flavus")
            .colors(0xFED83D, 0x222222, 0xFED83D)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.CULTIVATED, 0.1F).build()
    ),
    LIME_DYE(BeeData.builder("lime_dye", "chromapis", "prasinus")
            .colors(0x80C71F, 0x222222, 0x80C71F)
            .parents(rl("green_dye"), rl("white_dye"), 0.15F).build()
    ),
    PINK_DYE(BeeData.builder("pink_dye", "chromapis", "roseus")
            .colors(0xF38BAA, 0x222222, 0xF38BAA)
            .parents(rl("red_dye"), rl("white_dye"), 0.15F).build()
    ),
    GRAY_DYE(BeeData.builder("gray_dye", "chromapis", "cinereus")
            .colors(0x474F52, 0x222222, 0x474F52)
            .parents(rl("black_dye"), rl("white_dye"), 0.15F).build()
    ),
    LIGHT_GRAY_DYE(BeeData.builder("light_gray_dye", "chromapis", "pullus")
            .colors(0x9D9D97, 0x222222, 0x9D9D97)
            .parents(rl("gray_dye"), rl("white_dye"), 0.15F).build()
    ),
    CYAN_DYE(BeeData.builder("cyan_dye", "chromapis", "cyaneus")
            .colors(0x169C9C, 0x222222, 0x169C9C)
            .parents(rl("blue_dye"), rl("green_dye"), 0.15F).build()
    ),
    PURPLE_DYE(BeeData.builder("purple_dye", "chromapis", "violaceus")
            .colors(0x8932B8, 0x222222, 0x8932B8)
            .parents(rl("red_dye"), rl("blue_dye"), 0.15F).build()
    ),
    BLUE_DYE(BeeData.builder("blue_dye", "chromapis", "lividus")
            .colors(0x3C44AA, 0x222222, 0x3C44AA)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.CULTIVATED, 0.1F).build()
    ),
    BROWN_DYE(BeeData.builder("brown_dye", "chromapis", "brunneus")
            .colors(0x835432, 0x222222, 0x835432)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.CULTIVATED, 0.1F).build()
    ),
    GREEN_DYE(BeeData.builder("green_dye", "chromapis", "viridis")
            .colors(0x5E7C16, 0x222222, 0x5E7C16)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.CULTIVATED, 0.1F).build()
    ),
    RED_DYE(BeeData.builder("red_dye", "chromapis", "ruber")
            .colors(0xB02E26, 0x222222, 0xB02E26)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.CULTIVATED, 0.1F).build()
    ),
    BLACK_DYE(BeeData.builder("black_dye", "chromapis", "niger")
            .colors(0x1D1D21, 0x222222, 0x1D1D21)
            .parents(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.CULTIVATED, 0.1F).build()
    ),

    /**
     * Endgame entries attach extra products. foreignItem defers the registry lookup for the
     * forestry and minecraft ids until the supplier runs, so a missing item yields the fallback
     * stack at that point instead of affecting enum initialization. humidTolerance(NONE) repeats
     * the default explicitly.
     */
    DELIRIUM(BeeData.builder("delirium", "endgame", "delirius")
            .colors(0x0A1C1C, 0x1A9C86, 0x050D0D)
            .parents(ForestryBeeSpecies.EDENIC, ForestryBeeSpecies.SCULK, 0.05F)
            .speed(SpeedPreset.FASTEST)
            .lifespan(LifespanPreset.SHORTEST)
            .fertility(4)
            .tempTolerance(TolerancePreset.BOTH_5)
            .humidTolerance(TolerancePreset.NONE)
            .cave()
            .activity(ActivityPreset.NOCTURNAL)
            .effect(EffectPreset.DARKNESS)
            .addProduct(foreignItem("forestry", "crafting_material"), 0.20F)
            .addProduct(foreignItem("forestry", "phosphor"), 0.20F)
            .build()
    ),

    EXODUS(BeeData.builder("exodus", "endgame", "exodia")
            .colors(0xE0FFFF, 0x2E8B57, 0x87CEEB)
            .parents(ForestryBeeSpecies.AUTOTROPHIC, ForestryBeeSpecies.GLACIAL, 0.05F)
            .speed(SpeedPreset.SLOWEST)
            .lifespan(LifespanPreset.LONGEST)
            .fertility(1)
            .tempTolerance(TolerancePreset.NONE)
            .humidTolerance(TolerancePreset.BOTH_5)
            .toleratesRain()
            .effect(EffectPreset.GLACIAL)
            .addProduct(foreignItem("minecraft", "echo_shard"), 0.15F)
            .addProduct(foreignItem("minecraft", "experience_bottle"), 0.20F)
            .addProduct(foreignItem("minecraft", "nether_star"), 0.02F)
            .build()
    ),

    /**
     * Products from this mod are lambdas that call the GTXFAItems holders' get() only when the
     * supplier runs. Each call creates a new ItemStack, so consumers never share one stack
     * instance.
     */
    DISCORD(BeeData.builder("discord", "endgame", "discordia")
            .colors(0x39FF14, 0x4682B4, 0x1A1A1A)
            .parents(rl("neutronium"), rl("osmium"), 0.05F)
            .speed(SpeedPreset.FASTEST)
            .lifespan(LifespanPreset.LONGEST)
            .fertility(1)
            .tempTolerance(TolerancePreset.BOTH_5)
            .effect(EffectPreset.RADIOACTIVE)
            .addProduct(() -> new ItemStack(GTXFAItems.NEUTRONIUM_COMB.get()), 0.20F)
            .addProduct(() -> new ItemStack(GTXFAItems.OSMIUM_COMB.get()), 0.20F)
            .build()
    ),

    ZENITH(BeeData.builder("zenith", "endgame", "zenithia")
            .colors(0x333333, 0xFF8C00, 0x111111)
            .parents(rl("tungsten"), rl("polybenzimidazole"), 0.05F)
            .speed(SpeedPreset.SLOWEST)
            .lifespan(LifespanPreset.SHORTEST)
            .fertility(4)
            .effect(EffectPreset.REPULSION)
            .addProduct(() -> new ItemStack(GTXFAItems.TUNGSTEN_COMB.get()), 0.20F)
            .addProduct(() -> new ItemStack(GTXFAItems.POLYBENZIMIDAZOLE_COMB.get()), 0.20F)
            .build()
    ),

    OBLIVION(BeeData.builder("oblivion", "endgame", "oblivius")
            .colors(0x000000, 0x191970, 0x000000)
            .parents(rl("delirium"), rl("exodus"), 0.05F)
            .speed(SpeedPreset.FASTEST)
            .lifespan(LifespanPreset.SHORTEST)
            .fertility(1)
            .effect(EffectPreset.MIASMIC)
            .addProduct(foreignItem("forestry", "crafting_material"), 0.20F)
            .addProduct(foreignItem("forestry", "phosphor"), 0.20F)
            .addProduct(foreignItem("forestry", "ice_shard"), 0.20F)
            .addProduct(foreignItem("minecraft", "ice"), 0.20F)
            .build()
    ),

    /**
     * The four products are stored in call order, each with a chance of 0.20. That order survives
     * because the Builder list is an ArrayList and List.copyOf keeps iteration order.
     */
    AEQUITAS(BeeData.builder("aequitas", "endgame", "aequitia")
            .colors(0xFFD700, 0xFFFFFF, 0xB8860B)
            .parents(rl("discord"), rl("zenith"), 0.05F)
            .speed(SpeedPreset.SLOWEST)
            .lifespan(LifespanPreset.LONGEST)
            .fertility(4)
            .effect(EffectPreset.HEROIC)
            .addProduct(() -> new ItemStack(GTXFAItems.NEUTRONIUM_COMB.get()), 0.20F)
            .addProduct(() -> new ItemStack(GTXFAItems.OSMIUM_COMB.get()), 0.20F)
            .addProduct(() -> new ItemStack(GTXFAItems.TUNGSTEN_COMB.get()), 0.20F)
            .addProduct(() -> new ItemStack(GTXFAItems.POLYBENZIMIDAZOLE_COMB.get()), 0.20F)
            .build()
    ),

    /**
     * This is the only entry that calls dropAllCombs, so it is the only one with dropAll true. It
     * adds no products, so its extraProducts list is empty. The DIURNAL and NONE settings repeat
     * the defaults explicitly.
     */
    DISSONANS(BeeData.builder("dissonans", "endgame", "dissonantia")
            .colors(0xFF00FF, 0x00FFFF, 0xFFFF00)
            .parents(rl("aequitas"), rl("oblivion"), 0.01F)
            .speed(SpeedPreset.FASTEST)
            .lifespan(LifespanPreset.SHORTEST)
            .fertility(1)
            .tempTolerance(TolerancePreset.NONE)
            .humidTolerance(TolerancePreset.NONE)
            .activity(ActivityPreset.DIURNAL)
            .effect(EffectPreset.NONE)
            .dropAllCombs()
            .build()
    );

    /**
     * Assigned once by the constructor. Because the BeeData object is shared, a later
     * setCombSupplier on it is visible through every subsequent getData call.
     */
    private final BeeData data;

    GTXFABee(BeeData data) {
        this.data = data;
    }

    public BeeData getData() {
        return data;
    }

    /**
     * Builds an id in the gtxfa namespace, the same one builder() uses, so rl(x) equals the
     * speciesId of the entry built with builder(x, ...). The path is passed as given; a path with
     * characters ResourceLocation rejects would throw while the enum initializes.
     */
    public static ResourceLocation rl(String path) {
        return new ResourceLocation("gtxfa", path);
    }

    /**
     * Returns a lazy supplier, so the registry is read on each get() rather than when the enum
     * constant is built. Each call performs a fresh lookup and builds a new stack.
     */
    public static Supplier<ItemStack> foreignItem(String modid, String path) {
        return () -> {
            var item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modid, path));
            // A null lookup result falls back to ItemStack.f_41583_, the same value getComb
            // returns when no comb supplier is set.
            return item != null ? new ItemStack(item) : ItemStack.f_41583_;
        };
    }

    /**
     * Holds one species' settings as public final fields copied from a Builder. combSupplier is
     * the only private, reassignable field, and the private constructor means instances come from
     * Builder.build().
     */
    public static final class BeeData {

        /**
         * Pairs an item supplier with a drop chance. Neither value is validated, so a chance above
         * 1 or below 0 is stored as given.
         */
        public static class Product {
            public final Supplier<ItemStack> item;
            public final float chance;

            public Product(Supplier<ItemStack> item, float chance) {
                this.item = item;
                this.chance = chance;
            }
        }


        public final ResourceLocation speciesId;
        public final String genus;
        public final String speciesName;

        /**
         * Becomes true only through Builder.dominant(); otherwise it keeps the Builder default of
         * false.
         */
        public final boolean isDominant;
        public final int bodyColor;
        public final int stripeColor;
        public final int outlineColor;

        /**
         * Parent ids default to COMMON for both sides when parents() is never called, with a
         * chance of 0.01.
         */
        public final ResourceLocation mutationParent1;
        public final ResourceLocation mutationParent2;
        public final float mutationChance;
        /**
         * Unmodifiable copy of the conditions appended in the builder, in append order; it is
         * empty when condition() was never called.
         */
        public final List<IMutationCondition> mutationConditions;

        /**
         * Not final, and the Builder has no setter for it. It is therefore null after build() for
         * every entry until setCombSupplier is called.
         */
        private Supplier<ItemStack> combSupplier;
        public final float combChance;
        /**
         * True only when dropAllCombs() was called on the builder.
         */
        public final boolean dropAll;
        public final List<Product> extraProducts;

        public final int fertility;
        public final SpeedPreset speed;
        public final LifespanPreset lifespan;
        public final boolean toleratesRain;
        public final boolean caveDwelling;
        public final TolerancePreset temperatureTolerance;
        public final TolerancePreset humidityTolerance;
        public final ActivityPreset activity;
        public final FlowerPreset flowerType;
        public final EffectPreset effect;
        public final PollinationPreset pollination;
        public final TerritoryPreset territory;


        /**
         * Copies every builder field. The two lists go through List.copyOf, so later changes to
         * the builder's lists do not alter this object, and a null element in either list makes
         * the constructor throw NullPointerException.
         */
        private BeeData(Builder builder) {
            this.speciesId = builder.speciesId;
            this.genus = builder.genus;
            this.speciesName = builder.speciesName;
            this.isDominant = builder.isDominant;
            this.bodyColor = builder.bodyColor;
            this.stripeColor = builder.stripeColor;
            this.outlineColor = builder.outlineColor;
            this.mutationParent1 = builder.mutationParent1;
            this.mutationParent2 = builder.mutationParent2;
            this.mutationChance = builder.mutationChance;
            this.mutationConditions = List.copyOf(builder.mutationConditions);
            this.combSupplier = builder.combSupplier;
            this.combChance = builder.combChance;
            this.dropAll = builder.dropAll;
            this.extraProducts = List.copyOf(builder.extraProducts);
            this.fertility = builder.fertility;
            this.speed = builder.speed;
            this.lifespan = builder.lifespan;
            this.toleratesRain = builder.toleratesRain;
            this.caveDwelling = builder.caveDwelling;
            this.temperatureTolerance = builder.temperatureTolerance;
            this.humidityTolerance = builder.humidityTolerance;
            this.activity = builder.activity;
            this.flowerType = builder.flowerType;
            this.effect = builder.effect;
            this.pollination = builder.pollination;
            this.territory = builder.territory;
        }

        /**
         * Wraps the id in the gtxfa namespace, so an id string must be a valid ResourceLocation
         * path. The genus and species strings are stored unchecked.
         */
        public static Builder builder(String id, String genus, String species) {
            return new Builder(new ResourceLocation("gtxfa", id), genus, species);
        }

        /**
         * Shorthand that sets only the colours and builds immediately. Everything else keeps the
         * defaults, including COMMON crossed with COMMON at a 0.01 chance and no conditions.
         */
        public static BeeData simple(String id, String genus, String species, int body, int stripe, int outline) {
            return builder(id, genus, species).colors(body, stripe, outline).build();
        }

        /**
         * Replaces any earlier supplier; passing null returns the record to the no-comb state.
         * Since the record is shared through the enum constant, the change affects every holder of
         * it.
         */
        public void setCombSupplier(Supplier<ItemStack> supplier) {
            this.combSupplier = supplier;
        }

        /**
         * Calls the supplier on every invocation, so whether a new stack is produced each time
         * depends on the supplier installed.
         */
        public ItemStack getComb() {
            return combSupplier != null ? combSupplier.get() : ItemStack.f_41583_;
        }

        /**
         * Checks only that a supplier is installed, not what it yields. A supplier that returns
         * the fallback stack still makes this true.
         */
        public boolean hasComb() {
            return combSupplier != null;
        }

        /**
         * Mutable and not shared between constants. Because build() copies the lists, calling
         * build() twice gives two independent records, and editing the builder afterwards leaves
         * earlier results unchanged.
         */
        public static final class Builder {
            private final ResourceLocation speciesId;
            private final String genus;
            private final String speciesName;

            private boolean isDominant = false;
            /**
             * White is the default for all three colours when colors() is not called.
             */
            private int bodyColor = 0xFFFFFF;
            private int stripeColor = 0xFFFFFF;
            private int outlineColor = 0xFFFFFF;

            private ResourceLocation mutationParent1 = ForestryBeeSpecies.COMMON;
            private ResourceLocation mutationParent2 = ForestryBeeSpecies.COMMON;
            /**
             * Default chance used when parents() is never called, for example by simple().
             */
            private float mutationChance = 0.01F;
            private final List<IMutationCondition> mutationConditions = new ArrayList<>();

            /**
             * Stays null because no Builder method assigns it; comb suppliers are attached after
             * construction through BeeData.setCombSupplier.
             */
            private Supplier<ItemStack> combSupplier = null;
            /**
             * Default comb chance; OILSAND is the entry that overrides it.
             */
            private float combChance = 0.2F;
            private boolean dropAll = false;
            private final List<Product> extraProducts = new ArrayList<>();

            /**
             * Default fertility; the entries that call fertility() pass values from 0 to 8.
             */
            private int fertility = 2;
            private SpeedPreset speed = SpeedPreset.NORMAL;
            private LifespanPreset lifespan = LifespanPreset.NORMAL;
            private boolean toleratesRain = false;
            private boolean caveDwelling = false;
            private TolerancePreset temperatureTolerance = TolerancePreset.NONE;
            private TolerancePreset humidityTolerance = TolerancePreset.NONE;
            private ActivityPreset activity = ActivityPreset.DIURNAL;
            private FlowerPreset flowerType = FlowerPreset.VANILLA;
            private EffectPreset effect = EffectPreset.NONE;
            private PollinationPreset pollination = PollinationPreset.AVERAGE;
            private TerritoryPreset territory = TerritoryPreset.AVERAGE;

            private Builder(ResourceLocation speciesId, String genus, String speciesName) {
                this.speciesId = speciesId;
                this.genus = genus;
                this.speciesName = speciesName;
            }

            public Builder dominant() {
                this.isDominant = true;
                return this;
            }

            public Builder colors(int body, int stripe, int outline) {
                this.bodyColor = body;
                this.stripeColor = stripe;
                this.outlineColor = outline;
                return this;
            }

            /**
             * Overwrites both parents and the chance together, so only the last call in a chain
             * counts. For example, parents(A, B, 0.1F) followed by parents(C, D, 0.12F) leaves C,
             * D and 0.12. The chance is not range-checked.
             */
            public Builder parents(ResourceLocation p1, ResourceLocation p2, float chance) {
                this.mutationParent1 = p1;
                this.mutationParent2 = p2;
                this.mutationChance = chance;
                return this;
            }

            /**
             * Appends and never deduplicates, so adding the same condition twice stores it twice.
             * A null argument is accepted here but makes build() throw, because List.copyOf
             * rejects null elements.
             */
            public Builder condition(IMutationCondition cond) {
                this.mutationConditions.add(cond);
                return this;
            }


            /**
             * Stored without validation; values outside 0 to 1 pass through to BeeData.
             */
            public Builder combChance(float c) {
                this.combChance = c;
                return this;
            }

            /**
             * Appends a new Product each time, so the same item added twice becomes two entries
             * with separate chances. The supplier is stored, not called.
             */
            public Builder addProduct(Supplier<ItemStack> item, float chance) {
                this.extraProducts.add(new Product(item, chance));
                return this;
            }

            /**
             * Sets the flag permanently for this builder; there is no call that clears it again.
             */
            public Builder dropAllCombs() {
                this.dropAll = true;
                return this;
            }

            /**
             * Accepts any int, including zero or negative values, without checking.
             */
            public Builder fertility(int n) {
                this.fertility = n;
                return this;
            }

            public Builder speed(SpeedPreset s) {
                this.speed = s;
                return this;
            }

            public Builder lifespan(LifespanPreset l) {
                this.lifespan = l;
                return this;
            }

            /**
             * Like cave(), this is a one-way flag with no method to turn it back off.
             */
            public Builder toleratesRain() {
                this.toleratesRain = true;
                return this;
            }

            public Builder cave() {
                this.caveDwelling = true;
                return this;
            }

            public Builder tempTolerance(TolerancePreset t) {
                this.temperatureTolerance = t;
                return this;
            }

            public Builder humidTolerance(TolerancePreset t) {
                this.humidityTolerance = t;
                return this;
            }

            public Builder activity(ActivityPreset a) {
                this.activity = a;
                return this;
            }

            public Builder flower(FlowerPreset f) {
                this.flowerType = f;
                return this;
            }

            public Builder effect(EffectPreset e) {
                this.effect = e;
                return this;
            }

            public Builder pollination(PollinationPreset p) {
                this.pollination = p;
                return this;
            }

            public Builder territory(TerritoryPreset t) {
                this.territory = t;
                return this;
            }

            /**
             * Each call creates a new record from the builder's current state.
             */
            public BeeData build() {
                return new BeeData(this);
            }
        }
    }

    /**
     * Builder default is NORMAL; entries in this file use SLOWEST, SLOW, FAST, FASTER and FASTEST.
     */
    public enum SpeedPreset {
        SLOWEST,
        SLOWER,
        SLOW,
        NORMAL,
        FAST,
        FASTER,
        FASTEST
    }

    /**
     * Builder default is NORMAL; NEUTRONIUM is the entry set to IMMORTAL.
     */
    public enum LifespanPreset {
        SHORTEST,
        SHORTER,
        SHORT,
        NORMAL,
        ELONGATED,
        LONG,
        LONGER,
        LONGEST,
        IMMORTAL
    }

    /**
     * Used for both temperature and humidity, with NONE as the Builder default for each. UP, DOWN
     * and BOTH each come in five levels.
     */
    public enum TolerancePreset {
        NONE,
        UP_1, UP_2, UP_3, UP_4, UP_5,
        DOWN_1, DOWN_2, DOWN_3, DOWN_4, DOWN_5,
        BOTH_1, BOTH_2, BOTH_3, BOTH_4, BOTH_5
    }

    /**
     * Builder default is DIURNAL; entries here also use NOCTURNAL and CATHEMERAL.
     */
    public enum ActivityPreset {
        DIURNAL, NOCTURNAL, CREPUSCULAR, METATURNAL, CATHEMERAL
    }

    /**
     * Builder default is VANILLA; entries here override it only with CAVE or CACTI.
     */
    public enum FlowerPreset {
        VANILLA, NETHER, CACTI, MUSHROOMS, END, JUNGLE, SNOW, WHEAT, GOURD, CAVE, PHOTOSYNTHESIS, ANCIENT, SEA, CORAL, SCULK
    }

    /**
     * Builder default is NONE, which several endgame entries also set explicitly.
     */
    public enum EffectPreset {
        NONE, AGGRESSIVE, HEROIC, BEATIFIC, MIASMIC, MISANTHROPE, GLACIAL, RADIOACTIVE,
        CREEPER, IGNITION, EXPLORATION, EASTER, SNOWING, DRUNKARD, REANIMATION,
        RESURRECTION, REPULSION, FERTILE, MYCOPHILIC, SIFTER, HAKUNA_MATATA,
        GLOW_BERRY_GROW, REJUVENATION, CHRONOPHAGE, GUARDIAN, PHASING, ASCENSION, SCULK, DARKNESS
    }

    /**
     * Builder default is AVERAGE; IRIDIUM is the entry that sets a different value.
     */
    public enum PollinationPreset {
        SLOWEST, SLOWER, SLOW, AVERAGE, FAST, FASTER, FASTEST, MAXIMUM
    }

    /**
     * Builder default is AVERAGE; the naquadah and neutronium entries raise it to LARGE, LARGER
     * and LARGEST.
     */
    public enum TerritoryPreset {
        AVERAGE, LARGE, LARGER, LARGEST
    }
}
