/*
 * A comb item holding two colors, whose tooltip finds the first GTXFABee that yields this exact
 * item as its comb and appends that bee's mutation conditions after the base lines. The colors are
 * stored at construction and only exposed through getters.
 */
package com.quaroza.gtxfa.item;

import com.quaroza.gtxfa.bees.GTXFABee;

import forestry.api.genetics.IMutationCondition;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CombItem extends Item {
    private final int primaryColor;
    private final int secondaryColor;

    public CombItem(int primaryColor, int secondaryColor) {
        super(new Item.Properties().m_41487_(64));
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.m_7373_(stack, level, tooltipComponents, tooltipFlag);
        
        // Find the bee that produces this comb
        for (GTXFABee bee : GTXFABee.values()) {
            // Compares by identity against this item instance, so a comb that no bee produces gets
            // only the base tooltip.
            if (bee.getData().hasComb() && bee.getData().getComb().m_41720_() == this) {
                // Add mutation conditions info
                if (!bee.getData().mutationConditions.isEmpty()) {
                    // The blank line and yellow title appear only when the bee has at least one
                    // condition; each condition then adds one gray line.
                    tooltipComponents.add(Component.m_237113_(""));
                    tooltipComponents.add(Component.m_237115_("gtxfa.mutation.condition.title").m_130940_(ChatFormatting.YELLOW));
                    
                    for (IMutationCondition condition : bee.getData().mutationConditions) {
                        tooltipComponents.add(condition.getDescription().m_6881_().m_130940_(ChatFormatting.GRAY));
                    }
                }
                // Stops at the first match in values() order, so if bees share this comb, only the
                // first one's conditions are shown.
                break;
            }
        }
    }
}
