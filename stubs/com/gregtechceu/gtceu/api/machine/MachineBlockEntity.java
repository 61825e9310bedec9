// Stand-in for GregTech CEu (host mod): a plain machine block entity at a position in a level.
package com.gregtechceu.gtceu.api.machine;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class MachineBlockEntity implements IMachineBlockEntity {
    private final Level level;
    private final BlockPos pos;

    public MachineBlockEntity(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    @Override public Level level() { return level; }
    @Override public BlockPos pos() { return pos; }
}
