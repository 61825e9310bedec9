// Stand-in for Forestry (bee host mod): a type of when a bee is active, known by its id.
package forestry.api.apiculture;

import net.minecraft.resources.ResourceLocation;

public interface IActivityType {
    ResourceLocation id();
}
