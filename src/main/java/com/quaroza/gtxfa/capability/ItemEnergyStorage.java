/*
 * Keeps an item's charge as a long in the stack's tag under energyKey. It exposes that charge both
 * to GT through IElectricItem and to Forge Energy through IEnergyStorage. Every read and write
 * goes straight to the tag, so instances built on the same stack and key see the same charge. The
 * FE methods delegate to charge and discharge with tier 1 and then narrow the results to int.
 */
package com.quaroza.gtxfa.capability;

import com.gregtechceu.gtceu.api.capability.IElectricItem;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Simple IElectricItem + IEnergyStorage backed by an NBT long field.
 */
public class ItemEnergyStorage implements IElectricItem, IEnergyStorage {

    private final ItemStack stack;
    private final long capacity;
    private final long maxReceive;
    private final long maxExtract;
    private final String energyKey;

    public ItemEnergyStorage(ItemStack stack, long capacity, long maxReceive, long maxExtract, String energyKey) {
        this.stack = stack;
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
        this.energyKey = energyKey;
    }

    public long getEnergyStoredLong() {
        return stack.m_41784_().m_128454_(energyKey);
    }

    public void setEnergy(long energy) {
        stack.m_41784_().m_128356_(energyKey, energy);
    }

    // ---- IElectricItem ----

    @Override public boolean canExtract() {
        return maxExtract > 0;
    }
    @Override public boolean canReceive() {
        return maxReceive > 0;
    }
    public boolean canProvideChargeExternally() { return canExtract(); }
    public boolean chargeable() { return canReceive(); }

    @Override
    public long charge(long amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
        if (!canReceive()) return 0;
        long stored = getEnergyStoredLong();
        // The room left caps the amount. For example, capacity 1000, stored 900, maxReceive 50 and
        // a request of 200 add 50, or 100 when the transfer limit is ignored. The tier argument is
        // not consulted.
        long toAdd = Math.min(capacity - stored, ignoreTransferLimit ? amount : Math.min(maxReceive, amount));
        if (!simulate) setEnergy(stored + toAdd);
        return toAdd;
    }

    @Override
    public long discharge(long amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
        if (!canExtract()) return 0;
        long stored = getEnergyStoredLong();
        // Only the stored amount and the per-call limit cap the drain. For example, stored 30,
        // maxExtract 50 and a request of 40 remove 30. Tier and externally are not consulted.
        long toExtract = Math.min(stored, ignoreTransferLimit ? amount : Math.min(maxExtract, amount));
        if (!simulate) setEnergy(stored - toExtract);
        return toExtract;
    }

    @Override public long getTransferLimit()           { return maxReceive;             }
    @Override public long getMaxCharge()               { return capacity;                }
    @Override public long getCharge()                  { return getEnergyStoredLong();   }
    @Override public boolean canUse(long amount)       { return getEnergyStoredLong() >= amount; }
    @Override public int getTier()                     { return 1;                       }

    // ---- IEnergyStorage (FE compat) ----

    @Override public int receiveEnergy(int maxReceive, boolean simulate) {
        // The parameter shadows the maxReceive field, but charge still applies the field's limit
        // because ignoreTransferLimit is false.
        return (int) charge(maxReceive, 1, false, simulate);
    }
    @Override public int extractEnergy(int maxExtract, boolean simulate) {
        return (int) discharge(maxExtract, 1, false, false, simulate);
    }
    /**
     * Values above Integer.MAX_VALUE clamp to it rather than wrapping, so a charge of 3000000000
     * reports 2147483647.
     */
    @Override public int getEnergyStored()    { return (int) Math.min(Integer.MAX_VALUE, getCharge());    }
    @Override public int getMaxEnergyStored() { return (int) Math.min(Integer.MAX_VALUE, getMaxCharge()); }
}
