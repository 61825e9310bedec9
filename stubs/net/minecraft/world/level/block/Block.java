// Stand-in for Minecraft 1.20.1 (host game): a block type with its tags; the host registers it in ForgeRegistries.BLOCKS for its id.
package net.minecraft.world.level.block;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

import java.util.Set;

public class Block {
    private final Set<TagKey<Block>> tags;
    private final BlockState defaultState = new BlockState(this);

    @SafeVarargs
    public Block(TagKey<Block>... tags) {
        this.tags = Set.of(tags);
    }

    public boolean isIn(TagKey<Block> tag) { return tags.contains(tag); }

    public BlockState defaultBlockState() { return defaultState; }
}
