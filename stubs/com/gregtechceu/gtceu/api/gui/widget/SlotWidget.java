// Stand-in for GregTech CEu (host mod): a GUI slot over a container slot or an item-handler slot.
package com.gregtechceu.gtceu.api.gui.widget;

import com.gregtechceu.gtceu.api.transfer.item.CustomItemStackHandler;
import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib.gui.widget.Widget;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class SlotWidget extends Widget {
    /** Exactly one of container and handler is set. */
    private final Container container;
    private final CustomItemStackHandler handler;
    private final int slotIndex;
    private final boolean canTakeItems;
    private boolean canPutItems;
    private IGuiTexture backgroundTexture;

    public SlotWidget(Container inventory, int slotIndex, int x, int y, boolean canTakeItems, boolean canPutItems) {
        this(inventory, null, slotIndex, x, y, canTakeItems, canPutItems);
    }

    public SlotWidget(CustomItemStackHandler itemHandler, int slotIndex, int x, int y) {
        this(null, itemHandler, slotIndex, x, y, true, true);
    }

    private SlotWidget(Container container, CustomItemStackHandler handler, int slotIndex, int x, int y,
                       boolean canTakeItems, boolean canPutItems) {
        super(x, y, 18, 18);
        this.container = container;
        this.handler = handler;
        this.slotIndex = slotIndex;
        this.canTakeItems = canTakeItems;
        this.canPutItems = canPutItems;
    }

    public SlotWidget setBackgroundTexture(IGuiTexture texture) { this.backgroundTexture = texture; return this; }
    public SlotWidget setCanPutItems(boolean canPutItems) { this.canPutItems = canPutItems; return this; }

    public Container getContainer() { return container; }
    public CustomItemStackHandler getHandler() { return handler; }
    public int getSlotIndex() { return slotIndex; }
    public boolean canTakeItems() { return canTakeItems; }
    public boolean canPutItems() { return canPutItems; }
    public IGuiTexture getBackgroundTexture() { return backgroundTexture; }

    /** Host: the stack the slot shows. */
    public ItemStack getItem() {
        return container != null ? container.m_8020_(slotIndex) : handler.getStackInSlot(slotIndex);
    }

    /**
     * Host: a click putting stack in. Refused when the widget cannot be clicked, puts are off, the
     * slot is not empty (a swap is not modelled) or the container or handler does not take it;
     * otherwise the stack is set. Returns whether it was taken.
     */
    public boolean putItem(ItemStack stack) {
        if (stack.isEmpty() || !isInteractable() || !canPutItems || !getItem().isEmpty()) return false;
        if (container != null) {
            if (!container.m_7013_(slotIndex, stack)) return false;
            container.m_6836_(slotIndex, stack);
        } else {
            if (!handler.isItemValid(slotIndex, stack)) return false;
            handler.setStackInSlot(slotIndex, stack);
        }
        return true;
    }

    /** Host: a click taking the whole stack out; empty when takes are off or nothing is there. */
    public ItemStack takeItem() {
        ItemStack stack = getItem();
        if (stack.isEmpty() || !isInteractable() || !canTakeItems) return ItemStack.f_41583_;
        if (container != null) container.m_6836_(slotIndex, ItemStack.f_41583_);
        else handler.setStackInSlot(slotIndex, ItemStack.f_41583_);
        return stack;
    }
}
