// Stand-in for Minecraft 1.20.1 (host game): an NBT value.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;

    /** The NBT type id of this tag; a compound is 10. */
    byte getId();

    Tag copy();
}
