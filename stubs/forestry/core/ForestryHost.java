// Stand-in for Forestry (bee host mod): the host side: items, species registry, plugin loading and read-back.
package forestry.core;

import forestry.api.ForestryCapabilities;
import forestry.api.IForestryApi;
import forestry.api.apiculture.ForestryBeeSpecies;
import forestry.api.apiculture.IBeeHousing;
import forestry.api.apiculture.IBeeModifier;
import forestry.api.apiculture.genetics.BeeLifeStage;
import forestry.api.apiculture.genetics.IBee;
import forestry.api.apiculture.hives.IHiveFrame;
import forestry.api.core.ForestryError;
import forestry.api.core.HumidityType;
import forestry.api.core.IError;
import forestry.api.core.IErrorLogic;
import forestry.api.core.TemperatureType;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.IIndividual;
import forestry.api.genetics.capability.IIndividualHandlerItem;
import forestry.api.plugin.IForestryPlugin;
import forestry.api.plugin.IGeneticRegistration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForestryHost {
    private static final Map<String, List<String>> TAXA = new LinkedHashMap<>();
    private static final Map<ResourceLocation, BeeSpecies> SPECIES = new LinkedHashMap<>();
    private static final List<IForestryPlugin> PLUGINS = new ArrayList<>();
    private static final Map<BeeLifeStage, Item> BEE_ITEMS = new EnumMap<>(BeeLifeStage.class);
    private static final IGeneticRegistration GENETICS = (parent, name) -> {
        List<String> names = TAXA.computeIfAbsent(parent, k -> new ArrayList<>());
        if (!names.contains(name)) names.add(name);
    };

    /**
     * Behind IForestryApi.INSTANCE. Climate by biome: temperature >2.0 HELLISH, >1.0 HOT, >0.85 WARM,
     * >0.35 NORMAL, >0.0 COLD, else ICY; downfall >0.85 DAMP, <0.3 ARID, else NORMAL.
     */
    public static final IForestryApi API = new IForestryApi() {
        @Override public IHiveManager getHiveManager() { return BeekeepingLogic::new; }
        @Override public IErrorManager getErrorManager() { return ErrorLogic::new; }
        @Override public IClimateManager getClimateManager() {
            return new IClimateManager() {
                @Override public TemperatureType getTemperature(Holder<Biome> biome) {
                    float t = biome.value().baseTemperature();
                    return t > 2 ? TemperatureType.HELLISH : t > 1 ? TemperatureType.HOT : t > 0.85F ? TemperatureType.WARM
                            : t > 0.35F ? TemperatureType.NORMAL : t > 0 ? TemperatureType.COLD : TemperatureType.ICY;
                }

                @Override public HumidityType getHumidity(Holder<Biome> biome) {
                    float d = biome.value().downfall();
                    return d > 0.85F ? HumidityType.DAMP : d < 0.3F ? HumidityType.ARID : HumidityType.NORMAL;
                }
            };
        }
    };

    private ForestryHost() {}

    /** Registers Forestry's plain items, bee items (forestry:bee_<stage>_ge) and frame_untreated into ITEMS. */
    public static void registerItems() {
        for (String path : List.of("honey_comb", "propolis", "pollen", "honeydew", "royal_jelly", "crafting_material", "phosphor", "ice_shard")) {
            register(path, new Item(new Item.Properties()));
        }
        for (BeeLifeStage stage : BeeLifeStage.values()) {
            BEE_ITEMS.put(stage, register("bee_" + stage.name().toLowerCase(Locale.ROOT) + "_ge", new BeeItem(stage)));
        }
        register("frame_untreated", new FrameItem());
    }

    private static Item register(String path, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("forestry", path), item);
        return item;
    }

    /** Forestry's own species (genus "apis", plain genome, honey comb at 0.3), then registerGenetics and registerApiculture of each ServiceLoader plugin. */
    public static void loadPlugins() {
        Item comb = ForgeRegistries.ITEMS.getValue(new ResourceLocation("forestry", "honey_comb"));
        // Every species found here gets the same yellow colour, the plain template genome, a honey
        // comb at 0.3 as its only product and no mutation, unlike Forestry, whose own species
        // differ in colour, genome and products and have mutations among themselves.
        for (Field field : ForestryBeeSpecies.class.getFields()) {
            try {
                if (field.get(null) instanceof ResourceLocation id) {
                    BeeSpecies own = registerSpecies(id, "apis", id.getPath(), false, TextColor.m_131266_(0xFFDD00));
                    if (comb != null) own.addProduct(new ItemStack(comb), 0.3F);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        ServiceLoader.load(IForestryPlugin.class).forEach(PLUGINS::add);
        PLUGINS.forEach(plugin -> plugin.registerGenetics(GENETICS));
        // Only registerGenetics and registerApiculture are called on each plugin, unlike Forestry,
        // which also calls its plugins' other registration hooks, such as those for trees and
        // butterflies.
        PLUGINS.forEach(plugin -> plugin.registerApiculture(ForestryHost::registerSpecies));
    }

    private static BeeSpecies registerSpecies(ResourceLocation id, String genus, String name, boolean dominant, TextColor color) {
        BeeSpecies species = new BeeSpecies(id, genus, name, dominant, color.getValue());
        SPECIES.put(id, species);
        return species;
    }

    /** Parent taxon -> child names, in the order defined. */
    public static Map<String, List<String>> taxa() { return Collections.unmodifiableMap(TAXA); }

    /** The species registered under id, or null. */
    public static BeeSpecies getSpecies(ResourceLocation id) { return SPECIES.get(id); }

    /** In registration order. */
    public static Set<ResourceLocation> speciesIds() { return Collections.unmodifiableSet(SPECIES.keySet()); }

    /** All mutations, by result species in registration order. */
    public static List<BeeSpecies.Mutation> mutations() {
        return SPECIES.values().stream().flatMap(s -> s.getMutations().stream()).toList();
    }

    /** Null before registerItems. */
    public static Item beeItem(BeeLifeStage stage) { return BEE_ITEMS.get(stage); }

    /** A bee item; its stacks answer INDIVIDUAL_HANDLER_ITEM with the bee in their tag. */
    public static final class BeeItem extends Item {
        public final BeeLifeStage stage;

        public BeeItem(BeeLifeStage stage) {
            super(new Item.Properties().m_41487_(stage == BeeLifeStage.DRONE ? 64 : 1));
            this.stage = stage;
        }

        @Override
        public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
            LazyOptional<IIndividualHandlerItem> handler = LazyOptional.of(() -> new IIndividualHandlerItem() {
                @Override public BeeLifeStage getStage() { return stage; }
                @Override public boolean isGeneticForm() { return true; }
                @Override public IIndividual getIndividual() { return Bee.fromStack(stack); }
            });
            return new ICapabilityProvider() {
                @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    return cap == ForestryCapabilities.INDIVIDUAL_HANDLER_ITEM ? handler.cast() : LazyOptional.empty();
                }
            };
        }
    }

    /** Doubles production speed; worn out after MAX_WEAR wear, kept in the "Damage" tag. */
    public static final class FrameItem extends Item implements IHiveFrame {
        public static final int MAX_WEAR = 80;

        public FrameItem() { super(new Item.Properties().m_41487_(1)); }

        @Override
        public ItemStack frameUsed(IBeeHousing housing, ItemStack frame, IBee queen, int wear) {
            CompoundTag tag = frame.m_41784_();
            tag.putInt("Damage", tag.getInt("Damage") + wear);
            return tag.getInt("Damage") >= MAX_WEAR ? ItemStack.f_41583_ : frame;
        }

        @Override
        public IBeeModifier getBeeModifier(ItemStack frame) {
            return new IBeeModifier() {
                @Override public float modifyProductionSpeed(IGenome genome, float speed) { return speed * 2; }
            };
        }
    }

    /** A plain error set; toArray/fromArray use the ForestryError ordinals (other errors are left out). */
    public static final class ErrorLogic implements IErrorLogic {
        private final Set<IError> errors = new LinkedHashSet<>();

        @Override
        public boolean setCondition(boolean condition, IError error) {
            if (condition) errors.add(error);
            else errors.remove(error);
            return condition;
        }

        @Override public boolean contains(IError error) { return errors.contains(error); }
        @Override public boolean hasErrors() { return !errors.isEmpty(); }
        @Override public void clearErrors() { errors.clear(); }
        @Override public Set<IError> getErrors() { return Collections.unmodifiableSet(new LinkedHashSet<>(errors)); }

        @Override
        public short[] toArray() {
            List<ForestryError> known = errors.stream().filter(e -> e instanceof ForestryError).map(e -> (ForestryError) e).toList();
            short[] out = new short[known.size()];
            for (int i = 0; i < out.length; i++) out[i] = (short) known.get(i).ordinal();
            return out;
        }

        @Override
        public void fromArray(short[] data) {
            errors.clear();
            for (short s : data) errors.add(ForestryError.values()[s]);
        }
    }
}
