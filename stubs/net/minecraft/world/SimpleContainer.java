// Stand-in for Minecraft 1.20.1 (host game): a plain container; setting a slot calls m_6596_, and its stacks go through a ListTag.
package net.minecraft.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

import java.util.Arrays;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... stacks) {
        items = stacks.clone();
    }

    @Override public int m_6643_() { return items.length; }

    @Override public ItemStack m_8020_(int slot) { return items[slot]; }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        if (!stack.isEmpty() && stack.getCount() > 64) stack.setCount(64);
        m_6596_();
    }

    /**
     * Does nothing here; Minecraft's SimpleContainer notifies its listeners.
     */
    @Override
    public void m_6596_() {
    }

    /** Merges into stacks of the same item, then fills the first empty slot; returns what is left. */
    public ItemStack addItem(ItemStack stack) {
        ItemStack rest = stack.copy();
        for (int i = 0; i < items.length && !rest.isEmpty(); i++) {
            ItemStack here = items[i];
            if (!here.isEmpty() && ItemStack.isSameItemSameTags(here, rest)) {
                int moved = Math.min(rest.getCount(), here.getMaxStackSize() - here.getCount());
                if (moved > 0) {
                    here.grow(moved);
                    rest.shrink(moved);
                    m_6596_();
                }
            }
        }
        for (int i = 0; i < items.length && !rest.isEmpty(); i++) {
            if (items[i].isEmpty()) {
                m_6836_(i, rest);
                return ItemStack.f_41583_;
            }
        }
        return rest.isEmpty() ? ItemStack.f_41583_ : rest;
    }

    /** Each non-empty stack saved with its item id, count and tag. */
    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) list.add(stack.save(new CompoundTag()));
        }
        return list;
    }

    /** Empties the slots, then adds each saved stack back. */
    public void m_7797_(ListTag list) {
        Arrays.fill(items, ItemStack.f_41583_);
        for (Tag tag : list) {
            // Other tag types throw here; Minecraft's getCompound gives an empty compound instead.
            ItemStack stack = ItemStack.of((CompoundTag) tag);
            if (!stack.isEmpty()) addItem(stack);
        }
    }
}
