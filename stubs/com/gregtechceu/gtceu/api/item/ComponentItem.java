// Stand-in for GregTech CEu (host mod): an item whose behaviour comes from attached components.
package com.gregtechceu.gtceu.api.item;

import com.gregtechceu.gtceu.api.item.component.IItemComponent;
import com.gregtechceu.gtceu.api.item.component.IItemUIFactory;
import com.lowdragmc.lowdraglib.gui.factory.HeldItemUIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ComponentItem extends Item {
    private final List<IItemComponent> components = new ArrayList<>();

    public ComponentItem(Item.Properties properties) {
        super(properties);
    }

    public void attachComponents(IItemComponent... components) {
        Collections.addAll(this.components, components);
    }

    /** On the server, the first UI-factory component opens its UI for the stack in that hand. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        for (IItemComponent component : components) {
            if (component instanceof IItemUIFactory factory && !level.f_46443_) {
                HeldItemUIFactory.INSTANCE.openUI(player, hand, factory::createUI);
                return InteractionResultHolder.m_19090_(stack);
            }
        }
        return super.m_7203_(level, player, hand);
    }
}
