// Stand-in for Minecraft 1.20.1 (host game): a compound NBT tag; numbers, strings and nested tags are kept by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override public byte getId() { return TAG_COMPOUND; }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public void m_128356_(String key, long value) { values.put(key, value); }

    public long m_128454_(String key) {
        return values.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    public void putInt(String key, int value) { values.put(key, value); }

    public int getInt(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void putBoolean(String key, boolean value) { values.put(key, value); }

    /**
     * Stored numbers read as false here; Minecraft takes any non-zero number as true.
     */
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public void putString(String key, String value) { values.put(key, value); }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public Tag m_128365_(String key, Tag tag) {
        values.put(key, tag);
        return tag;
    }

    /** The compound under key, or a new empty one. */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    /** The list under key when its elements have the given type, else a new empty list. */
    public ListTag m_128437_(String key, int type) {
        if (values.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type)) return list;
        return new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag t && t.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
    /**
     * Prints a Java map, not Minecraft's SNBT.
     */
    @Override public String toString() { return values.toString(); }
}
