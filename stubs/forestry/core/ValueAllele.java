// Stand-in for Forestry (bee host mod): the host's alleles.
package forestry.core;

import forestry.api.genetics.alleles.IBooleanAllele;
import forestry.api.genetics.alleles.IFloatAllele;
import forestry.api.genetics.alleles.IIntegerAllele;
import forestry.api.genetics.alleles.IRegistryAllele;
import forestry.api.genetics.alleles.IValueAllele;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ValueAllele<V> implements IValueAllele<V> {
    private final ResourceLocation id;
    private final V value;
    private final String name;

    public ValueAllele(ResourceLocation id, V value, String name) {
        this.id = id;
        this.value = value;
        this.name = name;
    }

    /** "glow_berry_grow" -> "Glow Berry Grow", "both_2" -> "Both 2". */
    public static String readable(String path) {
        StringBuilder out = new StringBuilder();
        for (String word : path.split("_")) {
            if (word.isEmpty()) continue;
            out.append(out.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }

    @Override public ResourceLocation alleleId() { return id; }
    @Override public V value() { return value; }
    @Override public Component getDisplayName() { return Component.m_237113_(name); }
    @Override public String toString() { return id.toString(); }

    public static final class OfFloat extends ValueAllele<Float> implements IFloatAllele {
        public OfFloat(ResourceLocation id, float value, String name) { super(id, value, name); }
    }

    public static final class OfInteger extends ValueAllele<Integer> implements IIntegerAllele {
        public OfInteger(ResourceLocation id, int value, String name) { super(id, value, name); }
    }

    public static final class OfBoolean extends ValueAllele<Boolean> implements IBooleanAllele {
        public OfBoolean(ResourceLocation id, boolean value, String name) { super(id, value, name); }
    }

    public static final class OfRegistry<V> extends ValueAllele<V> implements IRegistryAllele<V> {
        public OfRegistry(ResourceLocation id, V value, String name) { super(id, value, name); }
    }
}
