// Stand-in for Minecraft 1.20.1 (host game): block tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Only two tags here; Minecraft defines many more.
 */
public final class BlockTags {
    public static final TagKey<Block> f_13035_ = create(new ResourceLocation("minecraft", "leaves"));
    public static final TagKey<Block> FLOWERS = create(new ResourceLocation("minecraft", "flowers"));

    private BlockTags() {}

    public static TagKey<Block> create(ResourceLocation id) {
        return new TagKey<>(id);
    }
}
