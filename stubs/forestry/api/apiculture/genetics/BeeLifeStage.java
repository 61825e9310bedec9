// Stand-in for Forestry (bee host mod): the life stages of a bee stack.
package forestry.api.apiculture.genetics;

public enum BeeLifeStage {
    DRONE, PRINCESS, QUEEN
}
