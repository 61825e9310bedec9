// Stand-in for Minecraft 1.20.1 (host game): a level: its dimension, side, time, weather, light, biome and the blocks set in it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

import java.util.HashMap;
import java.util.Map;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> f_46429_ = dimension("the_nether");
    public static final ResourceKey<Level> f_46430_ = dimension("the_end");

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private boolean night;
    private boolean raining;
    private boolean skyVisible = true;
    private int light = 15;
    private Holder<Biome> biome = Holder.direct(new Biome(0.8F, 0.4F));

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    private static ResourceKey<Level> dimension(String path) {
        return ResourceKey.create(new ResourceLocation("minecraft", "dimension"), new ResourceLocation("minecraft", path));
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_46462_() { return night; }
    public boolean isRaining() { return raining; }
    /**
     * One stored light value for every position here; Minecraft computes it per block.
     */
    public int getMaxLocalRawBrightness(BlockPos pos) { return light; }
    public boolean canSeeSky(BlockPos pos) { return skyVisible; }
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }

    public void setNight(boolean night) { this.night = night; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public void setSkyVisible(boolean skyVisible) { this.skyVisible = skyVisible; }
    public void setLight(int light) { this.light = light; }
    public void setBiome(Biome biome) { this.biome = Holder.direct(biome); }

    /**
     * A position never set reads back as null from getBlockState here; Minecraft returns an air
     * state instead.
     */
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    /** The state set at pos, or null for air. */
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
}
