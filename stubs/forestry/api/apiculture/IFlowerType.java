// Stand-in for Forestry (bee host mod): a type of the flowers a bee needs, known by its id.
package forestry.api.apiculture;

import net.minecraft.resources.ResourceLocation;

public interface IFlowerType {
    ResourceLocation id();
}
