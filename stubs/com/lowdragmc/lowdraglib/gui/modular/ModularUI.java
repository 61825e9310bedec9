// Stand-in for LDLib (GUI library): an open UI: its widget tree, what it was opened for, and the player.
package com.lowdragmc.lowdraglib.gui.modular;

import com.lowdragmc.lowdraglib.gui.factory.HeldItemUIFactory;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;

import net.minecraft.world.entity.player.Player;

public class ModularUI {
    private final WidgetGroup mainGroup;
    private final HeldItemUIFactory.HeldItemHolder holder;
    private final Player player;

    public ModularUI(WidgetGroup mainGroup, HeldItemUIFactory.HeldItemHolder holder, Player player) {
        this.mainGroup = mainGroup;
        this.holder = holder;
        this.player = player;
    }

    public WidgetGroup getMainGroup() { return mainGroup; }
    public HeldItemUIFactory.HeldItemHolder getHolder() { return holder; }
    public Player getPlayer() { return player; }
}
