// Stand-in for Forestry (bee host mod): the chromosomes of a bee genome.
package forestry.api.genetics.alleles;

import forestry.api.apiculture.IActivityType;
import forestry.api.apiculture.IFlowerType;
import forestry.api.apiculture.genetics.IBeeEffect;
import forestry.api.apiculture.genetics.IBeeSpecies;
import forestry.api.core.ToleranceType;

import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;

public final class BeeChromosomes {
    public static final IRegistryChromosome<IBeeSpecies> SPECIES = () -> id("species");
    public static final IFloatChromosome SPEED = () -> id("speed");
    public static final IIntegerChromosome LIFESPAN = () -> id("lifespan");
    public static final IIntegerChromosome FERTILITY = () -> id("fertility");
    public static final IValueChromosome<ToleranceType> TEMPERATURE_TOLERANCE = () -> id("temperature_tolerance");
    public static final IValueChromosome<ToleranceType> HUMIDITY_TOLERANCE = () -> id("humidity_tolerance");
    public static final IRegistryChromosome<IActivityType> ACTIVITY = () -> id("activity");
    public static final IBooleanChromosome CAVE_DWELLING = () -> id("cave_dwelling");
    public static final IBooleanChromosome TOLERATES_RAIN = () -> id("tolerates_rain");
    public static final IRegistryChromosome<IFlowerType> FLOWER_TYPE = () -> id("flower_type");
    public static final IRegistryChromosome<IBeeEffect> EFFECT = () -> id("effect");
    public static final IIntegerChromosome POLLINATION = () -> id("pollination");
    public static final IValueChromosome<Vec3i> TERRITORY = () -> id("territory");

    private BeeChromosomes() {}

    private static ResourceLocation id(String path) {
        return new ResourceLocation("forestry", path);
    }
}
