// Stand-in for Forestry (bee host mod): marks an item as a hive frame.
package forestry.api.apiculture.hives;

public interface IHiveFrame {
}
