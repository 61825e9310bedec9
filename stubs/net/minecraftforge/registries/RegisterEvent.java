// Stand-in for Minecraft Forge 47 (mod loader): posted on the mod bus once per registry, when its entries are to be registered.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;
    private final IForgeRegistry<?> registry;

    public RegisterEvent(ResourceKey<?> registryKey, IForgeRegistry<?> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public ResourceKey<?> getRegistryKey() {
        return registryKey;
    }

    /**
     * This stub takes no registry key and checks none, unlike Forge's register.
     */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceLocation id, T value) {
        ((IForgeRegistry<T>) registry).register(id, value);
    }
}
