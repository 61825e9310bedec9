// Stand-in for Forestry (bee host mod): a plugin, found through ServiceLoader, that registers content.
package forestry.api.plugin;

import net.minecraft.resources.ResourceLocation;

public interface IForestryPlugin {
    ResourceLocation id();

    default void registerGenetics(IGeneticRegistration genetics) {}

    default void registerApiculture(IApicultureRegistration apiculture) {}
}
