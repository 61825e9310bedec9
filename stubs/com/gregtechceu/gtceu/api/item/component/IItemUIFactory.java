// Stand-in for GregTech CEu (host mod): a component that opens a UI for the held item.
package com.gregtechceu.gtceu.api.item.component;

import com.lowdragmc.lowdraglib.gui.factory.HeldItemUIFactory;
import com.lowdragmc.lowdraglib.gui.modular.ModularUI;

import net.minecraft.world.entity.player.Player;

public interface IItemUIFactory extends IItemComponent {

    ModularUI createUI(HeldItemUIFactory.HeldItemHolder holder, Player player);
}
