// Stand-in for Minecraft 1.20.1 (host game): a block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public int m_123342_() { return getY(); }

    /**
     * Always a new BlockPos, unlike Minecraft, which returns this for a zero offset.
     */
    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
    }

    public BlockPos above() {
        return offset(0, 1, 0);
    }
}
