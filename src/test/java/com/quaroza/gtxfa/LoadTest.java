/*
 * Boots the example host once and checks what the mod leaves behind: its gtxfa items in Forge's
 * item registry, the comb each bee species points at, the electric apiary recipe type with its
 * eight tiered machines, the one addon and the species count, then the order of the mod's creative
 * tab. Both tests share the single HOST built in the static field, so they see the same
 * registries.
 */
package com.quaroza.gtxfa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gregtechceu.gtceu.api.registry.GTRegistries;
import com.quaroza.gtxfa.bees.GTXFABee;
import com.quaroza.gtxfa.item.CombItem;
import com.quaroza.gtxfa.item.ModuleItem;
import com.quaroza.gtxfa.machine.GTXFAMachines;
import com.quaroza.gtxfa.machine.GTXFARecipeTypes;
import com.quaroza.gtxfa.registry.GTXFAItems;

import example.HostStart;

import forestry.core.ForestryHost;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/** Loading and the creative tab, through the example's loading. */
class LoadTest {
    static final HostStart HOST = HostStart.load();

    @Test
    void loadingRegistersItemsMachinesAndSpecies() {
        List<Item> items = ForgeRegistries.ITEMS.getKeys().stream()
                .filter(id -> id.getNamespace().equals("gtxfa")).map(ForgeRegistries.ITEMS::getValue).toList();
        assertEquals(119, items.size());
        assertEquals(11, items.stream().filter(i -> i instanceof ModuleItem).count());
        assertEquals(104, items.stream().filter(i -> i instanceof CombItem).count());
        for (RegistryObject<Item> entry : GTXFAItems.ITEMS.getEntries()) {
            String path = entry.getId().getPath();
            // Each id ending in _comb must name a bee: dropping the five-character suffix and
            // upper-casing turns naquadria_comb into NAQUADRIA, and valueOf throws, failing the
            // test, when no such constant exists.
            if (!path.endsWith("_comb")) continue;
            GTXFABee bee = GTXFABee.valueOf(path.substring(0, path.length() - 5).toUpperCase());
            assertTrue(bee.getData().hasComb(), path);
            // Same instance, so the bee's comb stack must hold exactly the registered item.
            assertSame(entry.get(), bee.getData().getComb().getItem(), path);
        }
        assertSame(GTXFARecipeTypes.ELECTRIC_APIARY_RECIPES, GTRegistries.RECIPE_TYPES.get(new ResourceLocation("gtxfa", "electric_apiary")));
        // Index 0 is not checked; tiers 1 to 8 must each have a machine.
        for (int tier = 1; tier <= 8; tier++) assertNotNull(GTXFAMachines.ELECTRIC_APIARY[tier], "tier " + tier);
        assertEquals(1, HOST.addons.size());
        assertEquals("gtxfa", HOST.addons.get(0).addonModId());
        assertEquals(111, ForestryHost.speciesIds().stream().filter(id -> id.getNamespace().equals("gtxfa")).count());
    }

    @Test
    void creativeTabShowsToolsApiariesModulesThenCombs() {
        CreativeModeTab tab = HOST.creativeTabs.getValue(new ResourceLocation("gtxfa", "main"));
        assertEquals("GTXFA", tab.getDisplayName().getString());
        assertSame(GTXFAItems.ELECTRIC_SCOOP.get(), tab.getIconItem().getItem());
        List<Item> contents = tab.buildContents().stream().map(ItemStack::getItem).toList();
        assertEquals(List.of(GTXFAItems.ELECTRIC_SCOOP.get(), GTXFAItems.ELECTRIC_PRUNER.get(), GTXFAItems.ELECTRIC_BEE_ANALYZER.get()),
                contents.subList(0, 3));
        for (int tier = 1; tier <= 8; tier++) {
            // Apiaries follow the three tools, so tier t sits at index 2 + t: tier 1 at 3, tier 8
            // at 10, leaving index 11 for the blank module.
            assertSame(GTXFAMachines.ELECTRIC_APIARY[tier].asStack().getItem(), contents.get(2 + tier));
        }
        assertSame(GTXFAItems.BLANK_MODULE.get(), contents.get(11));
        assertSame(GTXFAItems.NAQUADRIA_COMB.get(), contents.get(contents.size() - 1));
        // 3 tools, 8 apiaries, 12 module entries and 86 combs make 109 stacks.
        assertEquals(3 + 8 + 12 + 86, contents.size());
    }
}
