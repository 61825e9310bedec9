// Stand-in for GregTech CEu (host mod): a behaviour attached to a ComponentItem.
package com.gregtechceu.gtceu.api.item.component;

public interface IItemComponent {
}
