// Stand-in for Minecraft Forge 47 (mod loader): a registry of ids to values.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Set;

public interface IForgeRegistry<V> {

    ResourceKey<?> getRegistryKey();

    /** The id of value, or null when it is not registered. */
    ResourceLocation getKey(V value);

    /** The value under id, or null. */
    V getValue(ResourceLocation id);

    void register(ResourceLocation id, V value);

    /** The ids, in the order registered. */
    Set<ResourceLocation> getKeys();
}
