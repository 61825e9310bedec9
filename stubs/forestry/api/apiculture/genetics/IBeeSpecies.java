// Stand-in for Forestry (bee host mod): a bee species.
package forestry.api.apiculture.genetics;

import forestry.api.genetics.IGenome;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IBeeSpecies {
    ResourceLocation id();

    /** A readable name made from the id path, e.g. "Iron" for gtxfa:iron. */
    Component getDisplayName();

    /** The genome template set by the species' registration. */
    IGenome getDefaultGenome();

    /** A fresh, unanalysed bee of this species at the given stage. */
    ItemStack createStack(BeeLifeStage stage);
}
