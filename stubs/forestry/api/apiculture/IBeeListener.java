// Stand-in for Forestry (bee host mod): hears what happens in a bee housing.
package forestry.api.apiculture;

import forestry.api.genetics.pollen.IPollen;

public interface IBeeListener {
    void onQueenDeath();

    void wearOutEquipment(int amount);

    boolean onPollenRetrieved(IPollen<?> pollen);
}
