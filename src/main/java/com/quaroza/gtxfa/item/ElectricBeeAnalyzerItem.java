/*
 * Defines a chargeable handheld item that analyzes Forestry bees for a fixed EU cost per scan,
 * either through a held-item GUI or by right-clicking with a bee in the off hand. Charge is stored
 * as a long under TAG_ENERGY in the stack's tag. A capability provider exposes that same value to
 * GregTech and Forge energy, so chargers and both scan paths share one number. The GUI keeps a
 * two-slot container whose change hook scans the input bee, moves it to the output, saves both
 * slots into the analyzer's tag and rebuilds a genetics page and a drops page. The right-click
 * path prints its result to chat instead.
 */
package com.quaroza.gtxfa.item;

import com.gregtechceu.gtceu.api.capability.forge.GTCapability;
import com.gregtechceu.gtceu.api.gui.GuiTextures;
import com.gregtechceu.gtceu.api.gui.widget.SlotWidget;
import com.gregtechceu.gtceu.api.gui.widget.ToggleButtonWidget;
import com.gregtechceu.gtceu.api.item.ComponentItem;
import com.gregtechceu.gtceu.api.item.component.IItemUIFactory;
import com.lowdragmc.lowdraglib.gui.factory.HeldItemUIFactory;
import com.lowdragmc.lowdraglib.gui.modular.ModularUI;
import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib.gui.widget.ImageWidget;
import com.lowdragmc.lowdraglib.gui.widget.LabelWidget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.quaroza.gtxfa.capability.ItemEnergyStorage;

import forestry.api.ForestryCapabilities;
import forestry.api.apiculture.genetics.IBee;
import forestry.api.apiculture.genetics.IBeeSpecies;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IIndividual;
import forestry.api.genetics.alleles.BeeChromosomes;
import forestry.api.genetics.alleles.IAllele;
import forestry.api.genetics.alleles.IBooleanChromosome;
import forestry.api.genetics.alleles.IChromosome;
import forestry.api.genetics.alleles.IFloatChromosome;
import forestry.api.genetics.alleles.IIntegerChromosome;
import forestry.api.genetics.alleles.IValueChromosome;
import forestry.api.genetics.capability.IIndividualHandlerItem;

import java.util.List;
import java.util.Locale;
import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ElectricBeeAnalyzerItem extends ComponentItem {

    /**
     * Tag key holding the stored charge as a long; getEnergy, setEnergy and the ItemEnergyStorage
     * built in AnalyzerEnergyProvider all use it, so renaming it makes charge saved under the old
     * key read as 0.
     */
    public static final String TAG_ENERGY = "Charge";
    /**
     * Upper bound enforced by setEnergy; a full analyzer covers 80,000 / 400 = 200 scans.
     */
    public static final long CAPACITY = 80_000L;
    /**
     * Cost charged per analysis by both the GUI scan and the right-click scan; neither path scans
     * when the charge is below it.
     */
    public static final long EU_PER_SCAN = 400;

    public ElectricBeeAnalyzerItem() {
        // The argument 1 caps the stack size, so each analyzer carries its own charge and its own
        // saved slot contents.
        super(new Item.Properties().m_41487_(1));
        // The UI factory component forwards to createUI, which receives the held stack through the
        // holder.
        attachComponents(new IItemUIFactory() {
            @Override
            public ModularUI createUI(HeldItemUIFactory.HeldItemHolder holder, Player player) {
                return ElectricBeeAnalyzerItem.this.createUI(holder, player);
            }
        });
    }

    /**
     * Builds the analyzer screen for the held stack: two analyzer slots, a page toggle, the
     * player's 36 inventory slots and two overlapping pages filled by rebuildPages. The
     * container's change hook writes slot contents back into the analyzer's own tag, so items left
     * in the slots survive closing the screen.
     */
    public ModularUI createUI(HeldItemUIFactory.HeldItemHolder holder, Player player) {
        ItemStack analyzer = holder.getHeld();
        WidgetGroup group = new WidgetGroup(0, 0, 200, 280);

        // Both pages cover the whole screen area and overlap; the toggle keeps only one of them
        // visible.
        WidgetGroup page1 = new WidgetGroup(0, 0, 200, 280);
        WidgetGroup page2 = new WidgetGroup(0, 0, 200, 280);

        // A one-element array lets the toggle's getter and setter lambdas share and change the
        // page flag, because a captured local must be effectively final.
        final boolean[] isPage2 = {false};

        // Slot 0 takes bees to scan, and slot 1 receives scanned ones.
        SimpleContainer inventory = new SimpleContainer(2) {
            // Re-entrancy guard: the setItem calls inside the hook fire this same change hook
            // again, and without the flag the hook would recurse.
            private boolean isScanning = false;
            @Override
            public boolean m_7013_(int index, @Nonnull ItemStack stack) {
                // Only slot 0 accepts items, and only stacks whose Forestry individual handler is
                // in genetic form and holds a bee; anything else, including a stack without the
                // capability, is refused.
                if (index != 0) return false;
                Optional<IIndividualHandlerItem> cap = stack.getCapability(ForestryCapabilities.INDIVIDUAL_HANDLER_ITEM).resolve();
                if (cap.isPresent() && cap.get().isGeneticForm()) {
                    return cap.get().getIndividual() instanceof IBee;
                }
                return false;
            }
            @Override
            public void m_6596_() {
                super.m_6596_();
                // Nested calls coming from setItem stop here after the super call, so they only
                // mark the container as changed.
                if (isScanning) return;
                isScanning = true;
                try {
                    ItemStack in = m_8020_(0);
                    if (!in.m_41619_()) {
                        Optional<IIndividualHandlerItem> handlerCap = in.getCapability(ForestryCapabilities.INDIVIDUAL_HANDLER_ITEM).resolve();
                        if (handlerCap.isPresent() && handlerCap.get().isGeneticForm()) {
                            IIndividual individual = handlerCap.get().getIndividual();
                            // A scan needs an unanalyzed individual and at least EU_PER_SCAN
                            // charge; with 399 EU nothing is consumed and the bee stays in the
                            // input. saveToStack writes the analyzed state back into the input
                            // stack, so the result travels with the item.
                            if (individual != null && !individual.isAnalyzed() && getEnergy(analyzer) >= EU_PER_SCAN) {
                                consumeEnergy(analyzer, EU_PER_SCAN);
                                individual.analyze();
                                individual.saveToStack(in);
                            }
                            // Runs both for bees analyzed just now and for bees that arrived
                            // already analyzed; the latter are moved without any charge.
                            if (individual != null && individual.isAnalyzed()) {
                                ItemStack out = m_8020_(1);
                                // An empty output takes the whole input stack. Otherwise the
                                // stacks merge only if item and tags match and the sum fits: for
                                // an item limited to 64, 63 + 1 merges but 64 + 1 does not, which
                                // leaves the bee in the input slot.
                                if (out.m_41619_()) {
                                    m_6836_(1, in);
                                    m_6836_(0, ItemStack.f_41583_);
                                } else if (ItemStack.m_150942_(out, in) && out.m_41613_() + in.m_41613_() <= out.m_41741_()) {
                                    // Grows the output stack in place, then clears the input so
                                    // the bee is not duplicated.
                                    out.m_41769_(in.m_41613_());
                                    m_6836_(0, ItemStack.f_41583_);
                                }
                            }
                        }
                    }
                } finally {
                    // The finally block runs even when no scan happens or a capability call
                    // throws. It saves both slots under "Inventory" in the analyzer's tag, redraws
                    // the pages from the output bee (or the input bee if the output is empty), and
                    // releases the guard.
                    analyzer.m_41784_().m_128365_("Inventory", m_7927_());
                    rebuildPages(page1, page2, m_8020_(1).m_41619_() ? m_8020_(0) : m_8020_(1));
                    isScanning = false;
                }
            }
        };

        // Restores slots saved by the change hook during an earlier opening; a stack without the
        // tag starts with both slots empty.
        if (analyzer.m_41782_() && analyzer.m_41783_().m_128441_("Inventory")) {
            inventory.m_7797_(analyzer.m_41783_().m_128437_("Inventory", 10));
        }

        // --- Background ---
        group.addWidget(new ImageWidget(0, 0, 200, 280, GuiTextures.BACKGROUND));

        // --- Header ---
        group.addWidget(new LabelWidget(10, 6, "Electric Bee Analyzer"));

        // --- Slots (Top) ---
        IGuiTexture slotTex = GuiTextures.SLOT;
        // Input Slot
        group.addWidget(new SlotWidget(inventory, 0, 60, 20, true, true)
                .setBackgroundTexture(slotTex));

        // Output Slot
        group.addWidget(new SlotWidget(inventory, 1, 120, 20, true, false)
                .setBackgroundTexture(slotTex));

        // --- Toggle Button (Right) ---
        ToggleButtonWidget toggle = new ToggleButtonWidget(170, 20, 20, 20,
                () -> isPage2[0],
                val -> {
                    // Shows exactly one page: the chosen one becomes active and visible, and the
                    // other is disabled and hidden, since both occupy the same area.
                    isPage2[0] = val;
                    page1.setActive(!val);
                    page1.setVisible(!val);
                    page2.setActive(val);
                    page2.setVisible(val);
                });

        toggle.setTooltipText("Toggle Drops Page");
        group.addWidget(toggle);

        // --- Player Inventory ---
        for(int y = 0; y < 3; y++) {
            for(int x = 0; x < 9; x++) {
                // Indices 9 to 35 are the main inventory rows, spaced 18 pixels apart; for
                // example, y = 2 and x = 8 give index 35 at (163, 234).
                group.addWidget(new SlotWidget(player.m_150109_(), x + y * 9 + 9, 19 + x * 18, 198 + y * 18, true, true)
                        .setBackgroundTexture(slotTex));
            }
        }

        // Hotbar
        for (int x = 0; x < 9; x++) {
            // Indices 0 to 8 are the hotbar, drawn as one row at y 256 below the main rows.
            group.addWidget(new SlotWidget(player.m_150109_(), x, 19 + x * 18, 256, true, true)
                    .setBackgroundTexture(slotTex));
        }

        group.addWidget(page1);
        group.addWidget(page2);
        // Page 2 starts disabled and hidden to match the toggle's initial false state.
        page2.setActive(false);
        page2.setVisible(false);

        // Fills the pages once from the current slot contents; later refreshes come from the
        // container's change hook.
        rebuildPages(page1, page2, inventory.m_8020_(1).m_41619_() ? inventory.m_8020_(0) : inventory.m_8020_(1));

        return new ModularUI(group, holder, player);
    }

    /**
     * Clears both pages first, so an empty, non-genetic or unanalyzed stack leaves them blank.
     * Otherwise page 1 gets one row per chromosome with active and inactive alleles, and page 2
     * gets the produce and specialty items. Traits stay hidden until a scan has marked the
     * individual analyzed.
     */
    private void rebuildPages(WidgetGroup page1, WidgetGroup page2, ItemStack beeStack) {
        page1.clearAllWidgets();
        page2.clearAllWidgets();

        if (beeStack.m_41619_()) return;

        Optional<IIndividualHandlerItem> cap = beeStack.getCapability(ForestryCapabilities.INDIVIDUAL_HANDLER_ITEM).resolve();
        if (cap.isEmpty() || !cap.get().isGeneticForm()) return;

        IIndividual ind = cap.get().getIndividual();
        if (ind == null || !ind.isAnalyzed()) return;

        // --- Page 1: Genetics ---
        if (ind instanceof IBee bee) {
            // ITALIC is appended after YELLOW only for pristine bees; ignoble stock gets the
            // yellow code alone.
            boolean pristine = bee.isPristine();
            String stockStr = ChatFormatting.YELLOW.toString();
            if (pristine) stockStr += ChatFormatting.ITALIC.toString();
            stockStr += pristine ? "Pristine Stock" : "Ignoble Stock";

            // Stock label
            page1.addWidget(createLabel(65, 45, stockStr));
        }

        // Headers
        page1.addWidget(createLabel(8, 58, "Trait"));
        page1.addWidget(createLabel(65, 58, "Active"));
        page1.addWidget(createLabel(120, 58, "Inactive"));

        IGenome genome = ind.getGenome();
        // This array runs parallel to traitNames: chroms[i] is labelled by traitNames[i], so both
        // arrays must keep the same order and length.
        IChromosome<?>[] chroms = {
                BeeChromosomes.SPECIES, BeeChromosomes.SPEED,
                BeeChromosomes.LIFESPAN, BeeChromosomes.FERTILITY,
                BeeChromosomes.TEMPERATURE_TOLERANCE, BeeChromosomes.HUMIDITY_TOLERANCE,
                BeeChromosomes.ACTIVITY, BeeChromosomes.CAVE_DWELLING,
                BeeChromosomes.TOLERATES_RAIN, BeeChromosomes.FLOWER_TYPE,
                BeeChromosomes.EFFECT, BeeChromosomes.POLLINATION,
                BeeChromosomes.TERRITORY
        };

        String[] traitNames = { "Species", "Speed", "Lifespan", "Fertility", "Temp Tol",
                "Hum Tol", "Activity", "Cave Dwell", "Rain Tol", "Flower", "Effect",
                "Pollination", "Territory" };

        for (int i = 0; i < chroms.length; i++) {
            // Rows are 10 pixels apart below the headers at 58; with 13 chromosomes the last row
            // sits at y 190.
            int y = 70 + i * 10;

            // Trait Name
            page1.addWidget(createLabel(8, y, traitNames[i]));

            // Active Value (Colored)
            page1.addWidget(createLabel(65, y, getActiveNameColored(genome, chroms[i])));

            // Inactive Value (Colored)
            page1.addWidget(createLabel(120, y, getInactiveNameColored(genome, chroms[i])));
        }

        // --- Page 2: Drops ---
        page2.addWidget(createLabel(65, 45, "Possible Drops"));

        // The drops page is filled only for bees; any other analyzed individual gets just the
        // heading.
        if (ind instanceof IBee bee) {
            List<ItemStack> produces = bee.getProduceList();
            List<ItemStack> specialty = bee.getSpecialtyList();

            page2.addWidget(createLabel(10, 60, "Produces:"));
            int x = 10;
            int y = 75;
            // Slot x runs 10, 30, ... 170, so a row holds nine slots; after the ninth, x becomes
            // 190, exceeds 170 and wraps to x 10 one row (20 pixels) lower.
            for (ItemStack s : produces) {
                // Each stack gets its own one-slot container, and both flags are false, so the
                // slot only displays the item.
                page2.addWidget(new SlotWidget(new SimpleContainer(s), 0, x, y, false, false));

                x += 20;
                // Wrap to the next row
                if (x > 170) { x = 10; y += 20; }
            }

            // Leaves a 25 pixel gap below the last produce row; with no produce items the
            // Specialty label lands at y 100 and its slots at y 115. Specialty slots then use the
            // same wrapping from x 10.
            y += 25;
            x = 10;
            page2.addWidget(createLabel(10, y, "Specialty:"));
            y += 15;
            for (ItemStack s : specialty) {
                page2.addWidget(new SlotWidget(new SimpleContainer(s), 0, x, y, false, false));

                x += 20;
                if (x > 170) { x = 10; y += 20; }
            }
        }
    }

    private LabelWidget createLabel(int x, int y, String text) {
        // The supplier returns text fixed when the label was built, so new content needs another
        // rebuildPages call.
        return new LabelWidget(x, y, () -> text);
    }

    // --- Color Logic Helpers ---

    private String getActiveNameColored(IGenome genome, IChromosome<?> chromosome) {
        // Pairs the active allele with its display name and hands both to formatAllele; the
        // inactive variant below does the same with inactive lookups.
        IAllele allele = genome.getActiveAllele(chromosome);
        Component name = getActiveName(genome, chromosome);
        return formatAllele(allele, name, chromosome);
    }

    private String getInactiveNameColored(IGenome genome, IChromosome<?> chromosome) {
        IAllele allele = genome.getInactiveAllele(chromosome);
        Component name = getInactiveName(genome, chromosome);
        return formatAllele(allele, name, chromosome);
    }

    /**
     * Turns an allele's display name into a colour-prefixed string for the genetics page. The
     * yes/no words, including the two listed alternates, become True or False and are coloured
     * green or red on any chromosome. Otherwise the chromosome selects a keyword table, the first
     * matching keyword wins, and white is the default.
     */
    private String formatAllele(IAllele allele, Component nameComponent, IChromosome<?> chrom) {
        String nameStr = nameComponent.getString();

        if (nameStr.equalsIgnoreCase("Yes") || nameStr.equalsIgnoreCase("Tak")) nameStr = "True";
        else if (nameStr.equalsIgnoreCase("No") || nameStr.equalsIgnoreCase("Nie")) nameStr = "False";

        // A null allele returns the text uncoloured, after the yes/no rewrite above has already
        // run.
        if (allele == null) return nameStr;

        // Locale.ROOT keeps lowercasing independent of the default locale, so the keyword checks
        // behave the same everywhere.
        String lowerName = nameStr.toLowerCase(Locale.ROOT);

        ChatFormatting color = ChatFormatting.WHITE;

        // Boolean coloring (True/False)
        if (nameStr.equalsIgnoreCase("True")) color = ChatFormatting.DARK_GREEN;
        else if (nameStr.equalsIgnoreCase("False")) color = ChatFormatting.DARK_RED;

        // Speed
        else if (chrom == BeeChromosomes.SPEED) {
            // Longer keywords are tested before their prefixes because contains matches
            // substrings: "Slowest" lowercases to "slowest", which also contains "slow", and only
            // the earlier test gives it DARK_RED.
            if (lowerName.contains("slowest")) color = ChatFormatting.DARK_RED;
            else if (lowerName.contains("slower")) color = ChatFormatting.RED;
            else if (lowerName.contains("slow")) color = ChatFormatting.RED;
            else if (lowerName.contains("normal")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("faster")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("fastest")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.contains("fast")) color = ChatFormatting.YELLOW;
        }
        // Lifespan
        else if (chrom == BeeChromosomes.LIFESPAN) {
            // The same ordering rule applies here; "long" comes last, so "Longest" reaches its own
            // DARK_GREEN test before the plain GREEN one.
            if (lowerName.contains("shortest")) color = ChatFormatting.DARK_RED;
            else if (lowerName.contains("shorter")) color = ChatFormatting.RED;
            else if (lowerName.contains("short")) color = ChatFormatting.RED;
            else if (lowerName.contains("normal")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("elongated")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("longer")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("longest")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.contains("immortal")) color = ChatFormatting.LIGHT_PURPLE;
            else if (lowerName.contains("long")) color = ChatFormatting.GREEN;
        }
        // Fertility
        else if (chrom == BeeChromosomes.FERTILITY) {
            // Matches on the last character of the name; for example, "3" ends with 3 and gets
            // RED, while a name ending in no digit stays white.
            if (lowerName.endsWith("0") || nameStr.equals("0")) color = ChatFormatting.BLACK;
            else if (lowerName.endsWith("1") || nameStr.equals("1")) color = ChatFormatting.DARK_RED;
            else if (lowerName.endsWith("2") || nameStr.equals("2")) color = ChatFormatting.RED;
            else if (lowerName.endsWith("3") || nameStr.equals("3")) color = ChatFormatting.RED;
            else if (lowerName.endsWith("4") || nameStr.equals("4")) color = ChatFormatting.YELLOW;
            else if (lowerName.endsWith("5") || nameStr.equals("5")) color = ChatFormatting.GOLD;
            else if (lowerName.endsWith("6") || nameStr.equals("6")) color = ChatFormatting.GREEN;
            else if (lowerName.endsWith("7") || nameStr.equals("7")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.endsWith("8") || nameStr.equals("8")) color = ChatFormatting.LIGHT_PURPLE;
        }

        else if (chrom == BeeChromosomes.POLLINATION) {
            // First match wins; "fastest" does not contain "faster", so "Fastest" reaches
            // DARK_GREEN before the later "fast" test.
            if (lowerName.contains("slowest")) color = ChatFormatting.DARK_RED;
            else if (lowerName.contains("slower")) color = ChatFormatting.RED;
            else if (lowerName.contains("slow")) color = ChatFormatting.RED;
            else if (lowerName.contains("average")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("faster")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("fastest")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.contains("fast")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("maximum")) color = ChatFormatting.LIGHT_PURPLE;
        }

        else if (chrom == BeeChromosomes.TERRITORY) {
            // "large" is tested last because it is contained in "larger" and "largest" and would
            // otherwise catch both.
            if (lowerName.contains("average")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("larger")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.contains("largest")) color = ChatFormatting.LIGHT_PURPLE;
            else if (lowerName.contains("large")) color = ChatFormatting.GREEN;
        }

        else if (chrom == BeeChromosomes.TEMPERATURE_TOLERANCE || chrom == BeeChromosomes.HUMIDITY_TOLERANCE) {
            // Tolerance names are matched by direction and step; for example, "Both 5" lowercases
            // to "both 5" and gets LIGHT_PURPLE, while a one-step up or down gets YELLOW.
            if (lowerName.contains("none")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("up 1") || lowerName.contains("down 1")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("up 2") || lowerName.contains("down 2")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("both 1")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("both 2")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.contains("both 3") || lowerName.contains("both 4")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.contains("both 5") || lowerName.contains("any")) color = ChatFormatting.LIGHT_PURPLE;
        }

        else if (chrom == BeeChromosomes.ACTIVITY) {
            if (lowerName.contains("diurnal")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("nocturnal")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("crepuscular")) color = ChatFormatting.DARK_GRAY;
            else if (lowerName.contains("metaturnal")) color = ChatFormatting.GRAY;
            else if (lowerName.contains("cathemeral")) color = ChatFormatting.LIGHT_PURPLE;
        }

        else if (chrom == BeeChromosomes.FLOWER_TYPE) {
            // Tests run top to bottom, so a name containing several keywords takes the colour of
            // the earliest match in this list.
            if (lowerName.contains("cacti")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("cave")) color = ChatFormatting.GRAY;
            else if (lowerName.contains("photosynth")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("ancient")) color = ChatFormatting.LIGHT_PURPLE;
            else if (lowerName.contains("sea")) color = ChatFormatting.AQUA;
            else if (lowerName.contains("coral")) color = ChatFormatting.RED;
            else if (lowerName.contains("end")) color = ChatFormatting.DARK_PURPLE;
            else if (lowerName.contains("gourd")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("jungle")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.contains("mushroom")) color = ChatFormatting.RED;
            else if (lowerName.contains("nether")) color = ChatFormatting.DARK_RED;
            else if (lowerName.contains("flower")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("wheat")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("snow")) color = ChatFormatting.WHITE;
            else if (lowerName.contains("sculk")) color = ChatFormatting.DARK_AQUA;

        }

        else if (chrom == BeeChromosomes.EFFECT) {
            // This table follows the same first-match rule; anything matching no keyword keeps the
            // white default.
            if (lowerName.contains("aggressive")) color = ChatFormatting.RED;
            else if (lowerName.contains("beatific")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("creeper")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("drunkard")) color = ChatFormatting.DARK_RED;
            else if (lowerName.contains("explorer")) color = ChatFormatting.AQUA;
            else if (lowerName.contains("freezing")) color = ChatFormatting.AQUA;
            else if (lowerName.contains("fertile")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("heroic")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("flammable")) color = ChatFormatting.RED;
            else if (lowerName.contains("ends")) color = ChatFormatting.DARK_PURPLE;
            else if (lowerName.contains("poison")) color = ChatFormatting.DARK_GREEN;
            else if (lowerName.contains("mycophilic")) color = ChatFormatting.RED;
            else if (lowerName.contains("none")) color = ChatFormatting.GRAY;
            else if (lowerName.contains("radioactive")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("reanimation")) color = ChatFormatting.LIGHT_PURPLE;
            else if (lowerName.contains("repulsion")) color = ChatFormatting.DARK_GRAY;
            else if (lowerName.contains("resurrection")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("snow")) color = ChatFormatting.WHITE;
            else if (lowerName.contains("easter")) color = ChatFormatting.LIGHT_PURPLE;
            else if (lowerName.contains("sifter")) color = ChatFormatting.GRAY;
            else if (lowerName.contains("hakuna")) color = ChatFormatting.GOLD;
            else if (lowerName.contains("luminiferous")) color = ChatFormatting.YELLOW;
            else if (lowerName.contains("phasing")) color = ChatFormatting.AQUA;
            else if (lowerName.contains("ascension")) color = ChatFormatting.AQUA;
            else if (lowerName.contains("rejuvenation")) color = ChatFormatting.GREEN;
            else if (lowerName.contains("chronophage")) color = ChatFormatting.LIGHT_PURPLE;
            else if (lowerName.contains("guardian")) color = ChatFormatting.AQUA;
            else if (lowerName.contains("sculk")) color = ChatFormatting.DARK_AQUA;
            else if (lowerName.contains("darkness")) color = ChatFormatting.DARK_GRAY;
        }

        // The formatting code is placed as text in front of the name, so even the white default
        // adds a prefix.
        return color.toString() + nameStr;
    }

    // Accessors
    @SuppressWarnings("unchecked")
    private Component getActiveName(IGenome genome, IChromosome<?> chromosome) {
        // Dispatches on the chromosome's interface to reach the matching typed getActiveName
        // overload. The first matching test wins, and any other chromosome kind shows the literal
        // "Unknown".
        if (chromosome instanceof IFloatChromosome c) return genome.getActiveName(c);
        if (chromosome instanceof IBooleanChromosome c) return genome.getActiveName(c);
        if (chromosome instanceof IIntegerChromosome c) return genome.getActiveName(c);
        if (chromosome instanceof IValueChromosome c) return genome.getActiveName(c);
        return Component.m_237113_("Unknown");
    }

    @SuppressWarnings("unchecked")
    private Component getInactiveName(IGenome genome, IChromosome<?> chromosome) {
        // Mirrors getActiveName with inactive lookups; keep the two type chains in the same order.
        if (chromosome instanceof IFloatChromosome c) return genome.getInactiveName(c);
        if (chromosome instanceof IBooleanChromosome c) return genome.getInactiveName(c);
        if (chromosome instanceof IIntegerChromosome c) return genome.getInactiveName(c);
        if (chromosome instanceof IValueChromosome c) return genome.getInactiveName(c);
        return Component.m_237113_("Unknown");
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Off-hand use passes without acting, so only the main-hand analyzer scans, and it reads
        // the bee from the off hand.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        ItemStack analyzer = player.m_21120_(InteractionHand.MAIN_HAND);
        ItemStack offhand = player.m_21120_(InteractionHand.OFF_HAND);
        // The client returns success at once without touching charge; the server performs the
        // scan, spends the EU and sends the report.
        if (level.f_46443_) return InteractionResultHolder.m_19090_(analyzer);
        Optional<IIndividualHandlerItem> handlerCap = offhand.getCapability(ForestryCapabilities.INDIVIDUAL_HANDLER_ITEM).resolve();
        // Items without a genetic-form individual, and bees that are already analyzed, fall
        // through to the inherited behaviour and are not charged.
        if (handlerCap.isEmpty() || !handlerCap.get().isGeneticForm()) return super.m_7203_(level, player, hand);
        @SuppressWarnings("unchecked") IIndividual individual = handlerCap.get().getIndividual();
        if (individual == null || individual.isAnalyzed()) return super.m_7203_(level, player, hand);
        // Too little charge fails the use and shows the reason in the action bar; nothing is
        // consumed.
        if (getEnergy(analyzer) < EU_PER_SCAN) {
            player.m_5661_(Component.m_237113_("[GTXFA] Not enough EU! Need " + EU_PER_SCAN + " EU.").m_130940_(ChatFormatting.RED), true);
            return InteractionResultHolder.m_19100_(analyzer);
        }
        // Charge is taken before analysing, and saveToStack writes the analyzed state into the
        // off-hand item so the scan persists.
        consumeEnergy(analyzer, EU_PER_SCAN);
        individual.analyze();
        individual.saveToStack(offhand);
        IGenome genome = individual.getGenome();
        player.m_213846_(Component.m_237113_("====== Bee Analysis ======").m_130944_(new ChatFormatting[]{ ChatFormatting.GOLD, ChatFormatting.BOLD }));
        // Each report section sits in its own try block, so an exception in one lookup drops only
        // that line of the report.
        try {
            IBeeSpecies active = genome.getActiveValue(BeeChromosomes.SPECIES);
            IBeeSpecies inactive = genome.getInactiveValue(BeeChromosomes.SPECIES);
            // A null species prints as "?".
            String aName = active != null ? active.getDisplayName().getString() : "?";
            String iName = inactive != null ? inactive.getDisplayName().getString() : "?";
            player.m_213846_(Component.m_237113_("Species: ").m_130940_(ChatFormatting.YELLOW)
                    .m_7220_(Component.m_237113_(aName).m_130940_(ChatFormatting.GREEN))
                    .m_7220_(Component.m_237113_(" / ").m_130940_(ChatFormatting.GRAY))
                    .m_7220_(Component.m_237113_(iName).m_130940_(ChatFormatting.DARK_GREEN)));
        } catch (Exception ignored) {}
        printAllele(player, genome, BeeChromosomes.SPEED, "Production");
        printAllele(player, genome, BeeChromosomes.LIFESPAN, "Lifespan");
        printAllele(player, genome, BeeChromosomes.FERTILITY, "Fertility");
        printAllele(player, genome, BeeChromosomes.EFFECT, "Effect");
        printAllele(player, genome, BeeChromosomes.FLOWER_TYPE, "Flower");
        try {
            // Boolean.TRUE.equals treats a null value as false.
            boolean cave = Boolean.TRUE.equals(genome.getActiveValue(BeeChromosomes.CAVE_DWELLING));
            boolean rain = Boolean.TRUE.equals(genome.getActiveValue(BeeChromosomes.TOLERATES_RAIN));
            player.m_213846_(Component.m_237113_("Traits: ").m_130940_(ChatFormatting.YELLOW)
                    .m_7220_(Component.m_237113_("Cave: " + (cave ? "Yes" : "No")).m_130940_(cave ? ChatFormatting.GREEN : ChatFormatting.GRAY))
                    .m_7220_(Component.m_237113_(", "))
                    .m_7220_(Component.m_237113_("Rain: " + (rain ? "Yes" : "No")).m_130940_(rain ? ChatFormatting.GREEN : ChatFormatting.GRAY)));
        } catch (Exception ignored) {}
        player.m_213846_(Component.m_237113_("==========================").m_130944_(new ChatFormatting[]{ ChatFormatting.GOLD, ChatFormatting.BOLD }));
        player.m_5661_(Component.m_237113_("[GTXFA] Bee analyzed! (-" + EU_PER_SCAN + " EU)").m_130940_(ChatFormatting.AQUA), true);
        return InteractionResultHolder.m_19090_(analyzer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void printAllele(Player player, IGenome genome, IChromosome chromosome, String label) {
        try {
            String activeStr = formatAllele(genome.getActiveAllele(chromosome));
            String inactiveStr = formatAllele(genome.getInactiveAllele(chromosome));
            player.m_213846_(Component.m_237113_(label + ": ").m_130940_(ChatFormatting.YELLOW)
                    .m_7220_(Component.m_237113_(activeStr).m_130940_(ChatFormatting.WHITE))
                    .m_7220_(Component.m_237113_(" / ").m_130940_(ChatFormatting.GRAY))
                    .m_7220_(Component.m_237113_(inactiveStr).m_130940_(ChatFormatting.DARK_GRAY)));
        } catch (Exception ignored) {}
    }

    /**
     * Looks up the translation key "allele.<namespace>.<path>"; if the lookup returns the key
     * itself because no translation exists, it title-cases the path split at underscores and dots.
     * For example, id example:speed_fast gives key allele.example.speed_fast and, untranslated,
     * "Speed Fast". Non-alleles and alleles without an id fall back to String.valueOf, which
     * yields "null" for null.
     */
    private static String formatAllele(Object alleleObj) {
        if (alleleObj instanceof IAllele allele) {
            ResourceLocation id = allele.alleleId();
            if (id != null) {
                String key = "allele." + id.m_135827_() + "." + id.m_135815_();
                String result = Component.m_237115_(key).getString();
                // No translation found: build a readable name from the allele path
                if (result.equals(key)) {
                    String[] parts = id.m_135815_().split("_|\\.");
                    StringBuilder sb = new StringBuilder();
                    // Empty parts from doubled separators are skipped so no stray spaces appear,
                    // and trim removes the trailing one.
                    for (String part : parts) { if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1)).append(" "); }
                    return sb.toString().trim();
                }
                return result;
            }
        }
        return String.valueOf(alleleObj);
    }

    /**
     * The charge bar is always shown.
     */
    @Override public boolean m_142522_(ItemStack stack) { return true; }
    @Override public int m_142158_(ItemStack stack) {
        // Scales charge onto a 13-step bar width in float arithmetic; for example, 40,000 EU gives
        // 13 × 40,000 / 80,000 = 6.5, rounded to 7, and 399 EU gives about 0.06, rounded to 0.
        return Math.round(13.0f * getEnergy(stack) / CAPACITY);
    }
    @Override public int m_142159_(ItemStack stack) { return 0x3A7DCE; }
    @Override public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Analyzer").m_130940_(ChatFormatting.DARK_GRAY));
        // Shows stored and maximum charge, for example "12000 / 80000 EU".
        tooltip.add(Component.m_237113_(getEnergy(stack) + " / " + CAPACITY + " EU").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Uses " + EU_PER_SCAN + " EU per analysis").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Hold bee in off-hand, right-click to analyze").m_130940_(ChatFormatting.DARK_GRAY));
    }
    /**
     * Each stack gets its own provider bound to that stack; the nbt argument is not used.
     */
    @Nullable @Override public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new AnalyzerEnergyProvider(stack);
    }

    /**
     * Reads the long under TAG_ENERGY; a missing key reads as 0, and a stack that had no tag gets
     * one created.
     */
    public static long getEnergy(ItemStack s) { return s.m_41784_().m_128454_(TAG_ENERGY); }
    /**
     * Ignores the stack; every analyzer has the same CAPACITY.
     */
    public static long getCapacity(ItemStack s) { return CAPACITY; }
    /**
     * Caps the stored value at CAPACITY; for example, setting 90,000 stores 80,000.
     */
    public static void setEnergy(ItemStack s, long v) { s.m_41784_().m_128356_(TAG_ENERGY, Math.min(v, CAPACITY)); }
    /**
     * Floors at 0: taking 400 from 300 EU stores 0 instead of a negative value.
     */
    public static void consumeEnergy(ItemStack s, long v) { setEnergy(s, Math.max(0, getEnergy(s) - v)); }

    /**
     * Exposes the stack's charge to energy systems. The storage object is created lazily on first
     * request and then reused, and because it is given TAG_ENERGY it works on the same charge as
     * getEnergy.
     */
    private static final class AnalyzerEnergyProvider implements ICapabilityProvider {
        private final LazyOptional<ItemEnergyStorage> storage;
        AnalyzerEnergyProvider(ItemStack stack) {
            long cap = getCapacity(stack);
            // The same capacity value is passed for all three numeric arguments of
            // ItemEnergyStorage.
            storage = LazyOptional.of(() -> new ItemEnergyStorage(stack, cap, cap, cap, TAG_ENERGY));
        }
        @NotNull @Override public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            // GregTech's electric-item capability and Forge energy both resolve to the same
            // storage; every other capability, on any side, gets an empty optional.
            if (cap == GTCapability.CAPABILITY_ELECTRIC_ITEM || cap == ForgeCapabilities.ENERGY) return storage.cast();
            return LazyOptional.empty();
        }
    }
}
