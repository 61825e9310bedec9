// Stand-in for Forestry (bee host mod): an error state of a machine or housing.
package forestry.api.core;

import net.minecraft.resources.ResourceLocation;

public interface IError {
    ResourceLocation getId();
}
