// Stand-in for GregTech CEu (host mod): the API entry, with the register event GregTech posts on the mod bus.
package com.gregtechceu.gtceu.api;

import com.gregtechceu.gtceu.api.registry.GTRegistry;

import net.minecraftforge.eventbus.api.GenericEvent;

public final class GTCEuAPI {

    /** Posted once per GT registry; its generic type is the registered class (GTRecipeType, MachineDefinition). */
    public static class RegisterEvent<K, V> extends GenericEvent<V> {
        private final GTRegistry<K, V> registry;

        public RegisterEvent(GTRegistry<K, V> registry, Class<V> clazz) {
            super(clazz);
            this.registry = registry;
        }

        public GTRegistry<K, V> getRegistry() {
            return registry;
        }

        public void register(K key, V value) {
            registry.register(key, value);
        }
    }

    private GTCEuAPI() {}
}
