/*
 * Tests the electric bee analyzer item in its two modes. A right-click while a bee sits in the off
 * hand analyses that bee for 400 EU and reports the genes in chat and a line on the action bar. A
 * right-click with the off hand given ItemStack.f_41583_ opens a UI whose input slot analyses a
 * dropped bee and moves it to the output. Each test builds a fresh player with holding, fires the
 * item through use or open, then checks the charge, the bee's analysed flag, the chat and
 * action-bar lists or the widget tree. The slot contents persist in the analyzer stack's tag
 * across openings.
 */
package com.quaroza.gtxfa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gregtechceu.gtceu.api.capability.forge.GTCapability;
import com.gregtechceu.gtceu.api.gui.widget.SlotWidget;
import com.gregtechceu.gtceu.api.gui.widget.ToggleButtonWidget;
import com.lowdragmc.lowdraglib.gui.modular.ModularUI;
import com.lowdragmc.lowdraglib.gui.widget.LabelWidget;
import com.lowdragmc.lowdraglib.gui.widget.Widget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.mojang.authlib.GameProfile;
import com.quaroza.gtxfa.registry.GTXFAItems;

import example.HostStart;

import forestry.api.apiculture.genetics.BeeLifeStage;
import forestry.api.genetics.IIndividual;
import forestry.api.genetics.capability.IIndividualHandlerItem;
import forestry.core.Bee;
import forestry.core.ForestryHost;
import forestry.core.Genome;

import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** The Bee Analyzer: right-click analysis and its UI. */
class AnalyzerTest {
    /**
     * A server-side level shared by most tests; the client case in the refusal test builds its own
     * level with the last argument true.
     */
    static final Level SERVER = new Level(Level.OVERWORLD, false);
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    static {
        // Runs when the class initialises, before any test; static initialisers run in textual
        // order, so SERVER above is created first.
        HostStart.load();
    }

    /**
     * A pure gtxfa:iron princess, used where identical active and inactive genes are fine.
     */
    static ItemStack ironPrincess() {
        return ForestryHost.getSpecies(new ResourceLocation("gtxfa", "iron")).createStack(BeeLifeStage.PRINCESS);
    }

    /** Unanalysed, iron active and coal (slow, cave dwelling, cave flowers) inactive, so the two columns differ. */
    static ItemStack ironCoalPrincess() {
        // Active genome iron, inactive coal; saveToStack writes the individual into the fresh
        // princess item so IIndividualHandlerItem can read it back.
        ItemStack stack = new ItemStack(ForestryHost.beeItem(BeeLifeStage.PRINCESS));
        new Bee(new Genome(ForestryHost.getSpecies(new ResourceLocation("gtxfa", "iron")),
                ForestryHost.getSpecies(new ResourceLocation("gtxfa", "coal"))), null, false, true).saveToStack(stack);
        return stack;
    }

    static boolean analysed(ItemStack bee) {
        // Reads the flag from the stack itself, so it sees only what was saved back into the item.
        return IIndividualHandlerItem.get(bee).getIndividual().isAnalyzed();
    }

    static long charge(ItemStack stack) {
        // orElseThrow makes a test fail outright if the stack lacks the GregTech electric
        // capability, instead of reading some default.
        return stack.getCapability(GTCapability.CAPABILITY_ELECTRIC_ITEM).orElseThrow().getCharge();
    }

    /** A player on level holding a fresh analyzer with eu in the main hand and offhand in the off hand. */
    static Player holding(Level level, long eu, ItemStack offhand) {
        ItemStack analyzer = new ItemStack(GTXFAItems.ELECTRIC_BEE_ANALYZER.get());
        // Loads the analyzer before the player gets it; the tests rely on the exact amounts
        // landing, such as 80,000 and 399.
        analyzer.getCapability(GTCapability.CAPABILITY_ELECTRIC_ITEM).orElseThrow().charge(eu, 1, true, false);
        Player player = new Player(level, new GameProfile(UUID.randomUUID(), "p"));
        player.setItemInHand(MAIN, analyzer);
        player.setItemInHand(InteractionHand.OFF_HAND, offhand);
        return player;
    }

    static InteractionResult use(Player player, InteractionHand hand) {
        // Finds the item through m_21120_(MAIN) but passes the given hand to m_7203_, so the same
        // analyzer can be fired as if used from the off hand; only the result of the holder is
        // returned.
        return player.m_21120_(MAIN).getItem().m_7203_(player.level(), player, hand).result();
    }

    static ModularUI open(Player player) {
        // Opening is a right-click that must succeed; the UI is then read off the player and cast.
        assertEquals(InteractionResult.SUCCESS, use(player, MAIN));
        return (ModularUI) player.getOpenUI();
    }

    static <W> List<W> children(WidgetGroup group, Class<W> type) {
        // Keeps child order, so indexes such as slots.get(0) for the input and get(1) for the
        // output depend on the order in which the UI adds its widgets.
        return group.getChildren().stream().filter(type::isInstance).map(type::cast).toList();
    }

    static List<String> labels(WidgetGroup group) {
        // Removes each § and the character after it, the Minecraft formatting codes, so assertions
        // compare plain text such as "Pristine Stock".
        return children(group, LabelWidget.class).stream().map(l -> l.getText().replaceAll("§.", "")).toList();
    }

    static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void rightClickAnalysesTheOffHandBeeForEuAndReportsInChat() {
        Player player = holding(SERVER, 80_000, ironCoalPrincess());
        assertEquals(InteractionResult.SUCCESS, use(player, MAIN));
        // 80,000 − 400 = 79,600: one analysis costs 400 EU.
        assertEquals(79_600, charge(player.m_21120_(MAIN)));
        assertTrue(analysed(player.m_21120_(InteractionHand.OFF_HAND)));
        // Each gene line reads active / inactive, so the iron/coal mix makes Species, Production
        // and Flower differ while the other lines match.
        assertEquals(List.of("====== Bee Analysis ======", "Species: Iron / Coal", "Production: Speed Normal / Speed Slow",
                "Lifespan: Lifespan Normal / Lifespan Normal", "Fertility: Fertility 2 / Fertility 2",
                "Effect: Effect None / Effect None", "Flower: Flower Type Vanilla / Flower Type Cave",
                "Traits: Cave: No, Rain: No", "=========================="), text(player.getChat()));
        assertEquals(List.of("[GTXFA] Bee analyzed! (-400 EU)"), text(player.getActionBar()));
        // Analysing from the hand opens no UI.
        assertNull(player.getOpenUI());
    }

    @Test
    void rightClickRefusesLowChargeAndTakesNothingForAnalysedBeesOrOnTheClient() {
        Player low = holding(SERVER, 399, ironPrincess());
        // 399 is one short of the 400 EU price, so the click fails, leaves both charge and bee
        // unchanged and writes only the action-bar warning.
        assertEquals(InteractionResult.FAIL, use(low, MAIN));
        assertEquals(List.of("[GTXFA] Not enough EU! Need 400 EU."), text(low.getActionBar()));
        assertEquals(List.of(), low.getChat());
        assertEquals(399, charge(low.m_21120_(MAIN)));
        assertFalse(analysed(low.m_21120_(InteractionHand.OFF_HAND)));

        ItemStack known = ironPrincess();
        IIndividual bee = IIndividualHandlerItem.get(known).getIndividual();
        // analyze changes only the individual; saveToStack must follow, or the stack would still
        // read as unanalysed.
        bee.analyze();
        bee.saveToStack(known);
        Player again = holding(SERVER, 80_000, known);
        use(again, MAIN);
        // An already analysed bee costs nothing and produces no messages.
        assertEquals(80_000, charge(again.m_21120_(MAIN)));
        assertEquals(List.of(), again.getChat());
        assertEquals(List.of(), again.getActionBar());

        Level clientLevel = new Level(Level.OVERWORLD, true);
        Player client = holding(clientLevel, 80_000, ironPrincess());
        // On a client level the click still reports SUCCESS, but no charge is taken, the bee stays
        // unanalysed, nothing is printed and no UI opens.
        assertEquals(InteractionResult.SUCCESS, use(client, MAIN));
        assertEquals(80_000, charge(client.m_21120_(MAIN)));
        assertFalse(analysed(client.m_21120_(InteractionHand.OFF_HAND)));
        assertEquals(List.of(), client.getChat());
        assertEquals(List.of(), client.getActionBar());
        assertNull(client.getOpenUI());

        // Fired with the off hand the item passes, so only a main-hand analyzer acts.
        assertEquals(InteractionResult.PASS, use(holding(SERVER, 80_000, ironPrincess()), InteractionHand.OFF_HAND));
    }

    @Test
    void uiTakesOnlyBeesAndMovesThemAnalysedToTheOutputForEu() {
        Player player = holding(SERVER, 80_000, ItemStack.f_41583_);
        WidgetGroup main = open(player).getMainGroup();
        assertEquals("Electric Bee Analyzer", labels(main).get(0));
        List<SlotWidget> slots = children(main, SlotWidget.class);
        // 38 = the analyzer's input and output slots plus the 36 slots of the player's own
        // inventory.
        assertEquals(38, slots.size());
        SlotWidget input = slots.get(0);
        SlotWidget output = slots.get(1);
        assertSame(input.getContainer(), output.getContainer());
        // Input and output share one container at indexes 0 and 1.
        assertEquals(List.of(0, 1), List.of(input.getSlotIndex(), output.getSlotIndex()));
        assertTrue(input.canPutItems() && input.canTakeItems());
        assertTrue(output.canTakeItems() && !output.canPutItems());
        List<SlotWidget> own = slots.subList(2, 38);
        assertTrue(own.stream().allMatch(s -> s.getContainer() == player.m_150109_()));
        // Sorted before comparing, so the order in which player slots are added does not matter.
        assertEquals(IntStream.range(0, 36).boxed().toList(), own.stream().map(SlotWidget::getSlotIndex).sorted().toList());

        // A plain new Item is no bee, so the input refuses it; the output refuses even a bee.
        assertFalse(input.putItem(new ItemStack(new Item(new Item.Properties()))));
        assertFalse(output.putItem(ironPrincess()));
        assertTrue(input.getItem().isEmpty());
        // putItem returns true although the input ends empty: with enough charge the bee is
        // analysed at once, moved to the output and paid for, 80,000 − 400 = 79,600.
        assertTrue(input.putItem(ironPrincess()));
        assertTrue(input.getItem().isEmpty());
        assertTrue(analysed(output.getItem()));
        assertEquals(79_600, charge(player.m_21120_(MAIN)));
    }

    @Test
    void uiPagesShowGenesThenDropsAndTheToggleSwapsThem() {
        WidgetGroup main = open(holding(SERVER, 80_000, ItemStack.f_41583_)).getMainGroup();
        // The first two child groups are the gene page and the drops page, in that order.
        List<WidgetGroup> pages = children(main, WidgetGroup.class);
        WidgetGroup page1 = pages.get(0);
        WidgetGroup page2 = pages.get(1);
        // The gene page stays empty until a bee enters the input.
        assertEquals(List.of(), page1.getChildren());
        children(main, SlotWidget.class).get(0).putItem(ironCoalPrincess());

        List<String> genes = labels(page1);
        assertEquals(List.of("Pristine Stock", "Trait", "Active", "Inactive"), genes.subList(0, 4));
        // After four header labels come 13 rows of three labels (name, active, inactive); row i
        // spans label indexes 4 + 3i up to 7 + 3i, so row 0 is labels 4–6 and row 12 is labels
        // 40–42.
        List<String> rows = IntStream.range(0, 13).mapToObj(i -> String.join("|", genes.subList(4 + 3 * i, 7 + 3 * i))).toList();
        assertEquals(List.of("Species|Iron|Coal", "Speed|Normal|Slow", "Lifespan|Normal|Normal", "Fertility|2|2",
                "Temp Tol|None|Down 2", "Hum Tol|None|None", "Activity|Diurnal|Diurnal", "Cave Dwell|False|True",
                "Rain Tol|False|False", "Flower|Vanilla|Cave", "Effect|None|None", "Pollination|Average|Average",
                "Territory|Average|Average"), rows);
        // The one drop slot shows the iron comb, iron being the active species, and the slot can
        // be neither taken from nor filled.
        assertEquals(List.of("Possible Drops", "Produces:", "Specialty:"), labels(page2));
        List<SlotWidget> drops = children(page2, SlotWidget.class);
        assertEquals(1, drops.size());
        assertSame(GTXFAItems.IRON_COMB.get(), drops.get(0).getItem().getItem());
        assertFalse(drops.get(0).canTakeItems() || drops.get(0).canPutItems());

        ToggleButtonWidget toggle = children(main, ToggleButtonWidget.class).get(0);
        // Only one page is active and visible at a time; each toggle click swaps them, so two
        // clicks return to the gene page.
        assertFalse(page2.isActive() || page2.isVisible());
        toggle.click();
        assertTrue(page2.isActive() && page2.isVisible());
        assertFalse(page1.isActive() || page1.isVisible());
        toggle.click();
        assertTrue(page1.isActive() && page1.isVisible());
        assertFalse(page2.isActive() || page2.isVisible());
    }

    @Test
    void uiSlotsPersistInTheTagAndABeeWaitsInTheInputWithoutEnoughEu() {
        Player player = holding(SERVER, 80_000, ItemStack.f_41583_);
        children(open(player).getMainGroup(), SlotWidget.class).get(0).putItem(ironPrincess());
        // The analyzer stack's tag holds an "Inventory" list of compound tags (NBT type 10); with
        // the single bee moved to the output it has one entry.
        ListTag saved = player.m_21120_(MAIN).m_41783_().m_128437_("Inventory", 10);
        assertEquals(1, saved.size());
        assertEquals("forestry:bee_princess_ge", saved.m_128728_(0).m_128461_("id"));
        // Reopening rebuilds the UI from the stack, so the analysed bee is back in the output and
        // the gene page is already filled.
        WidgetGroup reopened = open(player).getMainGroup();
        assertTrue(analysed(children(reopened, SlotWidget.class).get(1).getItem()));
        assertEquals("Pristine Stock", labels(children(reopened, WidgetGroup.class).get(0)).get(0));

        // Drained after opening: with 399 EU a placed bee waits in the input, unanalysed.
        Player poor = holding(SERVER, 80_000, ItemStack.f_41583_);
        WidgetGroup ui = open(poor).getMainGroup();
        List<SlotWidget> slots = children(ui, SlotWidget.class);
        // 80,000 − 79,601 = 399, one below the price, and drained only after opening, so the check
        // is made when the bee is inserted.
        poor.m_21120_(MAIN).getCapability(GTCapability.CAPABILITY_ELECTRIC_ITEM).orElseThrow().discharge(79_601, 1, true, false, false);
        // The input still accepts the bee, but it waits there unanalysed: nothing reaches the
        // output, no EU is taken and the gene page stays empty.
        assertTrue(slots.get(0).putItem(ironPrincess()));
        assertFalse(analysed(slots.get(0).getItem()));
        assertTrue(slots.get(1).getItem().isEmpty());
        assertEquals(399, charge(poor.m_21120_(MAIN)));
        assertEquals(List.of(), children(ui, WidgetGroup.class).get(0).getChildren());
    }
}
