// Stand-in for Forestry (bee host mod): a bee effect, known by its id.
package forestry.api.apiculture.genetics;

import net.minecraft.resources.ResourceLocation;

public interface IBeeEffect {
    ResourceLocation id();
}
