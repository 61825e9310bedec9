// Stand-in for GregTech CEu (host mod): an item that stores EU.
package com.gregtechceu.gtceu.api.capability;

public interface IElectricItem {

    boolean canProvideChargeExternally();

    boolean chargeable();

    /** Returns the EU added. */
    long charge(long amount, int chargerTier, boolean ignoreTransferLimit, boolean simulate);

    /** Returns the EU taken. */
    long discharge(long amount, int dischargerTier, boolean ignoreTransferLimit, boolean externally, boolean simulate);

    long getTransferLimit();

    long getMaxCharge();

    long getCharge();

    boolean canUse(long amount);

    int getTier();
}
