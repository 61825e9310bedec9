/*
 * Drives the electric tools and a module item straight through their item methods, against blocks
 * this class registers itself and a server-side level. Helpers charge a stack through GregTech's
 * electric-item capability, read its charge back and collect tooltip text, so each test can trace
 * EU before and after a break. The tests pin the shared EU and FE store, the dig speeds and
 * per-break cost, the cases where nothing is charged, and the module tooltip's lines and colour.
 */
package com.quaroza.gtxfa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gregtechceu.gtceu.api.capability.IElectricItem;
import com.gregtechceu.gtceu.api.capability.forge.GTCapability;
import com.mojang.authlib.GameProfile;
import com.quaroza.gtxfa.item.ElectricScoopItem;
import com.quaroza.gtxfa.registry.GTXFAItems;

import example.HostStart;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The scoop, the pruner, charging and the module tooltips. */
class ToolsTest {
    /**
     * HIVE carries the forestry:hives tag while BEEHIVE carries none, yet the scoop is expected to
     * dig both at 15.0.
     */
    static final BlockState HIVE = block("forestry", "forest_hive", new Block(BlockTags.create(new ResourceLocation("forestry", "hives"))));
    static final BlockState BEEHIVE = block("minecraft", "beehive", new Block());
    static final BlockState STONE = block("minecraft", "stone", new Block());
    static final BlockState LEAVES = block("minecraft", "oak_leaves", new Block(BlockTags.f_13035_));
    /**
     * The false flag makes this the server level; the client case builds its own level with true.
     */
    static final Level SERVER = new Level(Level.OVERWORLD, false);

    static {
        // Static initializers run in textual order, so the four blocks above are already in
        // ForgeRegistries.BLOCKS when the host loads.
        HostStart.load();
    }

    static BlockState block(String ns, String path, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(ns, path), block);
        return block.defaultBlockState();
    }

    /**
     * Charges at tier 1 with the transfer limit ignored and not simulated, so the stack starts
     * with eu, up to its capacity.
     */
    static ItemStack charged(Item item, long eu) {
        ItemStack stack = new ItemStack(item);
        stack.getCapability(GTCapability.CAPABILITY_ELECTRIC_ITEM).orElseThrow().charge(eu, 1, true, false);
        return stack;
    }

    static long charge(ItemStack stack) {
        return stack.getCapability(GTCapability.CAPABILITY_ELECTRIC_ITEM).orElseThrow().getCharge();
    }

    static Player player() {
        // A fresh random UUID per call, so no two test players share a profile.
        return new Player(SERVER, new GameProfile(UUID.randomUUID(), "tester"));
    }

    static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Appends into a fresh list and keeps only the plain strings, dropping style.
        stack.getItem().m_7373_(stack, SERVER, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void chargingGoesThroughBothCapabilitiesIntoOneCharge() {
        ItemStack scoop = new ItemStack(GTXFAItems.ELECTRIC_SCOOP.get());
        IElectricItem eu = scoop.getCapability(GTCapability.CAPABILITY_ELECTRIC_ITEM).orElseThrow();
        IEnergyStorage fe = scoop.getCapability(ForgeCapabilities.ENERGY, null).orElseThrow();
        // The scoop holds at most 80,000, so an offer of 100,000 adds only 80,000.
        assertEquals(80_000, eu.charge(100_000, 1, false, false));
        assertEquals(80_000, eu.getCharge());
        assertEquals(80_000, fe.getEnergyStored());
        // The FE view draws from the same number the EU view reports: 80,000 - 500 = 79,500 in
        // both.
        assertEquals(500, fe.extractEnergy(500, false));
        assertEquals(79_500, eu.getCharge());
        assertEquals(79_500, fe.getEnergyStored());
        assertEquals(500, fe.extractEnergy(500, true));
        // Simulated calls change nothing: the extract reports 500, and a charge of 600 reports
        // only the 500 of room left (80,000 - 79,500).
        assertEquals(500, eu.charge(600, 1, false, true));
        assertEquals(79_500, scoop.m_41784_().m_128454_(ElectricScoopItem.TAG_ENERGY));
        for (Item other : List.of(GTXFAItems.ELECTRIC_PRUNER.get(), GTXFAItems.ELECTRIC_BEE_ANALYZER.get())) {
            ItemStack stack = new ItemStack(other);
            // The pruner and analyzer store FE under the Charge tag, which their EU capability
            // reads back one for one.
            assertEquals(1_000, stack.getCapability(ForgeCapabilities.ENERGY).orElseThrow().receiveEnergy(1_000, false));
            assertEquals(1_000, stack.m_41784_().m_128454_("Charge"));
            assertEquals(1_000, charge(stack));
        }
    }

    @Test
    void scoopDigsHivesFastAndCostsEuPerBlock() {
        Item scoop = GTXFAItems.ELECTRIC_SCOOP.get();
        ItemStack stack = charged(scoop, 40_000);
        assertEquals(15.0F, scoop.m_8102_(stack, HIVE));
        assertEquals(15.0F, scoop.m_8102_(stack, BEEHIVE));
        assertEquals(1.0F, scoop.m_8102_(stack, STONE));
        scoop.m_6813_(stack, SERVER, STONE, new BlockPos(0, 64, 0), player());
        // The break on stone still takes 400 EU: 40,000 - 400 = 39,600.
        assertEquals(39_600, charge(stack));
        // Half of the 80,000 capacity gives 7.
        assertEquals(7, scoop.m_142158_(charged(scoop, 40_000)));
        assertEquals(List.of("40000 / 80000 EU", "Uses 400 EU per hive break"), tooltip(charged(scoop, 40_000)));
        assertTrue(scoop.canPerformAction(stack, ToolActions.SHEARS_DIG));
    }

    @Test
    void scoopTakesNothingWithoutChargeOrPlayerOrServer() {
        Item scoop = GTXFAItems.ELECTRIC_SCOOP.get();
        // 399 is one short of the 400 a break costs, so the hive digs at base speed and the break
        // takes nothing.
        ItemStack low = charged(scoop, 399);
        assertEquals(1.0F, scoop.m_8102_(low, HIVE));
        scoop.m_6813_(low, SERVER, HIVE, new BlockPos(0, 64, 0), player());
        assertEquals(399, charge(low));
        ItemStack full = charged(scoop, 1_000);
        // A non-player breaker on the server and a player in a client level both leave the 1,000
        // untouched.
        scoop.m_6813_(full, SERVER, HIVE, new BlockPos(0, 64, 0), new LivingEntity(SERVER));
        Level client = new Level(Level.OVERWORLD, true);
        scoop.m_6813_(full, client, HIVE, new BlockPos(0, 64, 0), new Player(client, new GameProfile(UUID.randomUUID(), "c")));
        assertEquals(1_000, charge(full));
    }

    @Test
    void prunerDigsLeavesFastAndChargesOnlyForLeaves() {
        Item pruner = GTXFAItems.ELECTRIC_PRUNER.get();
        ItemStack stack = charged(pruner, 1_000);
        assertEquals(10.0F, pruner.m_8102_(stack, LEAVES));
        assertEquals(1.0F, pruner.m_8102_(stack, STONE));
        // Unlike the scoop, a stone break leaves the pruner's charge alone; only leaves cost 400,
        // taking 1,000 to 600.
        pruner.m_6813_(stack, SERVER, STONE, new BlockPos(0, 64, 0), player());
        assertEquals(1_000, charge(stack));
        pruner.m_6813_(stack, SERVER, LEAVES, new BlockPos(0, 64, 0), player());
        assertEquals(600, charge(stack));
        assertTrue(pruner.canPerformAction(stack, ToolActions.SHEARS_DIG));
        assertFalse(pruner.canPerformAction(stack, ToolActions.AXE_DIG));
        assertEquals("Uses 400 EU per leaf block broken", tooltip(stack).get(1));
        // Below 400 EU the pruner loses its leaf speed as well.
        assertEquals(1.0F, pruner.m_8102_(charged(pruner, 399), LEAVES));
    }

    @Test
    void moduleTooltipIsEuLineThenDescription() {
        ItemStack module = new ItemStack(GTXFAItems.PRODUCTION_MODULE.get());
        List<Component> lines = new ArrayList<>();
        module.getItem().m_7373_(module, SERVER, lines, TooltipFlag.NORMAL);
        assertEquals(2, lines.size());
        assertEquals("EU: drawn from the apiary's supply", lines.get(0).getString());
        assertEquals("Raises the apiary's production speed", lines.get(1).getString());
        for (Component line : lines) {
            // Both lines must carry gray's colour value.
            assertEquals(ChatFormatting.GRAY.getColor(), line.getStyle().getColor().getValue());
        }
        assertEquals(16, module.getMaxStackSize());
    }
}
