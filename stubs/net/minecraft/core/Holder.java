// Stand-in for Minecraft 1.20.1 (host game): a holder of a registry value, such as a biome.
package net.minecraft.core;

public interface Holder<T> {

    T value();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
