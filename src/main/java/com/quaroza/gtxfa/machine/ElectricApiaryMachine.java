/*
 * Runs Forestry bee breeding inside a tiered GregTech machine: a server tick subscription pays a
 * fixed EU cost, then lets the Forestry beekeeping logic check its conditions and do one step of
 * work. The inner housing presents the import slots as the queen, drone and frame inventory and
 * the export slots as the product buffer. It reads light, sky, rain, biome and climate at the
 * machine's position. The machine itself acts as the only bee listener and as the first bee
 * modifier, adding a tier-based production bonus and wearing out frames. A flower module in any
 * module slot clears the no-flower error.
 */
package com.quaroza.gtxfa.machine;

import com.gregtechceu.gtceu.api.GTValues;
import com.gregtechceu.gtceu.api.capability.recipe.IO;
import com.gregtechceu.gtceu.api.gui.GuiTextures;
import com.gregtechceu.gtceu.api.gui.widget.SlotWidget;
import com.gregtechceu.gtceu.api.machine.IMachineBlockEntity;
import com.gregtechceu.gtceu.api.machine.SimpleTieredMachine;
import com.gregtechceu.gtceu.api.machine.TickableSubscription;
import com.gregtechceu.gtceu.api.machine.trait.NotifiableEnergyContainer;
import com.gregtechceu.gtceu.api.machine.trait.NotifiableItemStackHandler;
import com.gregtechceu.gtceu.api.recipe.GTRecipeType;
import com.lowdragmc.lowdraglib.gui.texture.GuiTextureGroup;
import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib.gui.widget.LabelWidget;
import com.lowdragmc.lowdraglib.gui.widget.Widget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.lowdragmc.lowdraglib.syncdata.field.ManagedFieldHolder;
import com.mojang.authlib.GameProfile;
import com.quaroza.gtxfa.item.ModuleItem;
import com.quaroza.gtxfa.registry.GTXFAItems;

import forestry.api.IForestryApi;
import forestry.api.apiculture.IBeeHousing;
import forestry.api.apiculture.IBeeHousingInventory;
import forestry.api.apiculture.IBeeListener;
import forestry.api.apiculture.IBeeModifier;
import forestry.api.apiculture.IBeekeepingLogic;
import forestry.api.apiculture.genetics.BeeLifeStage;
import forestry.api.apiculture.genetics.IBee;
import forestry.api.apiculture.genetics.IBeeSpecies;
import forestry.api.apiculture.hives.IHiveFrame;
import forestry.api.core.HumidityType;
import forestry.api.core.IError;
import forestry.api.core.IErrorLogic;
import forestry.api.core.TemperatureType;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IMutation;
import forestry.api.genetics.capability.IIndividualHandlerItem;
import forestry.api.genetics.pollen.IPollen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec3;

/**
 * Electric Apiary — GT-native bee housing + breeding.
 *
 * <p>Slot layout (11 in / 9 out):
 * <ul>
 *   <li>Slot 0 — princess / queen</li>
 *   <li>Slot 1 — drone</li>
 *   <li>Slots 2–4 — hive frames</li>
 *   <li>Slots 5–10 — modules</li>
 * </ul>
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ElectricApiaryMachine extends SimpleTieredMachine implements IBeeModifier, IBeeListener {

    /**
     * Slot indices into the import handler; the frame and module groups are walked by inclusive
     * first-to-last bounds, so each group must stay on consecutive indices.
     */
    public static final int SLOT_PRINCESS   = 0;
    public static final int SLOT_DRONE      = 1;
    public static final int SLOT_FRAME_1    = 2;
    public static final int SLOT_FRAME_2    = 3;
    public static final int SLOT_FRAME_3    = 4;
    public static final int SLOT_MODULE_1   = 5;
    public static final int SLOT_MODULE_2   = 6;
    public static final int SLOT_MODULE_3   = 7;
    public static final int SLOT_MODULE_4   = 8;
    public static final int SLOT_MODULE_5   = 9;
    public static final int SLOT_MODULE_6   = 10;
    /**
     * TOTAL_INPUTS sizes the import handler and the recipe type's item inputs; OUTPUT_COUNT bounds
     * the product loop and the recipe type's item outputs, and the 3x3 output grid in the UI reads
     * export slots 0 to 8.
     */
    public static final int TOTAL_INPUTS    = 11;
    public static final int OUTPUT_COUNT    = 9;

    /**
     * Chained to the parent holder so the fields SimpleTieredMachine syncs and saves are kept;
     * handed out by getFieldHolder.
     */
    protected static final ManagedFieldHolder MANAGED_FIELD_HOLDER =
            new ManagedFieldHolder(ElectricApiaryMachine.class, SimpleTieredMachine.MANAGED_FIELD_HOLDER);

    /**
     * Handle from onLoad, dropped on unload so a later load subscribes afresh instead of ticking
     * twice.
     */
    protected TickableSubscription workSub;

    private final ApiaryHousing housing = new ApiaryHousing();

    /**
     * Built from the housing, so every read and write of queen, drone, frames and products goes
     * through it; field initialisers run in textual order, so housing must stay declared above
     * this line or null would be passed.
     */
    private final IBeekeepingLogic beekeepingLogic = IForestryApi.INSTANCE.getHiveManager().createBeekeepingLogic(housing);

    public ElectricApiaryMachine(IMachineBlockEntity holder, int tier, Object... args) {
        // The per-tier sizing function given to the parent returns 0 for every tier.
        super(holder, tier, t -> 0, args);
    }

    @Override
    public GTRecipeType getRecipeType() {
        // Reads the static set by GTXFARecipeTypes.init, so it returns null if that has not run
        // yet.
        return GTXFARecipeTypes.ELECTRIC_APIARY_RECIPES;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Only the server subscribes, so the energy drain and bee logic never run on the client.
        if (!isRemote()) {
            workSub = subscribeServerTick(this::apiaryTick);
        }
    }

    @Override
    public void onUnload() {
        super.onUnload();
        // The null check covers an unload with no subscription, as on the client, where onLoad
        // never subscribes.
        if (workSub != null) {
            workSub.unsubscribe();
            workSub = null;
        }
    }

    private void apiaryTick() {
        // Example: at tier 1 the cost is V[0] + 1 = 9 EU per tick, at tier 2 it is V[1] + 1 = 33.
        long needed = getMinEuPerTier();
        // Work only runs on a tick where the whole per-tick cost is stored. When energy runs
        // short, the bee logic does not advance at all, so the queen neither ages nor produces.
        // canWork refreshes the housing's errors, and the bees work only while none is set.
        if (energyContainer.getEnergyStored() >= needed) {
            // The cost is drawn before canWork is asked, so energy is also spent on ticks where an
            // error keeps the bees idle.
            energyContainer.removeEnergy(needed);
            if (beekeepingLogic.canWork()) {
                beekeepingLogic.doWork();
            }
        }
    }

    // Min EU/t per tier = V[tier-1] + 1; 0 for ULV
    private long getMinEuPerTier() {
        // Clamps tier into the index range of V so a stray tier cannot throw; tier 0 returns 0,
        // which makes the apiary free to run.
        int t = Math.max(0, Math.min(tier, GTValues.V.length - 1));
        return t == 0 ? 0 : GTValues.V[t - 1] + 1;
    }

    protected NotifiableEnergyContainer createEnergyContainer(Object... args) {
        // The buffer holds 200 ticks of work, e.g. 9 × 200 = 1,800 EU at tier 1; the tooltip in
        // GTXFAMachines repeats this formula, so both must change together.
        long capacity = getMinEuPerTier() * 200;
        // Input is capped at the tier's own voltage, one tier above the voltage the running cost
        // is derived from.
        long maxIn = GTValues.V[tier];
        // The last argument is the input amperage, so the buffer can fill at up to two amps per
        // tick.
        return NotifiableEnergyContainer.receiverContainer(this, capacity, maxIn, 2);
    }

    protected NotifiableItemStackHandler createImportItemHandler(Object... args) {
        return new NotifiableItemStackHandler(this, TOTAL_INPUTS, IO.IN, IO.NONE) {
            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                // Princess and queen are both allowed because getQueen and setQueen share this
                // slot.
                if (slot == SLOT_PRINCESS) {
                    // A stack with no individual handler is not a bee and is rejected.
                    IIndividualHandlerItem handler = IIndividualHandlerItem.get(stack);
                    return handler != null && (handler.getStage() == BeeLifeStage.PRINCESS || handler.getStage() == BeeLifeStage.QUEEN);
                } else if (slot == SLOT_DRONE) {
                    IIndividualHandlerItem handler = IIndividualHandlerItem.get(stack);
                    return handler != null && handler.getStage() == BeeLifeStage.DRONE;
                } else if (slot >= SLOT_FRAME_1 && slot <= SLOT_FRAME_3) {
                    // Frame slots only accept hive frames
                    return stack.getItem() instanceof IHiveFrame;
                } else if (slot >= SLOT_MODULE_1 && slot <= SLOT_MODULE_6) {
                    // Any module item is accepted here, but hasFlowerModule is the only place a
                    // module is checked.
                    return stack.getItem() instanceof ModuleItem;
                }
                // Indices outside 0 to 10 fall through to the parent's check.
                return super.isItemValid(slot, stack);
            }
        };
    }

    @Override
    public ManagedFieldHolder getFieldHolder() {
        return MANAGED_FIELD_HOLDER;
    }

    // ──────────────────────────────────────────────────────────────────────────
    // IBeeModifier — pass-through except for a tier-based production speed bonus.
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    public Vec3i modifyTerritory(IGenome genome, Vec3i currentModifier) { return currentModifier; }

    @Override
    public float modifyMutationChance(IGenome mainGenome, IGenome secondGenome, IMutation<IBeeSpecies> mutation, float currentChance) {
        return currentChance;
    }

    @Override
    public float modifyAging(IGenome genome, @Nullable IGenome mate, float currentAging) { return currentAging; }

    @Override
    public float modifyProductionSpeed(IGenome genome, float currentProductionSpeed) {
        // The bonus grows 10% per tier: tier 3 turns a speed of 1.0 into 1.3, tier 8 into 1.8.
        return currentProductionSpeed * (1.0f + tier * 0.1f);
    }

    @Override
    public float modifyPollination(IGenome genome, float currentPollination) { return currentPollination; }

    @Override
    public float modifyGeneticDecay(IGenome genome, float currentGeneticDecay) { return currentGeneticDecay; }

    @Override
    public boolean isSealed() { return true; }

    @Override
    public boolean isAlwaysActive(IGenome genome) { return false; }

    @Override
    public boolean isSunlightSimulated() { return false; }

    @Override
    public boolean isHellish() { return false; }

    @Override
    public void onQueenDeath() {
    }

    @Override
    public void wearOutEquipment(int amount) {
        // The queen is looked up once so every frame is worn against the same individual; it is
        // null when slot 0 holds no bee.
        IIndividualHandlerItem handler = IIndividualHandlerItem.get(housing.getQueen());
        IBee queen = handler == null ? null : (IBee) handler.getIndividual();
        for (int i = SLOT_FRAME_1; i <= SLOT_FRAME_3; i++) {
            ItemStack frame = importItems.storage.getStackInSlot(i);
            if (frame.getItem() instanceof IHiveFrame hiveFrame) {
                // The slot is overwritten with whatever frameUsed returns, so the frame's wear, or
                // its removal, lands in the inventory.
                importItems.storage.setStackInSlot(i, hiveFrame.frameUsed(housing, frame, queen, amount));
            }
        }
    }

    @Override
    public boolean onPollenRetrieved(IPollen<?> pollen) {
        // No pollen is ever taken from the bees.
        return false;
    }

    // ──────────────────────────────────────────────────────────────────────────
    // Inner class — IBeeHousing + IBeeHousingInventory over the slot handlers
    // ──────────────────────────────────────────────────────────────────────────

    private class ApiaryHousing implements IBeeHousing, IBeeHousingInventory {

        /**
         * Wraps a Forestry error logic so one condition can be overridden; every other call is
         * passed through unchanged.
         */
        private final IErrorLogic errorLogic;

        {
            // Runs when the housing is constructed, which happens during the machine's own field
            // initialisation.
            IErrorLogic base = IForestryApi.INSTANCE.getErrorManager().createErrorLogic();
            // A flower module suppresses the "no_flower" error
            errorLogic = new IErrorLogic() {
                @Override public boolean setCondition(boolean condition, IError error) {
                    // With a flower module present, the no_flower error is always cleared rather
                    // than set, whatever condition the logic reports; only the path of the error
                    // id is compared, not its namespace.
                    if ("no_flower".equals(error.getId().getPath()) && hasFlowerModule()) {
                        return base.setCondition(false, error);
                    }
                    return base.setCondition(condition, error);
                }
                @Override public boolean contains(IError error) { return base.contains(error); }
                @Override public boolean hasErrors() { return base.hasErrors(); }
                @Override public void clearErrors() { base.clearErrors(); }
                @Override public short[] toArray() { return base.toArray(); }
                @Override public void fromArray(short[] data) { base.fromArray(data); }
                @Override public Set<IError> getErrors() { return base.getErrors(); }
            };
        }

        private boolean hasFlowerModule() {
            // Compares the exact item in each of the six module slots, so a flower module counts
            // whatever its count or tags.
            for (int i = SLOT_MODULE_1; i <= SLOT_MODULE_6; i++) {
                if (importItems.storage.getStackInSlot(i).getItem() == GTXFAItems.FLOWER_MODULE.get()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The machine itself, then the modifier of each hive frame in the frame slots.
         */
        @Override
        public Iterable<IBeeModifier> getBeeModifiers() {
            // A fresh list is built on each call, so frames inserted or removed count from the
            // next call on.
            List<IBeeModifier> modifiers = new ArrayList<>();
            modifiers.add(ElectricApiaryMachine.this);
            for (int i = SLOT_FRAME_1; i <= SLOT_FRAME_3; i++) {
                ItemStack frame = importItems.storage.getStackInSlot(i);
                if (frame.getItem() instanceof IHiveFrame hiveFrame) {
                    // Empty slots or slots holding anything other than a hive frame add no
                    // modifier.
                    modifiers.add(hiveFrame.getBeeModifier(frame));
                }
            }
            return modifiers;
        }

        @Override
        public Iterable<IBeeListener> getBeeListeners() {
            // The machine is the only listener, so frame wear and pollen requests reach the
            // methods above.
            return Collections.singletonList(ElectricApiaryMachine.this);
        }

        @Override
        public IBeeHousingInventory getBeeInventory() {
            // The housing is its own inventory view over the machine's slots.
            return this;
        }

        @Override
        public IBeekeepingLogic getBeekeepingLogic() {
            return beekeepingLogic;
        }

        @Override
        public int getBlockLightValue() {
            // Light and sky are sampled at the block above the machine, so a block placed on top
            // changes both.
            return getLevel().getMaxLocalRawBrightness(getPos().above());
        }

        @Override
        public boolean canBlockSeeTheSky() {
            return getLevel().canSeeSky(getPos().above());
        }

        @Override
        public boolean isRaining() {
            return getLevel().isRaining();
        }

        @Nullable
        @Override
        public GameProfile getOwner() {
            return null;
        }

        @Override
        public Vec3 getBeeFXCoordinates() {
            // Centre of the machine's block, given to Forestry as the position for bee effects.
            return new Vec3(getPos().getX() + 0.5, getPos().getY() + 0.5, getPos().getZ() + 0.5);
        }

        @Override
        public Level getWorldObj() {
            return getLevel();
        }

        @Override
        public BlockPos getCoordinates() {
            return getPos();
        }

        @Override
        public Holder<Biome> getBiome() {
            // The temperature and humidity below are derived from this biome, read at the
            // machine's own position.
            return getLevel().getBiome(getPos());
        }

        @Override
        public TemperatureType temperature() {
            return IForestryApi.INSTANCE.getClimateManager().getTemperature(getBiome());
        }

        @Override
        public HumidityType humidity() {
            return IForestryApi.INSTANCE.getClimateManager().getHumidity(getBiome());
        }

        @Override
        public IErrorLogic getErrorLogic() {
            return errorLogic;
        }

        // IBeeHousingInventory

        @Override
        public ItemStack getQueen() {
            // Queen and princess share slot 0, so the logic reads whichever stage is there and
            // writes the mated queen back through setQueen.
            return importItems.storage.getStackInSlot(SLOT_PRINCESS);
        }

        @Override
        public ItemStack getDrone() {
            return importItems.storage.getStackInSlot(SLOT_DRONE);
        }

        @Override
        public void setQueen(ItemStack queen) {
            importItems.storage.setStackInSlot(SLOT_PRINCESS, queen);
        }

        @Override
        public void setDrone(ItemStack drone) {
            importItems.storage.setStackInSlot(SLOT_DRONE, drone);
        }

        @Override
        public boolean addProduct(ItemStack product, boolean doAdd) {
            // An empty product reports success without touching any slot.
            if (product.isEmpty()) {
                return true;
            }

            // Slots are scanned in order: the first empty slot takes a copy of whatever remains
            // and ends the search, while a matching stack that is not full absorbs what fits and
            // the scan goes on. Example: 10 items with 60 of the same in slot 0 (max 64) merge 4,
            // then an empty slot 1 takes the other 6.
            for (int i = 0; i < OUTPUT_COUNT; i++) {
                ItemStack existing = exportItems.storage.getStackInSlot(i);
                if (existing.isEmpty()) {
                    exportItems.storage.setStackInSlot(i, product.copy());
                    return true;
                }
                if (ItemStack.isSameItemSameTags(existing, product) && existing.getCount() < existing.getMaxStackSize()) {
                    int space = existing.getMaxStackSize() - existing.getCount();
                    int toAdd = Math.min(space, product.getCount());
                    existing.grow(toAdd);
                    // The caller's stack is shrunk in place, so after a partial merge it holds
                    // only the remainder.
                    product.shrink(toAdd);
                    if (product.isEmpty()) {
                        return true;
                    }
                }
            }

            // Reached when no empty slot was met and the matching stacks could not take
            // everything; items already merged stay in the outputs.
            return false;
        }
    }

    @Override
    public Widget createUIWidget() {
        // A 176 by 82 panel; frames, modules and outputs sit on an 18-pixel grid.
        WidgetGroup group = new WidgetGroup(0, 0, 176, 82);

        IGuiTexture slotTex = GuiTextures.SLOT;

        // Bee inputs on left
        group.addWidget(new SlotWidget(importItems.storage, SLOT_PRINCESS, 20, 20).setBackgroundTexture(slotTex));
        group.addWidget(new SlotWidget(importItems.storage, SLOT_DRONE, 20, 50).setBackgroundTexture(slotTex));

        // Frames
        group.addWidget(new SlotWidget(importItems.storage, SLOT_FRAME_1, 45, 20).setBackgroundTexture(slotTex));
        group.addWidget(new SlotWidget(importItems.storage, SLOT_FRAME_2, 45, 38).setBackgroundTexture(slotTex));
        group.addWidget(new SlotWidget(importItems.storage, SLOT_FRAME_3, 45, 56).setBackgroundTexture(slotTex));

        // Modules
        group.addWidget(new SlotWidget(importItems.storage, SLOT_MODULE_1, 70, 20).setBackgroundTexture(slotTex));
        group.addWidget(new SlotWidget(importItems.storage, SLOT_MODULE_2, 70, 38).setBackgroundTexture(slotTex));
        group.addWidget(new SlotWidget(importItems.storage, SLOT_MODULE_3, 70, 56).setBackgroundTexture(slotTex));
        group.addWidget(new SlotWidget(importItems.storage, SLOT_MODULE_4, 88, 20).setBackgroundTexture(slotTex));
        group.addWidget(new SlotWidget(importItems.storage, SLOT_MODULE_5, 88, 38).setBackgroundTexture(slotTex));
        group.addWidget(new SlotWidget(importItems.storage, SLOT_MODULE_6, 88, 56).setBackgroundTexture(slotTex));

        // Outputs on right (3x3)
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                // Row-major index y * 3 + x maps the grid onto export slots 0 to 8; outputs can
                // only be taken out through the UI, not put in.
                group.addWidget(new SlotWidget(exportItems.storage, y * 3 + x, 115 + x * 18, 20 + y * 18)
                        .setBackgroundTexture(slotTex).setCanPutItems(false));
            }
        }

        // EU / Life display
        group.addWidget(new LabelWidget(20, 5, () -> "EU: -" + getMinEuPerTier() + "/t")
                .setHoverTooltips(Component.literal("Base Energy Consumption")));
        // Both labels take suppliers, so their text is recomputed rather than fixed when the UI is
        // built.
        group.addWidget(new LabelWidget(80, 5, () -> "Life: " + beekeepingLogic.getBeeProgressPercent() + "%")
                .setHoverTooltips(Component.literal("Queen Lifespan")));

        // The charger slot is shown only when the parent created a charger inventory.
        if (chargerInventory != null) {
            group.addWidget(new SlotWidget(chargerInventory, 0, 151, 74)
                    .setBackgroundTexture(new GuiTextureGroup(
                            GuiTextures.SLOT, GuiTextures.CHARGER_OVERLAY)));
        }

        return group;
    }
}
