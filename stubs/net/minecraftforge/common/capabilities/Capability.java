// Stand-in for Minecraft Forge 47 (mod loader): a capability, known by its name.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    @Override public String toString() { return "Capability[" + name + "]"; }
}
