// Stand-in for Forestry (bee host mod): the API entry point and its managers.
package forestry.api;

import forestry.api.apiculture.IBeeHousing;
import forestry.api.apiculture.IBeekeepingLogic;
import forestry.api.core.HumidityType;
import forestry.api.core.IErrorLogic;
import forestry.api.core.TemperatureType;
import forestry.core.ForestryHost;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface IForestryApi {
    /**
     * Forestry loads INSTANCE through ServiceLoader; this stub hands out the host's fixed API
     * object.
     */
    IForestryApi INSTANCE = ForestryHost.API;

    IHiveManager getHiveManager();

    IErrorManager getErrorManager();

    IClimateManager getClimateManager();

    interface IHiveManager {
        IBeekeepingLogic createBeekeepingLogic(IBeeHousing housing);
    }

    interface IErrorManager {
        IErrorLogic createErrorLogic();
    }

    interface IClimateManager {
        TemperatureType getTemperature(Holder<Biome> biome);

        HumidityType getHumidity(Holder<Biome> biome);
    }
}
