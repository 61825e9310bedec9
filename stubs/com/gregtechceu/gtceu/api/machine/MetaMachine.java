// Stand-in for GregTech CEu (host mod): the logic of a machine block, with its server-tick subscriptions.
package com.gregtechceu.gtceu.api.machine;

import com.gregtechceu.gtceu.api.recipe.GTRecipeType;
import com.lowdragmc.lowdraglib.gui.widget.Widget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.lowdragmc.lowdraglib.syncdata.field.ManagedFieldHolder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class MetaMachine {
    protected static final ManagedFieldHolder MANAGED_FIELD_HOLDER = new ManagedFieldHolder(MetaMachine.class, null);

    protected final IMachineBlockEntity holder;
    private final List<TickableSubscription> serverTicks = new ArrayList<>();

    public MetaMachine(IMachineBlockEntity holder) {
        this.holder = holder;
    }

    public IMachineBlockEntity getHolder() { return holder; }
    public Level getLevel() { return holder.level(); }
    public BlockPos getPos() { return holder.pos(); }

    public boolean isRemote() {
        Level level = getLevel();
        return level != null && level.f_46443_;
    }

    /** Called when the block entity is loaded into its level. */
    public void onLoad() {
    }

    /** Called when the block entity leaves its level; every tick subscription ends. */
    public void onUnload() {
        for (TickableSubscription sub : serverTicks) sub.unsubscribe();
        serverTicks.clear();
    }

    /** Null on the client, where machines do not tick. */
    public TickableSubscription subscribeServerTick(Runnable runnable) {
        if (isRemote()) return null;
        TickableSubscription sub = new TickableSubscription(runnable);
        serverTicks.add(sub);
        return sub;
    }

    /** Host: one server tick; runs each live subscription in order and drops the ended ones. */
    public void serverTick() {
        for (TickableSubscription sub : new ArrayList<>(serverTicks)) sub.run();
        serverTicks.removeIf(sub -> !sub.isStillSubscribed());
    }

    public GTRecipeType getRecipeType() {
        return null;
    }

    public Widget createUIWidget() {
        return new WidgetGroup(0, 0, 176, 82);
    }

    public ManagedFieldHolder getFieldHolder() {
        return MANAGED_FIELD_HOLDER;
    }
}
