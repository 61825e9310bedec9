/*
 * Defines an item that stacks to 16 and whose tooltip adds two gray translated lines, the EU cost
 * key first and the description key second, ahead of anything the base item adds.
 */
package com.quaroza.gtxfa.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ModuleItem extends Item {
    private final String tooltipKey;
    private final String euCostKey;
    /**
     * Both arguments are translation keys passed straight to translatable components; a key with
     * no translation shows as the raw key text.
     */
    public ModuleItem(String tooltipKey, String euCostKey) {
        super(new Properties().m_41487_(16));
        this.tooltipKey = tooltipKey;
        this.euCostKey = euCostKey;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_(euCostKey).m_130940_(ChatFormatting.GRAY));
        pTooltipComponents.add(Component.m_237115_(tooltipKey).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
