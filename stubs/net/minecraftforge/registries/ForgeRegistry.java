// Stand-in for Minecraft Forge 47 (mod loader): a plain registry, in registration order.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Accepts registrations at any time, whereas the game's registries are frozen after loading and
 * reject later additions.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<?> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<?> key) {
        this.key = key;
    }

    @Override public ResourceKey<?> getRegistryKey() { return key; }
    @Override public ResourceLocation getKey(V value) { return value == null ? null : ids.get(value); }
    @Override public V getValue(ResourceLocation id) { return values.get(id); }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(values.keySet()); }

    @Override
    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        values.put(id, value);
        ids.put(value, id);
    }
}
