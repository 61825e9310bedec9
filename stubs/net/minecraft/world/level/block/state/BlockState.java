// Stand-in for Minecraft 1.20.1 (host game): a placed block's state.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public boolean m_204336_(TagKey<Block> tag) { return block.isIn(tag); }

    public Block m_60734_() { return block; }
}
