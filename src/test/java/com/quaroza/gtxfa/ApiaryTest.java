/*
 * Tests the tiered electric apiary: its tooltip, the EU drawn each tick, comb output and queen
 * life, the flower need, frame wear, tier speed-up, slot rules, merging into the output and the
 * widget layout. A machine is built from a tier's definition on a fresh level and loaded. Each
 * test then fills importItems and energyContainer and drives it one serverTick at a time. The bee
 * housing and its Forestry beekeeping logic are reached by reflection on a private field, to read
 * cycle ticks and errors and to push products.
 */
package com.quaroza.gtxfa;

import static forestry.api.apiculture.genetics.BeeLifeStage.DRONE;
import static forestry.api.apiculture.genetics.BeeLifeStage.PRINCESS;
import static forestry.api.apiculture.genetics.BeeLifeStage.QUEEN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gregtechceu.gtceu.api.gui.widget.SlotWidget;
import com.gregtechceu.gtceu.api.machine.MachineBlockEntity;
import com.gregtechceu.gtceu.api.machine.trait.NotifiableItemStackHandler;
import com.gregtechceu.gtceu.api.transfer.item.CustomItemStackHandler;
import com.lowdragmc.lowdraglib.gui.widget.LabelWidget;
import com.lowdragmc.lowdraglib.gui.widget.Widget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.quaroza.gtxfa.machine.ElectricApiaryMachine;
import com.quaroza.gtxfa.machine.GTXFAMachines;
import com.quaroza.gtxfa.registry.GTXFAItems;

import example.HostStart;

import forestry.api.apiculture.IBeeHousing;
import forestry.api.apiculture.IBeeHousingInventory;
import forestry.api.core.ForestryError;
import forestry.core.Bee;
import forestry.core.BeeSpecies;
import forestry.core.BeekeepingLogic;
import forestry.core.ForestryHost;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The Electric Apiary: tier tooltips and the machine at work. */
class ApiaryTest {
    /**
     * Every machine sits at this one position; the flower test places its flower two blocks along
     * x from it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        // Runs when the class initialises, so the host is up before any machine definition is
        // touched.
        HostStart.load();
    }

    static BeeSpecies iron() {
        return ForestryHost.getSpecies(new ResourceLocation("gtxfa", "iron"));
    }

    /** A machine made by the tier's definition on a server level, loaded as GregTech loads it. */
    static ElectricApiaryMachine apiary(int tier, Level level) {
        // The array index is the voltage tier: the tooltip test shows 1 as LV and 8 as UV.
        ElectricApiaryMachine machine = (ElectricApiaryMachine) GTXFAMachines.ELECTRIC_APIARY[tier]
                .createMetaMachine(new MachineBlockEntity(level, POS));
        // Tests touch slots and energy only after this call.
        machine.onLoad();
        return machine;
    }

    static ElectricApiaryMachine workingLv(Level level, boolean flowerModule) {
        ElectricApiaryMachine apiary = apiary(1, level);
        // Slot 0 holds the queen; insertItem with false really inserts, and an empty remainder
        // means the whole stack went in.
        assertTrue(apiary.importItems.insertItem(0, iron().createStack(QUEEN), false).isEmpty());
        // Slot 10 takes a module; with the flower module no real flower is needed, as the flower
        // test shows by leaving it out.
        if (flowerModule) assertTrue(apiary.importItems.insertItem(10, new ItemStack(GTXFAItems.FLOWER_MODULE.get()), false).isEmpty());
        // Of the 5,000 EU offered only the LV capacity of 1,800 is taken, which addEnergy returns.
        assertEquals(1_800, apiary.energyContainer.addEnergy(5_000));
        return apiary;
    }

    static void ticks(ElectricApiaryMachine apiary, int n) {
        // Each call is one game tick; energy cost, cycles and frame wear are counted in these.
        for (int i = 0; i < n; i++) apiary.serverTick();
    }

    /** The machine's bee housing; the project offers it only through the private field. */
    static IBeeHousing housing(ElectricApiaryMachine apiary) throws ReflectiveOperationException {
        // "housing" must match the private field's name exactly, or getDeclaredField throws
        // NoSuchFieldException.
        Field field = ElectricApiaryMachine.class.getDeclaredField("housing");
        field.setAccessible(true);
        return (IBeeHousing) field.get(apiary);
    }

    static List<Widget> ui(ElectricApiaryMachine apiary) {
        // Only the root group's direct children are returned; slots and labels are looked for at
        // that level.
        return ((WidgetGroup) apiary.createUIWidget()).getChildren();
    }

    static List<String> labels(ElectricApiaryMachine apiary) {
        return ui(apiary).stream().filter(w -> w instanceof LabelWidget).map(w -> ((LabelWidget) w).getText()).toList();
    }

    static ItemStack out(ElectricApiaryMachine apiary, int slot) {
        // Reads the raw storage behind exportItems, not through its insertion rules.
        return apiary.exportItems.storage.getStackInSlot(slot);
    }

    @Test
    void tooltipShowsLangLinesVoltageAndCapacity() {
        ItemStack lv = GTXFAMachines.ELECTRIC_APIARY[1].asStack();
        assertEquals(List.of("Keeps and breeds bees on GregTech power", "Takes a queen or princess, a drone, frames and modules",
                        "Voltage IN: 32 EU/t (LV)", "Energy Capacity: 1,800 EU"),
                GTXFAMachines.ELECTRIC_APIARY[1].getTooltipLines(lv).stream().map(Component::getString).toList());
        List<Component> uv = GTXFAMachines.ELECTRIC_APIARY[8].getTooltipLines(GTXFAMachines.ELECTRIC_APIARY[8].asStack());
        assertEquals("Voltage IN: 524,288 EU/t (UV)", uv.get(2).getString());
        assertEquals("Energy Capacity: 26,214,600 EU", uv.get(3).getString());
    }

    @Test
    void lvApiaryTakesNineEuATickAndMakesIronCombsOnlyWhilePaid() throws Exception {
        ElectricApiaryMachine apiary = workingLv(new Level(Level.OVERWORLD, false), true);
        BeekeepingLogic logic = (BeekeepingLogic) housing(apiary).getBeekeepingLogic();
        assertEquals("Life: 100%", labels(apiary).get(1));
        // One paid tick takes 9 EU (1,800 → 1,791) and moves the cycle counter to 1.
        apiary.serverTick();
        assertEquals(1_791, apiary.energyContainer.getEnergyStored());
        assertEquals(1, logic.getCycleTicks());
        // With the first tick that makes 100 paid ticks: 100 × 9 = 900 EU out of 1,800.
        ticks(apiary, 99);
        // 5 cycles at 0.2 x 1.1: one comb, 5 of 40 cycles of life gone.
        assertEquals(900, apiary.energyContainer.getEnergyStored());
        assertSame(GTXFAItems.IRON_COMB.get(), out(apiary, 0).getItem());
        assertEquals(1, out(apiary, 0).getCount());
        // 35 of 40 cycles left is 87.5%, shown as 87%.
        assertEquals("Life: 87%", labels(apiary).get(1));

        // 900 − 892 leaves 8 EU, one below the 9 a tick needs.
        apiary.energyContainer.removeEnergy(892);
        ticks(apiary, 25);
        assertEquals(8, apiary.energyContainer.getEnergyStored());
        // Unpaid ticks take no EU and do not move the counter; it stays at 0 after 100 ticks, a
        // whole number of cycles, and neither combs nor age come from them.
        assertEquals(0, logic.getCycleTicks());
        assertEquals(1, out(apiary, 0).getCount());
        assertEquals("Life: 87%", labels(apiary).get(1));
    }

    @Test
    void withoutFlowerModuleANearFlowerIsNeeded() throws Exception {
        Level level = new Level(Level.OVERWORLD, false);
        ElectricApiaryMachine apiary = workingLv(level, false);
        // Without the module and no flower in reach, 100 ticks yield nothing and the housing
        // reports NO_FLOWER.
        ticks(apiary, 100);
        assertTrue(out(apiary, 0).isEmpty());
        assertTrue(housing(apiary).getErrorLogic().contains(ForestryError.NO_FLOWER));
        // A block in the flowers tag two blocks away is enough: the error clears and the next 100
        // ticks make a comb.
        level.setBlock(POS.offset(2, 0, 0), new Block(BlockTags.FLOWERS).defaultBlockState());
        ticks(apiary, 100);
        assertSame(GTXFAItems.IRON_COMB.get(), out(apiary, 0).getItem());
        assertFalse(housing(apiary).getErrorLogic().hasErrors());
    }

    @Test
    void framesSpeedUpProductionAndWearOut() {
        ElectricApiaryMachine apiary = workingLv(new Level(Level.OVERWORLD, false), true);
        ItemStack frame = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forestry", "frame_untreated")));
        // Slot 2 is a frame slot.
        assertTrue(apiary.importItems.insertItem(2, frame, false).isEmpty());
        ticks(apiary, 100);
        // 5 cycles at 0.2 x 1.1 x 2: two combs, and the frame wears by one a cycle.
        assertEquals(2, out(apiary, 0).getCount());
        ItemStack worn = apiary.importItems.storage.getStackInSlot(2);
        assertEquals(5, worn.m_41783_().getInt("Damage"));
        // One below the maximum wear, the next cycle of 20 ticks uses the frame up and empties the
        // slot.
        worn.m_41783_().putInt("Damage", ForestryHost.FrameItem.MAX_WEAR - 1);
        ticks(apiary, 20);
        assertTrue(apiary.importItems.storage.getStackInSlot(2).isEmpty());
    }

    @Test
    void higherTiersProduceFaster() {
        Level level = new Level(Level.OVERWORLD, false);
        // At a base speed of 1.0 the tier factor shows alone: tier 2 gives 1.2, tier 3 gives 1.3.
        assertEquals(1.2F, apiary(2, level).modifyProductionSpeed(iron().getDefaultGenome(), 1.0F), 1e-6F);
        assertEquals(1.3F, apiary(3, level).modifyProductionSpeed(iron().getDefaultGenome(), 1.0F), 1e-6F);
    }

    @Test
    void slotsTakeOnlyTheirKindAndPrincessMatesWithDrone() {
        ElectricApiaryMachine apiary = apiary(1, new Level(Level.OVERWORLD, false));
        NotifiableItemStackHandler in = apiary.importItems;
        ItemStack frame = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forestry", "frame_untreated")));
        ItemStack module = new ItemStack(GTXFAItems.PRODUCTION_MODULE.get());
        ItemStack comb = new ItemStack(GTXFAItems.IRON_COMB.get());
        ItemStack drone = iron().createStack(DRONE);
        // Simulated inserts (true) test acceptance without changing slots: slot 0 takes a queen, 2
        // and 4 take frames, 5 and 10 take modules.
        assertTrue(in.insertItem(0, iron().createStack(QUEEN), true).isEmpty());
        for (int slot : new int[] {2, 4}) assertTrue(in.insertItem(slot, frame, true).isEmpty(), "frame " + slot);
        for (int slot : new int[] {5, 10}) assertTrue(in.insertItem(slot, module, true).isEmpty(), "module " + slot);
        // A refused insert hands back the very same stack, which assertSame checks: a drone can't
        // go in slot 0, and a comb fits none of slots 0, 1, 3 or 7.
        assertSame(drone, in.insertItem(0, drone, true));
        assertSame(comb, in.insertItem(0, comb, true));
        assertSame(comb, in.insertItem(1, comb, true));
        assertSame(comb, in.insertItem(3, comb, true));
        assertSame(comb, in.insertItem(7, comb, true));

        // A princess in slot 0 and two drones in slot 1: one paid tick of 9 EU turns her into a
        // mated queen and uses one drone.
        assertTrue(in.insertItem(0, iron().createStack(PRINCESS), false).isEmpty());
        drone.setCount(2);
        assertTrue(in.insertItem(1, drone, false).isEmpty());
        apiary.energyContainer.addEnergy(9);
        apiary.serverTick();
        ItemStack queen = in.storage.getStackInSlot(0);
        assertSame(ForestryHost.beeItem(QUEEN), queen.getItem());
        assertNotNull(Bee.fromStack(queen).getMate());
        assertEquals(1, in.storage.getStackInSlot(1).getCount());
    }

    @Test
    void addProductMergesThenFillsAndRefusesWhenFull() throws Exception {
        ElectricApiaryMachine apiary = apiary(1, new Level(Level.OVERWORLD, false));
        IBeeHousingInventory inventory = housing(apiary).getBeeInventory();
        Item comb = GTXFAItems.IRON_COMB.get();
        // 60 combs, then 10 more: four top slot 0 up to 64 and the other six start slot 1.
        assertTrue(inventory.addProduct(new ItemStack(comb, 60), true));
        assertTrue(inventory.addProduct(new ItemStack(comb, 10), true));
        assertEquals(64, out(apiary, 0).getCount());
        assertEquals(6, out(apiary, 1).getCount());
        // Adding ItemStack.f_41583_ reports success.
        assertTrue(inventory.addProduct(ItemStack.f_41583_, true));
        // Slot 0 already holds 64, so filling slots 1–8 leaves all nine output slots full and even
        // a single comb is refused.
        for (int slot = 1; slot < 9; slot++) apiary.exportItems.storage.setStackInSlot(slot, new ItemStack(comb, 64));
        assertFalse(inventory.addProduct(new ItemStack(comb), true));
    }

    @Test
    void uiHoldsInputOutputChargerSlotsAndLabels() {
        ElectricApiaryMachine apiary = apiary(1, new Level(Level.OVERWORLD, false));
        List<SlotWidget> slots = ui(apiary).stream().filter(w -> w instanceof SlotWidget).map(w -> (SlotWidget) w).toList();
        CustomItemStackHandler inputs = apiary.importItems.storage;
        CustomItemStackHandler outputs = apiary.exportItems.storage;
        List<SlotWidget> in = slots.stream().filter(s -> s.getHandler() == inputs).toList();
        List<SlotWidget> out = slots.stream().filter(s -> s.getHandler() == outputs).toList();
        // The 11 input slots come in index order and all accept items; the 9 output slots accept
        // none.
        assertEquals(IntStream.range(0, 11).boxed().toList(), in.stream().map(SlotWidget::getSlotIndex).toList());
        assertTrue(in.stream().allMatch(SlotWidget::canPutItems));
        assertEquals(IntStream.range(0, 9).boxed().toList(), out.stream().map(SlotWidget::getSlotIndex).toList());
        assertTrue(out.stream().noneMatch(SlotWidget::canPutItems));
        assertEquals(21, slots.size());
        // The 21st slot widget is the charger, backed by a separate one-slot handler.
        SlotWidget charger = slots.get(20);
        assertTrue(charger.getHandler() != inputs && charger.getHandler() != outputs && charger.getHandler().getSlots() == 1);
        // With no queen the labels show the 9 EU/t draw as "EU: -9/t" and life as 0%.
        assertEquals(List.of("EU: -9/t", "Life: 0%"), labels(apiary));
    }
}
