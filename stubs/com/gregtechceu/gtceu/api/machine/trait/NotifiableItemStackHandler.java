// Stand-in for GregTech CEu (host mod): a machine's item slots; handlerIO is the recipe side, capabilityIO what pipes may do.
package com.gregtechceu.gtceu.api.machine.trait;

import com.gregtechceu.gtceu.api.capability.recipe.IO;
import com.gregtechceu.gtceu.api.machine.MetaMachine;
import com.gregtechceu.gtceu.api.transfer.item.CustomItemStackHandler;

import net.minecraft.world.item.ItemStack;

public class NotifiableItemStackHandler {
    private final IO handlerIO;
    private final IO capabilityIO;
    /** The slots; they ask this handler's isItemValid, so a SlotWidget on them does too. */
    public final CustomItemStackHandler storage;

    public NotifiableItemStackHandler(MetaMachine machine, int slots, IO handlerIO, IO capabilityIO) {
        this.handlerIO = handlerIO;
        this.capabilityIO = capabilityIO;
        this.storage = new CustomItemStackHandler(slots);
        storage.setValidator(this::isItemValid);
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    /**
     * Host: the handler's own insert, checked with isItemValid; returns what is left (the stack
     * itself when refused).
     */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return storage.insertItem(slot, stack, simulate);
    }

    public IO getHandlerIO() { return handlerIO; }
    public IO getCapabilityIO() { return capabilityIO; }
}
