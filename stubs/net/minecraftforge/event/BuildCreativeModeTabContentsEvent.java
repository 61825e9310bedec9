// Stand-in for Minecraft Forge 47 (mod loader): lets mods add items to creative tabs.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * This stub has no tab and no accept method, unlike Forge's event.
 */
public class BuildCreativeModeTabContentsEvent extends Event {
}
