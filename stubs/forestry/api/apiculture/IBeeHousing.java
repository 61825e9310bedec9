// Stand-in for Forestry (bee host mod): a place where bees live and work.
package forestry.api.apiculture;

import com.mojang.authlib.GameProfile;

import forestry.api.climate.IClimateProvider;
import forestry.api.core.IErrorLogic;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec3;

public interface IBeeHousing extends IClimateProvider {
    Iterable<IBeeModifier> getBeeModifiers();

    Iterable<IBeeListener> getBeeListeners();

    IBeeHousingInventory getBeeInventory();

    IBeekeepingLogic getBeekeepingLogic();

    int getBlockLightValue();

    boolean canBlockSeeTheSky();

    boolean isRaining();

    GameProfile getOwner();

    Vec3 getBeeFXCoordinates();

    Level getWorldObj();

    BlockPos getCoordinates();

    Holder<Biome> getBiome();

    IErrorLogic getErrorLogic();
}
