/*
 * Registers, on the client mod bus, an item color handler for each CombItem found among the
 * entries of GTXFAItems.ITEMS, so comb items are tinted using the colors the comb itself reports.
 */
package com.quaroza.gtxfa.client;

import com.quaroza.gtxfa.item.CombItem;
import com.quaroza.gtxfa.registry.GTXFAItems;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side mod-bus events: item color handlers.
 */
@Mod.EventBusSubscriber(modid = "gtxfa", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GTXFAClientEvents {

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        GTXFAItems.ITEMS.getEntries().forEach(entry -> {
            Object value = entry.get();
            // Entries that are not CombItem instances get no color handler here.
            if (value instanceof CombItem comb) {
                // Tint layer 0 takes the primary color and any other layer index takes the
                // secondary one; for example, layer 1 resolves to getSecondaryColor().
                event.register(
                        (stack, tintIndex) -> tintIndex == 0
                                ? comb.getPrimaryColor()
                                : comb.getSecondaryColor(),
                        comb);
            }
        });
    }
}
