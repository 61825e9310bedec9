// Stand-in for Minecraft 1.20.1 (host game): a player's 36 slots (0-8 the hotbar) and off hand; the main hand is the selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.Arrays;

public class Inventory implements Container {
    private final ItemStack[] items = new ItemStack[36];
    ItemStack offhand = ItemStack.f_41583_;
    int selected = 0;

    public Inventory() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    /**
     * 36 here; Minecraft also counts armour and off hand, giving 41.
     */
    @Override public int m_6643_() { return items.length; }
    @Override public ItemStack m_8020_(int slot) { return items[slot]; }
    @Override public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
    @Override public void m_6596_() { }
}
