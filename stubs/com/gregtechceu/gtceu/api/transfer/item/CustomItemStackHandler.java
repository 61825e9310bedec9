// Stand-in for GregTech CEu (host mod): slots of item stacks; what a slot takes is asked of a validator.
package com.gregtechceu.gtceu.api.transfer.item;

import java.util.Arrays;
import java.util.function.BiPredicate;

import net.minecraft.world.item.ItemStack;

public class CustomItemStackHandler {
    private final ItemStack[] stacks;
    private BiPredicate<Integer, ItemStack> validator = (slot, stack) -> true;

    public CustomItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public void setValidator(BiPredicate<Integer, ItemStack> validator) { this.validator = validator; }
    public int getSlots() { return stacks.length; }
    /** The stored stack itself, not a copy. */
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack == null ? ItemStack.f_41583_ : stack; }
    public boolean isItemValid(int slot, ItemStack stack) { return validator.test(slot, stack); }

    /** Refused stacks come back whole; otherwise what did not fit (up to 64 or the item's limit), empty when all did. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty()) return ItemStack.f_41583_;
        if (!isItemValid(slot, stack)) return stack;
        ItemStack existing = stacks[slot];
        if (!existing.isEmpty() && !ItemStack.isSameItemSameTags(existing, stack)) return stack;
        int moved = Math.min(stack.getCount(), Math.min(64, stack.getMaxStackSize()) - existing.getCount());
        if (moved <= 0) return stack;
        if (!simulate) {
            if (existing.isEmpty()) stacks[slot] = withCount(stack, moved);
            else existing.grow(moved);
        }
        return moved == stack.getCount() ? ItemStack.f_41583_ : withCount(stack, stack.getCount() - moved);
    }

    private static ItemStack withCount(ItemStack stack, int count) {
        ItemStack copy = stack.copy();
        copy.setCount(count);
        return copy;
    }
}
