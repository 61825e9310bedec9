// Stand-in for Forestry (bee host mod): the beekeeping of one bee housing.
package forestry.api.apiculture;

public interface IBeekeepingLogic {
    /** Refreshes the housing's errors; true when a queen may work now. */
    boolean canWork();

    /** One tick of work. */
    void doWork();

    /** The queen's life left in percent; 0 without a queen. */
    int getBeeProgressPercent();
}
