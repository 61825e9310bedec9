/*
 * Appends mutation-condition lines to the tooltip of any stack whose NBT holds a Genome whose
 * first chromosome names a gtxfa species. The handler walks Genome, then Chromosomes, then the UID
 * of entry 0, strips the namespace and matches the rest against each GTXFABee's species id. On a
 * match with conditions it adds a blank spacer line, a yellow translated title and one gray line
 * per condition. Stacks without a tag or without a genome return early and are left untouched.
 */
package com.quaroza.gtxfa.client;

import com.quaroza.gtxfa.bees.GTXFABee;

import forestry.api.genetics.IMutationCondition;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Displays GTXFA mutation conditions in the item tooltip of items
 * carrying a GTXFA bee genome.
 */
@Mod.EventBusSubscriber(modid = "gtxfa", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class GTXFATooltipEvents {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (!stack.m_41782_()) return;
        if (stack.m_41783_() == null || !stack.m_41783_().m_128441_("Genome")) return;

        CompoundTag genome = stack.m_41783_().m_128469_("Genome");
        if (!genome.m_128441_("Chromosomes")) return;

        // Type 10 asks for compound entries in NBT; a list holding another type comes back empty,
        // so the emptiness check that follows returns.
        ListTag chromosomes = genome.m_128437_("Chromosomes", 10);
        if (chromosomes.isEmpty()) return;

        // Read Species chromosome UID
        CompoundTag speciesChromosome = chromosomes.m_128728_(0);
        String uid = speciesChromosome.m_128461_("UID");
        if (!uid.startsWith("gtxfa:")) return;

        // 6 is the length of "gtxfa:", so a UID of "gtxfa:forest" leaves "forest".
        String id = uid.substring(6);

        for (GTXFABee bee : GTXFABee.values()) {
            // Only the path of speciesId is compared; its namespace is not checked.
            if (bee.getData().speciesId.m_135815_().equals(id)) {
                if (!bee.getData().mutationConditions.isEmpty()) {
                    event.getToolTip().add(Component.m_237113_(""));
                    event.getToolTip()
                            .add(Component.m_237115_("gtxfa.mutation.condition.title")
                            .m_130940_(ChatFormatting.YELLOW));
                    for (IMutationCondition cond : bee.getData().mutationConditions) {
                        event.getToolTip()
                                .add(cond.getDescription().m_6881_()
                                        .m_130940_(ChatFormatting.GRAY));
                    }
                }
                // Stops at the first matching bee even when that bee has no conditions, so at most
                // one bee's conditions are ever listed.
                break;
            }
        }
    }

}
