package com.quaroza.gtxfa.plugin;

import com.quaroza.gtxfa.GTXFAMod;
import com.quaroza.gtxfa.bees.GTXFABee;
import com.quaroza.gtxfa.registry.GTXFAItems;

import forestry.api.apiculture.IActivityType;
import forestry.api.apiculture.IFlowerType;
import forestry.api.apiculture.genetics.IBeeEffect;
import forestry.api.core.ToleranceType;
import forestry.api.genetics.IMutationCondition;
import forestry.api.genetics.alleles.BeeChromosomes;
import forestry.api.genetics.alleles.ForestryAlleles;
import forestry.api.genetics.alleles.IFloatAllele;
import forestry.api.genetics.alleles.IIntegerAllele;
import forestry.api.genetics.alleles.IRegistryAllele;
import forestry.api.genetics.alleles.IValueAllele;
import forestry.api.plugin.IApicultureRegistration;
import forestry.api.plugin.IBeeSpeciesBuilder;
import forestry.api.plugin.IForestryPlugin;
import forestry.api.plugin.IGeneticRegistration;
import forestry.api.plugin.IMutationBuilder;

import java.util.Arrays;

import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Main Forestry plugin for GTXFA. Registers all custom bee species, genetics,
 * and mutations with Forestry's Apiculture system.
 * <p>
 * This plugin serves as the central registration hub for all bee-related content,
 * coordinating between bee definitions, genetic properties, and mutation recipes.
 */
public class GTXFAForestryPlugin implements IForestryPlugin
{

    /**
     * Returns the unique identifier for this plugin registration.
     *
     * @return ResourceLocation identifying this plugin
     */
    @Override
    public ResourceLocation id()
    {
        // The namespace and path are fixed, so this plugin's id is always gtxfa:main.
        return new ResourceLocation("gtxfa", "main");
    }

    /**
     * Registers bee species taxonomy with Forestry's genetic system.
     * Defines the taxonomic hierarchy under the Apidae family for all
     * genera used by GTXFA bee species.
     *
     * @param genetics Forestry's genetic registration interface
     */
    @Override
    public void registerGenetics(IGeneticRegistration genetics)
    {
        // Define taxonomy under Apidae family for all bee genera
        Arrays.stream(GTXFABee.values())
                .map(bee -> bee.getData().genus)
                .distinct()
                .forEach(genus -> genetics.defineTaxon("apidae", genus));
    }

    /**
     * Registers all bee species with Forestry's apiculture system.
     * Creates species definitions, configures genetic traits, sets up mutations,
     * and establishes product chains for each GTXFA bee.
     *
     * @param api Forestry's apiculture registration interface
     */
    @Override
    public void registerApiculture(IApicultureRegistration api)
    {
        // Register all bee species defined in the GTXFABee enum
        for (GTXFABee bee : GTXFABee.values())
        {
            // Registers bees in enum declaration order. A bee's mutation parents are given by id,
            // so they don't need to come earlier in the enum.
            registerBee(api, bee.getData());
        }
    }

    /**
     * Registers a single bee species with its complete configuration.
     * Sets up species properties, genetic traits, products, and mutations.
     *
     * @param api Forestry's apiculture registration interface
     * @param d Bee data containing all species configuration
     */
    private static void registerBee(IApicultureRegistration api, GTXFABee.BeeData d)
    {
        // Create species builder with basic properties
        IBeeSpeciesBuilder species = api.registerSpecies(d.speciesId, d.genus, d.speciesName, d.isDominant,
                TextColor.m_131266_(d.bodyColor));

        // Set visual appearance
        species.setBody(TextColor.m_131266_(d.bodyColor))
                .setStripes(TextColor.m_131266_(d.stripeColor))
                .setOutline(TextColor.m_131266_(d.outlineColor));

        // Configure primary comb product if applicable
        if (d.hasComb())
        {
            // The comb is added before any other product, so it is the species' first product.
            // Bees without a comb rely only on extraProducts and the dropAll products.
            species.addProduct(d.getComb(), d.combChance);
        }

        // Add extra products
        for (GTXFABee.BeeData.Product prod : d.extraProducts)
        {
            // prod.item is resolved here with get(), so the item's registry entry must already be
            // filled in when apiculture registration runs.
            species.addProduct(prod.item.get(), prod.chance);
        }

        // Bees flagged to drop everything get every comb type with a low chance
        if (d.dropAll)
        {
            // Add all items ending with "_comb"
            for (RegistryObject<Item> entry : GTXFAItems.ITEMS.getEntries())
            {
                // Matches on the registry path suffix, so any item named "..._comb" in this mod
                // counts as a comb, including this bee's own comb. That item is then added twice,
                // once at combChance and again at 0.05.
                if (entry.getId().m_135815_().endsWith("_comb"))
                {
                    // Every comb gets the same fixed 5% chance. This loop sees only entries
                    // already added to GTXFAItems.ITEMS when the species is built.
                    species.addProduct(new ItemStack(entry.get()), 0.05f);
                }
            }

            // Add vanilla Forestry products
            species.addProduct(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forestry", "honey_comb"))), 0.05f);
            species.addProduct(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forestry", "propolis"))), 0.05f);
            species.addProduct(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forestry", "pollen"))), 0.05f);
            species.addProduct(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forestry", "honeydew"))), 0.05f);
            species.addProduct(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forestry", "royal_jelly"))), 0.05f);
        }

        // Configure genetic traits
        species.setGenome(genome ->
        {
            // Set speed trait
            genome.set(BeeChromosomes.SPEED, speedAllele(d.speed));

            // Set lifespan trait
            genome.set(BeeChromosomes.LIFESPAN, lifespanAllele(d.lifespan));

            // Set fertility (number of offspring)
            genome.set(BeeChromosomes.FERTILITY, fertilityAllele(d.fertility));

            // Set environmental tolerances
            genome.set(BeeChromosomes.TOLERATES_RAIN, d.toleratesRain);
            // The boolean flags go straight into the genome; only the enum and int traits go
            // through the mapping methods below.
            genome.set(BeeChromosomes.CAVE_DWELLING, d.caveDwelling);
            genome.set(BeeChromosomes.TEMPERATURE_TOLERANCE, toleranceAllele(d.temperatureTolerance));
            genome.set(BeeChromosomes.HUMIDITY_TOLERANCE, toleranceAllele(d.humidityTolerance));

            // Set behavior traits
            genome.set(BeeChromosomes.ACTIVITY, activityAllele(d.activity));
            genome.set(BeeChromosomes.FLOWER_TYPE, flowerAllele(d.flowerType));
            genome.set(BeeChromosomes.EFFECT, effectAllele(d.effect));

            // Set pollination and territory traits
            genome.set(BeeChromosomes.POLLINATION, pollinationAllele(d.pollination));
            genome.set(BeeChromosomes.TERRITORY, territoryAllele(d.territory));
        });

        // Register mutations to this bee from parent species
        if (d.mutationParent1 != null && d.mutationParent2 != null)
        {
            species.addMutations(mut ->
            {
                // The try is inside the mutations callback, so a parent that can't be resolved or
                // a bad condition logs an error instead of aborting registration. The species
                // itself stays registered either way. If a condition throws, the mutation may
                // already have been added with only some of its conditions.
                try
                {
                    // Conditions are attached to the builder that this call returns, so they apply
                    // only to this parent pair. An empty mutationConditions list leaves the
                    // mutation with no conditions.
                    IMutationBuilder mb = mut.add(d.mutationParent1, d.mutationParent2, d.mutationChance);
                    for (IMutationCondition cond : d.mutationConditions)
                    {
                        mb.addMutationCondition(cond);
                    }
                }
                catch (Exception e)
                {
                    GTXFAMod.LOGGER.error("[GTXFA] Failed to register mutation for {}: {} (Parent1: {}, Parent2: {})",
                            d.speciesId, e.getMessage(), d.mutationParent1, d.mutationParent2);
                }
            });
        }

        // Logs at debug level even when the mutation callback failed, so this line alone doesn't
        // show the bee registered cleanly.
        GTXFAMod.LOGGER.debug("[GTXFA] Registered bee: {}", d.speciesId);
    }

    // Allele mapping methods - convert preset enums to Forestry allele objects

    /**
     * Maps speed preset to Forestry speed allele.
     *
     * @param p Speed preset enum value
     * @return Corresponding Forestry speed allele
     */
    private static IFloatAllele speedAllele(GTXFABee.SpeedPreset p)
    {
        // Each preset maps one-to-one onto the Forestry speed allele with the same name. The
        // switch covers every constant, so adding a preset without an arm here won't compile.
        return switch (p)
                {
            case SLOWEST -> ForestryAlleles.SPEED_SLOWEST;
            case SLOWER -> ForestryAlleles.SPEED_SLOWER;
            case SLOW -> ForestryAlleles.SPEED_SLOW;
            case NORMAL -> ForestryAlleles.SPEED_NORMAL;
            case FAST -> ForestryAlleles.SPEED_FAST;
            case FASTER -> ForestryAlleles.SPEED_FASTER;
            case FASTEST -> ForestryAlleles.SPEED_FASTEST;
        };
    }

    /**
     * Maps lifespan preset to Forestry lifespan allele.
     *
     * @param p Lifespan preset enum value
     * @return Corresponding Forestry lifespan allele
     */
    private static IIntegerAllele lifespanAllele(GTXFABee.LifespanPreset p)
    {
        // Lifespan maps one-to-one like speed; ELONGATED is its own Forestry step between NORMAL
        // and LONG.
        return switch (p)
                {
            case SHORTEST -> ForestryAlleles.LIFESPAN_SHORTEST;
            case SHORTER -> ForestryAlleles.LIFESPAN_SHORTER;
            case SHORT -> ForestryAlleles.LIFESPAN_SHORT;
            case NORMAL -> ForestryAlleles.LIFESPAN_NORMAL;
            case ELONGATED -> ForestryAlleles.LIFESPAN_ELONGATED;
            case LONG -> ForestryAlleles.LIFESPAN_LONG;
            case LONGER -> ForestryAlleles.LIFESPAN_LONGER;
            case LONGEST -> ForestryAlleles.LIFESPAN_LONGEST;
            case IMMORTAL -> ForestryAlleles.LIFESPAN_IMMORTAL;
        };
    }

    /**
     * Maps fertility value to Forestry fertility allele.
     * Clamps fertility to valid range (1-4).
     *
     * @param n Fertility value (number of offspring)
     * @return Corresponding Forestry fertility allele
     */
    private static IIntegerAllele fertilityAllele(int n)
    {
        // Ensure fertility is within valid range (1-4)
        return switch (Math.max(1, Math.min(4, n)))
                {
            case 1 -> ForestryAlleles.FERTILITY_1;
            case 2 -> ForestryAlleles.FERTILITY_2;
            case 3 -> ForestryAlleles.FERTILITY_3;
            default -> ForestryAlleles.FERTILITY_4;
        };
    }

    /**
     * Maps tolerance preset to Forestry tolerance allele.
     * Presets beyond the strongest available Forestry tolerance are capped to it.
     *
     * @param p Tolerance preset enum value
     * @return Corresponding Forestry tolerance allele
     */
    private static IValueAllele<ToleranceType> toleranceAllele(GTXFABee.TolerancePreset p)
    {
        return switch (p)
                {
            case NONE -> ForestryAlleles.TOLERANCE_NONE;
            case UP_1 -> ForestryAlleles.TOLERANCE_UP_1;
            case UP_2 -> ForestryAlleles.TOLERANCE_UP_2;
            // Forestry's up-tolerance stops at 3 steps, so UP_4 and UP_5 give the same allele as
            // UP_3. Bees that differ only in these presets end up with identical genomes.
            case UP_3, UP_4, UP_5 -> ForestryAlleles.TOLERANCE_UP_3;
            case DOWN_1 -> ForestryAlleles.TOLERANCE_DOWN_1;
            case DOWN_2 -> ForestryAlleles.TOLERANCE_DOWN_2;
            // Down-tolerance is capped the same way: DOWN_4 and DOWN_5 both become DOWN_3.
            case DOWN_3, DOWN_4, DOWN_5 -> ForestryAlleles.TOLERANCE_DOWN_3;
            case BOTH_1 -> ForestryAlleles.TOLERANCE_BOTH_1;
            // Both-way tolerance goes no further than 2 steps here, so BOTH_3, BOTH_4 and BOTH_5
            // all become TOLERANCE_BOTH_2.
            case BOTH_2, BOTH_3, BOTH_4, BOTH_5 -> ForestryAlleles.TOLERANCE_BOTH_2;
        };
    }

    /**
     * Maps activity preset to Forestry activity allele.
     *
     * @param p Activity preset enum value
     * @return Corresponding Forestry activity allele
     */
    private static IRegistryAllele<IActivityType> activityAllele(GTXFABee.ActivityPreset p)
    {
        return switch (p)
                {
            case DIURNAL -> ForestryAlleles.ACTIVITY_DIURNAL;
            case NOCTURNAL -> ForestryAlleles.ACTIVITY_NOCTURNAL;
            case CREPUSCULAR -> ForestryAlleles.ACTIVITY_CREPUSCULAR;
            case METATURNAL -> ForestryAlleles.ACTIVITY_METATURNAL;
            case CATHEMERAL -> ForestryAlleles.ACTIVITY_CATHEMERAL;
        };
    }

    /**
     * Maps flower preset to Forestry flower type allele.
     *
     * @param p Flower preset enum value
     * @return Corresponding Forestry flower type allele
     */
    private static IRegistryAllele<IFlowerType> flowerAllele(GTXFABee.FlowerPreset p)
    {
        // Each flower preset names one Forestry flower type directly. There's no fallback, so
        // every preset needs a matching arm.
        return switch (p)
                {
            case VANILLA -> ForestryAlleles.FLOWER_TYPE_VANILLA;
            case NETHER -> ForestryAlleles.FLOWER_TYPE_NETHER;
            case CACTI -> ForestryAlleles.FLOWER_TYPE_CACTI;
            case MUSHROOMS -> ForestryAlleles.FLOWER_TYPE_MUSHROOMS;
            case END -> ForestryAlleles.FLOWER_TYPE_END;
            case JUNGLE -> ForestryAlleles.FLOWER_TYPE_JUNGLE;
            case SNOW -> ForestryAlleles.FLOWER_TYPE_SNOW;
            case WHEAT -> ForestryAlleles.FLOWER_TYPE_WHEAT;
            case GOURD -> ForestryAlleles.FLOWER_TYPE_GOURD;
            case CAVE -> ForestryAlleles.FLOWER_TYPE_CAVE;
            case PHOTOSYNTHESIS -> ForestryAlleles.FLOWER_TYPE_PHOTOSYNTHESIS;
            case ANCIENT -> ForestryAlleles.FLOWER_TYPE_ANCIENT;
            case SEA -> ForestryAlleles.FLOWER_TYPE_SEA;
            case CORAL -> ForestryAlleles.FLOWER_TYPE_CORAL;
            case SCULK -> ForestryAlleles.FLOWER_TYPE_SCULK;
        };
    }

    /**
     * Maps effect preset to Forestry effect allele.
     *
     * @param p Effect preset enum value
     * @return Corresponding Forestry effect allele
     */
    private static IRegistryAllele<IBeeEffect> effectAllele(GTXFABee.EffectPreset p)
    {
        // One-to-one mapping onto Forestry effect alleles. NONE gives the allele for no effect,
        // not a null.
        return switch (p)
                {
            case NONE -> ForestryAlleles.EFFECT_NONE;
            case AGGRESSIVE -> ForestryAlleles.EFFECT_AGGRESSIVE;
            case HEROIC -> ForestryAlleles.EFFECT_HEROIC;
            case BEATIFIC -> ForestryAlleles.EFFECT_BEATIFIC;
            case MIASMIC -> ForestryAlleles.EFFECT_MIASMIC;
            case MISANTHROPE -> ForestryAlleles.EFFECT_MISANTHROPE;
            case GLACIAL -> ForestryAlleles.EFFECT_GLACIAL;
            case RADIOACTIVE -> ForestryAlleles.EFFECT_RADIOACTIVE;
            case CREEPER -> ForestryAlleles.EFFECT_CREEPER;
            case IGNITION -> ForestryAlleles.EFFECT_IGNITION;
            case EXPLORATION -> ForestryAlleles.EFFECT_EXPLORATION;
            case EASTER -> ForestryAlleles.EFFECT_EASTER;
            case SNOWING -> ForestryAlleles.EFFECT_SNOWING;
            case DRUNKARD -> ForestryAlleles.EFFECT_DRUNKARD;
            case REANIMATION -> ForestryAlleles.EFFECT_REANIMATION;
            case RESURRECTION -> ForestryAlleles.EFFECT_RESURRECTION;
            case REPULSION -> ForestryAlleles.EFFECT_REPULSION;
            case FERTILE -> ForestryAlleles.EFFECT_FERTILE;
            case MYCOPHILIC -> ForestryAlleles.EFFECT_MYCOPHILIC;
            case SIFTER -> ForestryAlleles.EFFECT_SIFTER;
            case HAKUNA_MATATA -> ForestryAlleles.EFFECT_HAKUNA_MATATA;
            case GLOW_BERRY_GROW -> ForestryAlleles.EFFECT_GLOW_BERRY_GROW;
            case REJUVENATION -> ForestryAlleles.EFFECT_REJUVENATION;
            case CHRONOPHAGE -> ForestryAlleles.EFFECT_CHRONOPHAGE;
            case GUARDIAN -> ForestryAlleles.EFFECT_GUARDIAN;
            case PHASING -> ForestryAlleles.EFFECT_PHASING;
            case ASCENSION -> ForestryAlleles.EFFECT_ASCENSION;
            case SCULK -> ForestryAlleles.EFFECT_SCULK;
            case DARKNESS -> ForestryAlleles.EFFECT_DARKNESS;
        };
    }

    /**
     * Maps pollination preset to Forestry pollination allele.
     *
     * @param p Pollination preset enum value
     * @return Corresponding Forestry pollination allele
     */
    private static IIntegerAllele pollinationAllele(GTXFABee.PollinationPreset p)
    {
        // Pollination has eight steps, and AVERAGE takes the place of NORMAL here.
        return switch (p)
                {
            case SLOWEST -> ForestryAlleles.POLLINATION_SLOWEST;
            case SLOWER -> ForestryAlleles.POLLINATION_SLOWER;
            case SLOW -> ForestryAlleles.POLLINATION_SLOW;
            case AVERAGE -> ForestryAlleles.POLLINATION_AVERAGE;
            case FAST -> ForestryAlleles.POLLINATION_FAST;
            case FASTER -> ForestryAlleles.POLLINATION_FASTER;
            case FASTEST -> ForestryAlleles.POLLINATION_FASTEST;
            case MAXIMUM -> ForestryAlleles.POLLINATION_MAXIMUM;
        };
    }

    /**
     * Maps territory preset to Forestry territory allele.
     *
     * @param p Territory preset enum value
     * @return Corresponding Forestry territory allele
     */
    private static IValueAllele<Vec3i> territoryAllele(GTXFABee.TerritoryPreset p)
    {
        // Territory starts at AVERAGE; no preset maps to a smaller area.
        return switch (p)
                {
            case AVERAGE -> ForestryAlleles.TERRITORY_AVERAGE;
            case LARGE -> ForestryAlleles.TERRITORY_LARGE;
            case LARGER -> ForestryAlleles.TERRITORY_LARGER;
            case LARGEST -> ForestryAlleles.TERRITORY_LARGEST;
        };
    }

}
