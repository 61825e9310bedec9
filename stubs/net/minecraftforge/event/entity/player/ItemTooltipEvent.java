// Stand-in for Minecraft Forge 47 (mod loader): posted on the Forge bus after an item's tooltip lines are built.
package net.minecraftforge.event.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.eventbus.api.Event;

import java.util.List;

/**
 * Holds what it is given; unlike Forge's, which extends PlayerEvent, it extends Event directly.
 */
public class ItemTooltipEvent extends Event {
    private final ItemStack stack;
    private final TooltipFlag flags;
    private final List<Component> toolTip;
    private final Player entity;

    public ItemTooltipEvent(ItemStack stack, TooltipFlag flags, List<Component> toolTip, Player entity) {
        this.stack = stack;
        this.flags = flags;
        this.toolTip = toolTip;
        this.entity = entity;
    }

    public ItemStack getItemStack() { return stack; }
    public List<Component> getToolTip() { return toolTip; }
    public TooltipFlag getFlags() { return flags; }
    public Player getEntity() { return entity; }
}
