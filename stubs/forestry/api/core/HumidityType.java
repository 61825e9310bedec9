// Stand-in for Forestry (bee host mod): humidities, driest first.
package forestry.api.core;

public enum HumidityType {
    ARID, NORMAL, DAMP
}
