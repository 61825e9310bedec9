// Stand-in for Forestry (bee host mod): Forestry's errors; the ordinal is the short id of IErrorLogic.toArray.
package forestry.api.core;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public enum ForestryError implements IError {
    /**
     * Only three of Forestry's many errors exist in this stub.
     */
    NO_QUEEN, NO_DRONE, NO_FLOWER;

    /** forestry:no_queen, forestry:no_drone, forestry:no_flower. */
    @Override
    public ResourceLocation getId() {
        return new ResourceLocation("forestry", name().toLowerCase(Locale.ROOT));
    }
}
