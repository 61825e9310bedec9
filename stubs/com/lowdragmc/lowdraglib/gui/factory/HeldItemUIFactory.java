// Stand-in for LDLib (GUI library): opens UIs for the item a player holds.
package com.lowdragmc.lowdraglib.gui.factory;

import com.lowdragmc.lowdraglib.gui.modular.ModularUI;

import java.util.function.BiFunction;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HeldItemUIFactory {
    public static final HeldItemUIFactory INSTANCE = new HeldItemUIFactory();

    /** Builds the UI for that hand's holder and makes it the player's open UI; false when none was built. */
    public boolean openUI(Player player, InteractionHand hand, BiFunction<HeldItemHolder, Player, ModularUI> uiCreator) {
        ModularUI ui = uiCreator.apply(new HeldItemHolder(player, hand), player);
        if (ui != null) player.openUI(ui);
        return ui != null;
    }

    public static class HeldItemHolder {
        private final Player player;
        private final InteractionHand hand;

        public HeldItemHolder(Player player, InteractionHand hand) {
            this.player = player;
            this.hand = hand;
        }

        public Player getPlayer() { return player; }
        public InteractionHand getHand() { return hand; }

        /** The stack in that hand now. */
        public ItemStack getHeld() { return player.m_21120_(hand); }
    }
}
