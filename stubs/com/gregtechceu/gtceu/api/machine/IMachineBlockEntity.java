// Stand-in for GregTech CEu (host mod): the block entity that holds a machine.
package com.gregtechceu.gtceu.api.machine;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface IMachineBlockEntity {

    Level level();

    BlockPos pos();
}
