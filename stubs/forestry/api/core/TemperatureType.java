// Stand-in for Forestry (bee host mod): temperatures, coldest first.
package forestry.api.core;

public enum TemperatureType {
    NONE, ICY, COLD, NORMAL, WARM, HOT, HELLISH
}
