// Stand-in for Minecraft 1.20.1 (host game): a list NBT tag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed tag types are accepted here; Minecraft's ListTag throws.
 */
public class ListTag extends ArrayList<Tag> implements Tag {

    @Override public byte getId() { return 9; }

    public byte getElementType() {
        return isEmpty() ? 0 : get(0).getId();
    }

    /** The compound at index, or a new empty one. */
    public CompoundTag m_128728_(int index) {
        return index < size() && get(index) instanceof CompoundTag t ? t : new CompoundTag();
    }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        for (Tag t : this) copy.add(t.copy());
        return copy;
    }
}
