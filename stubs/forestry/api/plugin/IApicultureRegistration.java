// Stand-in for Forestry (bee host mod): registration of bee species.
package forestry.api.plugin;

import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;

public interface IApicultureRegistration {
    /** A new species; registering an id again replaces the earlier species. */
    IBeeSpeciesBuilder registerSpecies(ResourceLocation id, String genus, String species, boolean dominant, TextColor color);
}
