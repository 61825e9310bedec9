/*
 * Tests the Forestry side of the mod: species in the apidae taxon with their colours, products and
 * mutations, presets mapped onto Forestry alleles, how each mutation condition scales or zeroes a
 * chance and describes itself, conditions shown in comb and bee tooltips, and comb tint colours. A
 * mutation is found through its child species; chance feeds getChance the default genomes of both
 * parents, a level, a height and a fixed climate. HOST is kept for the item colour table the last
 * test reads.
 */
package com.quaroza.gtxfa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaroza.gtxfa.bees.mutations.MutationConditionTime;
import com.quaroza.gtxfa.registry.GTXFAItems;

import example.HostStart;

import forestry.api.apiculture.ForestryBeeSpecies;
import forestry.api.apiculture.genetics.BeeLifeStage;
import forestry.api.climate.IClimateProvider;
import forestry.api.core.HumidityType;
import forestry.api.core.TemperatureType;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IMutation;
import forestry.api.genetics.alleles.BeeChromosomes;
import forestry.api.genetics.alleles.IChromosome;
import forestry.core.BeeSpecies;
import forestry.core.ForestryHost;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The Forestry plugin, mutation conditions, comb and bee tooltips, comb colours. */
class BeesTest {
    /**
     * Starting the host here brings it up when the class initialises; the returned object supplies
     * itemColors.
     */
    static final HostStart HOST = HostStart.load();
    static final Level OVERWORLD = new Level(Level.OVERWORLD, false);

    static BeeSpecies species(String path) {
        return ForestryHost.getSpecies(new ResourceLocation("gtxfa", path));
    }

    /**
     * Each species tested here must have exactly one mutation; the path is the assertion message,
     * so a failure names the species.
     */
    static IMutation<?> mutation(String path) {
        List<BeeSpecies.Mutation> mutations = species(path).getMutations();
        assertEquals(1, mutations.size(), path);
        return mutations.get(0);
    }

    static IClimateProvider climate(TemperatureType t, HumidityType h) {
        // A fixed climate, so a chance depends only on the temperature, humidity, level and height
        // passed in.
        return new IClimateProvider() {
            @Override public TemperatureType temperature() { return t; }
            @Override public HumidityType humidity() { return h; }
        };
    }

    static float chance(String path, Level level, int y, TemperatureType t, HumidityType h) {
        IMutation<?> m = mutation(path);
        // Both parents give their default genomes, so across calls only level, height and climate
        // vary.
        IGenome g0 = ((BeeSpecies) m.getFirstParent()).getDefaultGenome();
        IGenome g1 = ((BeeSpecies) m.getSecondParent()).getDefaultGenome();
        return m.getChance(level, new BlockPos(0, y, 0), g0, g1, climate(t, h));
    }

    static String allele(String path, IChromosome<?> chromosome) {
        return species(path).getDefaultGenome().getActiveAllele(chromosome).alleleId().toString();
    }

    static List<String> tooltip(ItemStack stack) {
        return stack.getTooltipLines(null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    static Item item(String ns, String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(ns, path));
    }

    @Test
    void pluginRegistersTaxaSpeciesProductsAndMutations() {
        // 81 species registered under apidae.
        assertEquals(81, ForestryHost.taxa().get("apidae").size());
        BeeSpecies iron = species("iron");
        // Iron's body, stripes and outline colours; the comb colour test reuses body and stripes.
        assertEquals(List.of(0x9AA3A3, 0xB0B0B0, 0x888888), List.of(iron.getBody(), iron.getStripes(), iron.getOutline()));
        assertEquals(1, iron.getProducts().size());
        assertEquals(GTXFAItems.IRON_COMB.get(), iron.getProducts().get(0).stack().getItem());
        assertEquals(0.2F, iron.getProducts().get(0).chance());
        BeeSpecies.Mutation m = species("iron").getMutations().get(0);
        // Iron comes from Common and Industrious at a 10% base chance with no conditions.
        assertEquals(List.of(ForestryBeeSpecies.COMMON, ForestryBeeSpecies.INDUSTRIOUS, 0.10F, 0),
                List.of(m.getFirstParentId(), m.getSecondParentId(), m.getBaseChance(), m.getConditions().size()));
    }

    @Test
    void laterParentsWinAndExtraAndDropAllProductsFollowInOrder() {
        BeeSpecies.Mutation coal = (BeeSpecies.Mutation) mutation("coal");
        // Coal's mutation comes from Monastic and Cultivated at a 12% base chance.
        assertEquals(List.of(ForestryBeeSpecies.MONASTIC, ForestryBeeSpecies.CULTIVATED, 0.12F),
                List.of(coal.getFirstParentId(), coal.getSecondParentId(), coal.getBaseChance()));

        List<BeeSpecies.Product> dissonans = species("dissonans").getProducts();
        // gtxfa comb items in registry entry order, picked by an id ending in _comb.
        List<Item> combs = GTXFAItems.ITEMS.getEntries().stream()
                .filter(e -> e.getId().getPath().endsWith("_comb")).map(e -> (Item) e.get()).toList();
        List<Item> forestry = List.of(item("forestry", "honey_comb"), item("forestry", "propolis"), item("forestry", "pollen"),
                item("forestry", "honeydew"), item("forestry", "royal_jelly"));
        // Dissonans drops every gtxfa comb first, in that order, then the five Forestry items
        // listed, each at 5%.
        assertEquals(combs.size() + 5, dissonans.size());
        for (int i = 0; i < dissonans.size(); i++) {
            Item expected = i < combs.size() ? combs.get(i) : forestry.get(i - combs.size());
            assertEquals(expected, dissonans.get(i).stack().getItem(), "product " + i);
            assertEquals(0.05F, dissonans.get(i).chance());
        }

        List<BeeSpecies.Product> delirium = species("delirium").getProducts();
        // Delirium makes just these two Forestry items, both at 20%.
        assertEquals(List.of(item("forestry", "crafting_material"), item("forestry", "phosphor")),
                delirium.stream().map(p -> p.stack().getItem()).toList());
        assertTrue(delirium.stream().allMatch(p -> p.chance() == 0.20F));
    }

    @Test
    void presetsMapOntoForestryAlleles() {
        // Presets resolve to Forestry allele ids; tungsten carbide, for one, gets up-3 temperature
        // and down-2 humidity tolerance.
        assertEquals("forestry:fertility_4", allele("iridium", BeeChromosomes.FERTILITY));
        assertEquals("forestry:tolerance_both_2", allele("plutonium", BeeChromosomes.TEMPERATURE_TOLERANCE));
        assertEquals("forestry:tolerance_up_3", allele("tungsten_carbide", BeeChromosomes.TEMPERATURE_TOLERANCE));
        assertEquals("forestry:tolerance_down_2", allele("tungsten_carbide", BeeChromosomes.HUMIDITY_TOLERANCE));
        assertEquals("forestry:speed_slowest", allele("naquadah", BeeChromosomes.SPEED));
        IGenome coal = species("coal").getDefaultGenome();
        // Coal dwells in caves and does not tolerate rain; exodus is the reverse.
        assertEquals(List.of(true, false), List.of(coal.getActiveValue(BeeChromosomes.CAVE_DWELLING), coal.getActiveValue(BeeChromosomes.TOLERATES_RAIN)));
        IGenome exodus = species("exodus").getDefaultGenome();
        assertEquals(List.of(false, true), List.of(exodus.getActiveValue(BeeChromosomes.CAVE_DWELLING), exodus.getActiveValue(BeeChromosomes.TOLERATES_RAIN)));
    }

    @Test
    void conditionsChangeTheMutationChance() {
        HumidityType normal = HumidityType.NORMAL;
        // Aluminium needs at least HOT: HOT and HELLISH keep the 0.08 chance, WARM drops it to 0.
        assertEquals(0.08F, chance("aluminium", OVERWORLD, 64, TemperatureType.HOT, normal));
        assertEquals(0.08F, chance("aluminium", OVERWORLD, 64, TemperatureType.HELLISH, normal));
        assertEquals(0.0F, chance("aluminium", OVERWORLD, 64, TemperatureType.WARM, normal));
        // Tungsten carbide also needs humidity at ARID or drier: HOT alone gives 0, HOT with ARID
        // gives 0.05.
        assertEquals(0.0F, chance("tungsten_carbide", OVERWORLD, 64, TemperatureType.HOT, HumidityType.NORMAL));
        assertEquals(0.05F, chance("tungsten_carbide", OVERWORLD, 64, TemperatureType.HOT, HumidityType.ARID));
        // Cobalt needs the Nether, here the level built from f_46429_; the overworld gives 0.
        Level nether = new Level(Level.f_46429_, false);
        assertEquals(0.08F, chance("cobalt", nether, 64, TemperatureType.NORMAL, normal));
        assertEquals(0.0F, chance("cobalt", OVERWORLD, 64, TemperatureType.NORMAL, normal));
        // The height bounds are inclusive: drilling fluid keeps 0.66 at y 20 and gets 0 at 21;
        // hydrogen keeps 0.2 at 310 and gets 0 at 309.
        assertEquals(0.66F, chance("drilling_fluid", OVERWORLD, 20, TemperatureType.NORMAL, normal));
        assertEquals(0.0F, chance("drilling_fluid", OVERWORLD, 21, TemperatureType.NORMAL, normal));
        assertEquals(0.2F, chance("hydrogen", OVERWORLD, 310, TemperatureType.NORMAL, normal));
        assertEquals(0.0F, chance("hydrogen", OVERWORLD, 309, TemperatureType.NORMAL, normal));
        Level end = new Level(Level.f_46430_, false);
        // Naquadria needs all three of its conditions: the End level, y −60 being under the −50
        // limit, and night, giving 0.02.
        end.setNight(true);
        assertEquals(0.02F, chance("naquadria", end, -60, TemperatureType.NORMAL, normal));
        MutationConditionTime night = MutationConditionTime.night();
        IClimateProvider climate = climate(TemperatureType.NORMAL, normal);
        // The night condition alone: by day it returns 0, at night it passes the given 0.5 through
        // unchanged; the genome and other arguments may be null here.
        assertEquals(0.0F, night.modifyChance(OVERWORLD, new BlockPos(0, 64, 0), null, null, null, climate, 0.5F));
        Level dark = new Level(Level.OVERWORLD, false);
        dark.setNight(true);
        assertEquals(0.5F, night.modifyChance(dark, new BlockPos(0, 64, 0), null, null, null, climate, 0.5F));
    }

    @Test
    void conditionsDescribeThemselves() {
        assertEquals("Temp ≥ HOT", mutation("aluminium").getConditions().get(0).getDescription().getString());
        // One condition can join a temperature and a humidity bound in a single description.
        assertEquals("Temp ≥ HOT Humid ≤ ARID", mutation("tungsten_carbide").getConditions().get(0).getDescription().getString());
        assertEquals("Requires Dimension: The Nether", mutation("cobalt").getConditions().get(0).getDescription().getString());
        assertEquals("Requires Night", MutationConditionTime.night().getDescription().getString());
        assertEquals("Requires Y level 20 or below", mutation("drilling_fluid").getConditions().get(0).getDescription().getString());
        assertEquals("Requires Y level 310 or above", mutation("hydrogen").getConditions().get(0).getDescription().getString());
    }

    @Test
    void combTooltipShowsItsBeesConditions() {
        List<String> aluminium = tooltip(new ItemStack(GTXFAItems.ALUMINIUM_COMB.get()));
        // The last three lines are a blank line, the header and one line per condition of the
        // species that makes the comb.
        assertEquals(List.of("", "Mutation conditions:", "Temp ≥ HOT"), aluminium.subList(aluminium.size() - 3, aluminium.size()));
        // Iron's mutation has no conditions, so its comb shows a single tooltip line.
        assertEquals(1, tooltip(new ItemStack(GTXFAItems.IRON_COMB.get())).size());
    }

    @Test
    void beeTooltipShowsConditionsOfGtxfaBeesOnly() {
        List<String> naquadria = tooltip(species("naquadria").createStack(BeeLifeStage.PRINCESS));
        // Naquadria's three conditions follow the first line, after a blank line and the header.
        assertEquals(List.of("", "Mutation conditions:", "Requires Dimension: The End", "Requires Y level -50 or below",
                "Requires Night"), naquadria.subList(1, naquadria.size()));
        // Iron, with no conditions, and Forestry's Common each show a single line.
        assertEquals(1, tooltip(species("iron").createStack(BeeLifeStage.PRINCESS)).size());
        assertEquals(1, tooltip(ForestryHost.getSpecies(ForestryBeeSpecies.COMMON).createStack(BeeLifeStage.DRONE)).size());
    }

    @Test
    void combColourIsBodyForTintZeroAndStripesOtherwise() {
        ItemStack comb = new ItemStack(GTXFAItems.IRON_COMB.get());
        // Tint index 0 gives the species' body colour; every other index tested gives the stripes
        // colour.
        assertEquals(0x9AA3A3, HOST.itemColors.getColor(comb, 0));
        assertEquals(0xB0B0B0, HOST.itemColors.getColor(comb, 1));
        assertEquals(0xB0B0B0, HOST.itemColors.getColor(comb, 2));
    }
}
