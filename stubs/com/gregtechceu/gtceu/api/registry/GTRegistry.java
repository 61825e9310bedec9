// Stand-in for GregTech CEu (host mod): a plain registry, in registration order; a key is registered once.
package com.gregtechceu.gtceu.api.registry;

import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GTRegistry<K, V> {
    private final ResourceLocation registryName;
    private final Map<K, V> entries = new LinkedHashMap<>();

    public GTRegistry(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    /** Returns the value; a key already present is an error. */
    public <T extends V> T register(K key, T value) {
        if (entries.containsKey(key)) {
            throw new IllegalStateException("[" + registryName + "] key " + key + " is already registered");
        }
        entries.put(key, value);
        return value;
    }

    public V get(K key) { return entries.get(key); }
    public boolean containsKey(K key) { return entries.containsKey(key); }
    public Set<K> keys() { return Collections.unmodifiableSet(entries.keySet()); }
    public Collection<V> values() { return Collections.unmodifiableCollection(entries.values()); }
}
