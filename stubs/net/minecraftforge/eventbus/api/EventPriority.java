// Stand-in for Minecraft Forge 47 (mod loader): listener priorities, first to last.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
