// Stand-in for GregTech CEu (host mod): a direction of transfer.
package com.gregtechceu.gtceu.api.capability.recipe;

public enum IO {
    IN, OUT, BOTH, NONE
}
