// Stand-in for GregTech CEu (host mod): a tiered machine with an EU buffer, input and output slots and a charger slot.
package com.gregtechceu.gtceu.api.machine;

import com.gregtechceu.gtceu.api.GTValues;
import com.gregtechceu.gtceu.api.capability.forge.GTCapability;
import com.gregtechceu.gtceu.api.capability.recipe.IO;
import com.gregtechceu.gtceu.api.machine.trait.NotifiableEnergyContainer;
import com.gregtechceu.gtceu.api.machine.trait.NotifiableItemStackHandler;
import com.gregtechceu.gtceu.api.recipe.GTRecipeType;
import com.gregtechceu.gtceu.api.transfer.item.CustomItemStackHandler;
import com.lowdragmc.lowdraglib.syncdata.field.ManagedFieldHolder;

import java.util.function.IntUnaryOperator;

public class SimpleTieredMachine extends MetaMachine {
    public static final ManagedFieldHolder MANAGED_FIELD_HOLDER =
            new ManagedFieldHolder(SimpleTieredMachine.class, MetaMachine.MANAGED_FIELD_HOLDER);

    protected final int tier;
    /**
     * GregTech's SimpleTieredMachine uses this function to size its fluid tanks; this stub stores
     * it but builds no tanks and has no fluid handlers.
     */
    protected final IntUnaryOperator tankScalingFunction;
    public final NotifiableEnergyContainer energyContainer;
    public final NotifiableItemStackHandler importItems;
    public final NotifiableItemStackHandler exportItems;
    /** One slot; takes only items with GregTech's electric-item capability. */
    protected final CustomItemStackHandler chargerInventory;

    /** The tier is set first; then the energy container and the input slots come from the overridable methods. */
    public SimpleTieredMachine(IMachineBlockEntity holder, int tier, IntUnaryOperator tankScalingFunction, Object... args) {
        super(holder);
        this.tier = tier;
        this.tankScalingFunction = tankScalingFunction;
        this.energyContainer = createEnergyContainer(args);
        this.importItems = createImportItemHandler(args);
        GTRecipeType type = getRecipeType();
        this.exportItems = new NotifiableItemStackHandler(this, type == null ? 0 : type.getMaxItemOutputs(), IO.OUT, IO.OUT);
        this.chargerInventory = new CustomItemStackHandler(1);
        chargerInventory.setValidator((slot, stack) -> stack.getCapability(GTCapability.CAPABILITY_ELECTRIC_ITEM).isPresent());
    }

    protected NotifiableEnergyContainer createEnergyContainer(Object... args) {
        return NotifiableEnergyContainer.receiverContainer(this, GTValues.V[tier] * 64L, GTValues.V[tier], 2);
    }

    protected NotifiableItemStackHandler createImportItemHandler(Object... args) {
        GTRecipeType type = getRecipeType();
        return new NotifiableItemStackHandler(this, type == null ? 0 : type.getMaxItemInputs(), IO.IN, IO.IN);
    }

    @Override
    public ManagedFieldHolder getFieldHolder() {
        return MANAGED_FIELD_HOLDER;
    }
}
