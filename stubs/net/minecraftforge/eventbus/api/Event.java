// Stand-in for Minecraft Forge 47 (mod loader): the base of every event.
package net.minecraftforge.eventbus.api;

/**
 * This stub has no cancellation or result, unlike Forge's Event.
 */
public class Event {
}
