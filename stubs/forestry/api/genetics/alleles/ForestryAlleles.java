// Stand-in for Forestry (bee host mod): Forestry's alleles; ids are forestry:<constant name in lower case>.
package forestry.api.genetics.alleles;

import forestry.api.apiculture.IActivityType;
import forestry.api.apiculture.IFlowerType;
import forestry.api.apiculture.genetics.IBeeEffect;
import forestry.api.core.ToleranceType;
import forestry.core.ValueAllele;

import java.util.Locale;

import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;

public final class ForestryAlleles {
    public static final IBooleanAllele TRUE = new ValueAllele.OfBoolean(id("true"), true, "Yes"),
            FALSE = new ValueAllele.OfBoolean(id("false"), false, "No");
    public static final IFloatAllele
            SPEED_SLOWEST = f("speed", "slowest", 0.3F), SPEED_SLOWER = f("speed", "slower", 0.6F),
            SPEED_SLOW = f("speed", "slow", 0.8F), SPEED_NORMAL = f("speed", "normal", 1.0F),
            SPEED_FAST = f("speed", "fast", 1.2F), SPEED_FASTER = f("speed", "faster", 1.4F),
            SPEED_FASTEST = f("speed", "fastest", 1.7F);
    public static final IIntegerAllele
            LIFESPAN_SHORTEST = i("lifespan", "shortest", 10), LIFESPAN_SHORTER = i("lifespan", "shorter", 20),
            LIFESPAN_SHORT = i("lifespan", "short", 30), LIFESPAN_NORMAL = i("lifespan", "normal", 40),
            LIFESPAN_ELONGATED = i("lifespan", "elongated", 45), LIFESPAN_LONG = i("lifespan", "long", 50),
            LIFESPAN_LONGER = i("lifespan", "longer", 60), LIFESPAN_LONGEST = i("lifespan", "longest", 70),
            LIFESPAN_IMMORTAL = i("lifespan", "immortal", 100000), FERTILITY_1 = i("fertility", "1", 1),
            FERTILITY_2 = i("fertility", "2", 2), FERTILITY_3 = i("fertility", "3", 3), FERTILITY_4 = i("fertility", "4", 4),
            POLLINATION_SLOWEST = i("pollination", "slowest", 5), POLLINATION_SLOWER = i("pollination", "slower", 10),
            POLLINATION_SLOW = i("pollination", "slow", 15), POLLINATION_AVERAGE = i("pollination", "average", 20),
            POLLINATION_FAST = i("pollination", "fast", 25), POLLINATION_FASTER = i("pollination", "faster", 30),
            POLLINATION_FASTEST = i("pollination", "fastest", 35), POLLINATION_MAXIMUM = i("pollination", "maximum", 99);
    public static final IValueAllele<ToleranceType>
            TOLERANCE_NONE = tol(ToleranceType.NONE), TOLERANCE_BOTH_1 = tol(ToleranceType.BOTH_1),
            TOLERANCE_BOTH_2 = tol(ToleranceType.BOTH_2), TOLERANCE_UP_1 = tol(ToleranceType.UP_1),
            TOLERANCE_UP_2 = tol(ToleranceType.UP_2), TOLERANCE_UP_3 = tol(ToleranceType.UP_3),
            TOLERANCE_DOWN_1 = tol(ToleranceType.DOWN_1), TOLERANCE_DOWN_2 = tol(ToleranceType.DOWN_2),
            TOLERANCE_DOWN_3 = tol(ToleranceType.DOWN_3);
    public static final IValueAllele<Vec3i>
            TERRITORY_AVERAGE = v("territory", "average", new Vec3i(9, 6, 9)),
            TERRITORY_LARGE = v("territory", "large", new Vec3i(11, 8, 11)),
            TERRITORY_LARGER = v("territory", "larger", new Vec3i(13, 12, 13)),
            TERRITORY_LARGEST = v("territory", "largest", new Vec3i(15, 13, 15));
    public static final IRegistryAllele<IActivityType>
            ACTIVITY_DIURNAL = activity("diurnal"), ACTIVITY_NOCTURNAL = activity("nocturnal"),
            ACTIVITY_CREPUSCULAR = activity("crepuscular"), ACTIVITY_METATURNAL = activity("metaturnal"),
            ACTIVITY_CATHEMERAL = activity("cathemeral");
    public static final IRegistryAllele<IFlowerType>
            FLOWER_TYPE_VANILLA = flower("vanilla"), FLOWER_TYPE_NETHER = flower("nether"),
            FLOWER_TYPE_CACTI = flower("cacti"), FLOWER_TYPE_MUSHROOMS = flower("mushrooms"), FLOWER_TYPE_END = flower("end"),
            FLOWER_TYPE_JUNGLE = flower("jungle"), FLOWER_TYPE_SNOW = flower("snow"), FLOWER_TYPE_WHEAT = flower("wheat"),
            FLOWER_TYPE_GOURD = flower("gourd"), FLOWER_TYPE_CAVE = flower("cave"),
            FLOWER_TYPE_PHOTOSYNTHESIS = flower("photosynthesis"), FLOWER_TYPE_ANCIENT = flower("ancient"),
            FLOWER_TYPE_SEA = flower("sea"), FLOWER_TYPE_CORAL = flower("coral"), FLOWER_TYPE_SCULK = flower("sculk");
    public static final IRegistryAllele<IBeeEffect>
            EFFECT_NONE = effect("none"), EFFECT_AGGRESSIVE = effect("aggressive"), EFFECT_HEROIC = effect("heroic"),
            EFFECT_BEATIFIC = effect("beatific"), EFFECT_MIASMIC = effect("miasmic"),
            EFFECT_MISANTHROPE = effect("misanthrope"), EFFECT_GLACIAL = effect("glacial"),
            EFFECT_RADIOACTIVE = effect("radioactive"), EFFECT_CREEPER = effect("creeper"),
            EFFECT_IGNITION = effect("ignition"), EFFECT_EXPLORATION = effect("exploration"), EFFECT_EASTER = effect("easter"),
            EFFECT_SNOWING = effect("snowing"), EFFECT_DRUNKARD = effect("drunkard"),
            EFFECT_REANIMATION = effect("reanimation"), EFFECT_RESURRECTION = effect("resurrection"),
            EFFECT_REPULSION = effect("repulsion"), EFFECT_FERTILE = effect("fertile"),
            EFFECT_MYCOPHILIC = effect("mycophilic"), EFFECT_SIFTER = effect("sifter"),
            EFFECT_HAKUNA_MATATA = effect("hakuna_matata"), EFFECT_GLOW_BERRY_GROW = effect("glow_berry_grow"),
            EFFECT_REJUVENATION = effect("rejuvenation"), EFFECT_CHRONOPHAGE = effect("chronophage"),
            EFFECT_GUARDIAN = effect("guardian"), EFFECT_PHASING = effect("phasing"), EFFECT_ASCENSION = effect("ascension"),
            EFFECT_SCULK = effect("sculk"), EFFECT_DARKNESS = effect("darkness");

    private ForestryAlleles() {}

    private static ResourceLocation id(String path) {
        return new ResourceLocation("forestry", path);
    }

    // Each id is forestry:<prefix>_<name>; the display name is the name, readable ("Slowest", "4", "Both 2").
    private static IFloatAllele f(String prefix, String name, float value) {
        return new ValueAllele.OfFloat(id(prefix + "_" + name), value, ValueAllele.readable(name));
    }

    private static IIntegerAllele i(String prefix, String name, int value) {
        return new ValueAllele.OfInteger(id(prefix + "_" + name), value, ValueAllele.readable(name));
    }

    private static <V> IValueAllele<V> v(String prefix, String name, V value) {
        return new ValueAllele<>(id(prefix + "_" + name), value, ValueAllele.readable(name));
    }

    private static IValueAllele<ToleranceType> tol(ToleranceType type) {
        return v("tolerance", type.name().toLowerCase(Locale.ROOT), type);
    }

    // Activity, flower and effect values are known by forestry:<name>.
    private static IRegistryAllele<IActivityType> activity(String name) {
        ResourceLocation value = id(name);
        return new ValueAllele.OfRegistry<IActivityType>(id("activity_" + name), () -> value, ValueAllele.readable(name));
    }

    /**
     * The flower value here carries only an id, unlike Forestry, whose flower types also decide
     * which blocks count as flowers for the bee.
     */
    private static IRegistryAllele<IFlowerType> flower(String name) {
        ResourceLocation value = id(name);
        return new ValueAllele.OfRegistry<IFlowerType>(id("flower_type_" + name), () -> value, ValueAllele.readable(name));
    }

    /**
     * The effect value here carries only an id and does nothing, unlike Forestry, whose bee
     * effects act on the world around the housing.
     */
    private static IRegistryAllele<IBeeEffect> effect(String name) {
        ResourceLocation value = id(name);
        return new ValueAllele.OfRegistry<IBeeEffect>(id("effect_" + name), () -> value, ValueAllele.readable(name));
    }
}
