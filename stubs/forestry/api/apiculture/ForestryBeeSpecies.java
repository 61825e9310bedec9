// Stand-in for Forestry (bee host mod): the ids of Forestry's own bee species.
package forestry.api.apiculture;

import net.minecraft.resources.ResourceLocation;

public final class ForestryBeeSpecies {
    /**
     * Forestry declares many more species ids than these nineteen.
     */
    public static final ResourceLocation
            AUSTERE = id("austere"), AUTOTROPHIC = id("autotrophic"), COMMON = id("common"),
            CULTIVATED = id("cultivated"), DEMONIC = id("demonic"), EDENIC = id("edenic"),
            EMBITTERED = id("embittered"), EXOTIC = id("exotic"), FOREST = id("forest"), GLACIAL = id("glacial"),
            INDUSTRIOUS = id("industrious"), MEADOWS = id("meadows"), MODEST = id("modest"), MONASTIC = id("monastic"),
            RURAL = id("rural"), SCULK = id("sculk"), STEADFAST = id("steadfast"), TROPICAL = id("tropical"),
            WINTRY = id("wintry");

    private ForestryBeeSpecies() {}

    private static ResourceLocation id(String path) {
        return new ResourceLocation("forestry", path);
    }
}
