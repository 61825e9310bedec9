// Stand-in for Minecraft Forge 47 (mod loader): the client's colour-handler registration; the host asks it for a stack's tint.
package net.minecraftforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

import java.util.IdentityHashMap;
import java.util.Map;

public class RegisterColorHandlersEvent extends Event {

    public static class Item extends RegisterColorHandlersEvent {
        private final Map<net.minecraft.world.item.Item, ItemColor> handlers = new IdentityHashMap<>();

        public void register(ItemColor color, net.minecraft.world.item.Item... items) {
            for (net.minecraft.world.item.Item item : items) handlers.put(item, color);
        }

        /** The stack's colour for the tint index, or -1 (no tint) when its item has no handler. */
        public int getColor(ItemStack stack, int tintIndex) {
            ItemColor color = handlers.get(stack.getItem());
            return color == null ? -1 : color.m_92671_(stack, tintIndex);
        }
    }
}
