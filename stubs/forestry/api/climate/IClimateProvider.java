// Stand-in for Forestry (bee host mod): something with a climate.
package forestry.api.climate;

import forestry.api.core.HumidityType;
import forestry.api.core.TemperatureType;

public interface IClimateProvider {
    TemperatureType temperature();

    HumidityType humidity();
}
