// Stand-in for Forestry (bee host mod): Forestry's capabilities.
package forestry.api;

import forestry.api.genetics.capability.IIndividualHandlerItem;

import net.minecraftforge.common.capabilities.Capability;

public final class ForestryCapabilities {
    /** Answered by bee stacks through their item's initCapabilities. */
    public static final Capability<IIndividualHandlerItem> INDIVIDUAL_HANDLER_ITEM = new Capability<>("forestry:individual_handler_item");

    private ForestryCapabilities() {}
}
