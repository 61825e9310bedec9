// Stand-in for Forestry (bee host mod): a registered bee species with all its registration set, and its mutations.
package forestry.core;

import forestry.api.apiculture.genetics.BeeLifeStage;
import forestry.api.apiculture.genetics.IBeeSpecies;
import forestry.api.genetics.IMutation;
import forestry.api.genetics.IMutationCondition;
import forestry.api.genetics.alleles.IAllele;
import forestry.api.genetics.alleles.IRegistryAllele;
import forestry.api.plugin.IBeeSpeciesBuilder;
import forestry.api.plugin.IMutationBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class BeeSpecies implements IBeeSpecies, IBeeSpeciesBuilder {
    public record Product(ItemStack stack, float chance) {}

    private final ResourceLocation id;
    private final String genus;
    private final String speciesName;
    private final boolean dominant;
    private final int color;
    private int body;
    private int stripes;
    private int outline;
    private final List<Product> products = new ArrayList<>();
    private final List<Mutation> mutations = new ArrayList<>();
    private final IRegistryAllele<IBeeSpecies> allele;
    private IAllele[] alleles;

    /** Body and outline start as color, stripes as 0. */
    BeeSpecies(ResourceLocation id, String genus, String speciesName, boolean dominant, int color) {
        this.id = id;
        this.genus = genus;
        this.speciesName = speciesName;
        this.dominant = dominant;
        this.color = this.body = this.outline = color;
        this.allele = new ValueAllele.OfRegistry<>(id, this, ValueAllele.readable(id.getPath()));
        this.alleles = Genome.template(allele, null);
    }

    @Override public ResourceLocation id() { return id; }
    @Override public Component getDisplayName() { return allele.getDisplayName(); }
    @Override public Genome getDefaultGenome() { return new Genome(this, this); }
    IAllele allele(int index) { return alleles[index]; }
    public String getGenus() { return genus; }
    public String getSpeciesName() { return speciesName; }
    public boolean isDominant() { return dominant; }
    public int getColor() { return color; }
    public int getBody() { return body; }
    public int getStripes() { return stripes; }
    public int getOutline() { return outline; }
    public List<Product> getProducts() { return Collections.unmodifiableList(products); }
    /** The mutations into this species, in the order added. */
    public List<Mutation> getMutations() { return Collections.unmodifiableList(mutations); }
    @Override public String toString() { return id.toString(); }

    @Override
    public ItemStack createStack(BeeLifeStage stage) {
        ItemStack stack = new ItemStack(ForestryHost.beeItem(stage));
        new Bee(getDefaultGenome(), null, false, true).saveToStack(stack);
        return stack;
    }

    @Override public BeeSpecies setBody(TextColor c) { body = c.getValue(); return this; }
    @Override public BeeSpecies setStripes(TextColor c) { stripes = c.getValue(); return this; }
    @Override public BeeSpecies setOutline(TextColor c) { outline = c.getValue(); return this; }

    @Override
    public BeeSpecies addProduct(ItemStack product, float chance) {
        products.add(new Product(product.copy(), chance));
        return this;
    }

    @Override
    public BeeSpecies setGenome(Consumer<IGenomeBuilder> genome) {
        alleles = Genome.template(allele, genome);
        return this;
    }

    @Override
    public BeeSpecies addMutations(Consumer<IMutationsRegistration> registration) {
        registration.accept((first, second, chance) -> {
            mutations.removeIf(m -> m.isPair(first, second));
            Mutation mutation = new Mutation(first, second, id, chance);
            mutations.add(mutation);
            return mutation;
        });
        return this;
    }

    /** A mutation; its species are looked up by id when asked. */
    public static final class Mutation implements IMutation<IBeeSpecies>, IMutationBuilder {
        private final ResourceLocation first;
        private final ResourceLocation second;
        private final ResourceLocation result;
        private final float chance;
        private final List<IMutationCondition> conditions = new ArrayList<>();

        Mutation(ResourceLocation first, ResourceLocation second, ResourceLocation result, float chance) {
            this.first = first;
            this.second = second;
            this.result = result;
            this.chance = chance;
        }

        public ResourceLocation getFirstParentId() { return first; }
        public ResourceLocation getSecondParentId() { return second; }
        public ResourceLocation getResultId() { return result; }
        @Override public BeeSpecies getFirstParent() { return ForestryHost.getSpecies(first); }
        @Override public BeeSpecies getSecondParent() { return ForestryHost.getSpecies(second); }
        @Override public BeeSpecies getResult() { return ForestryHost.getSpecies(result); }
        @Override public float getBaseChance() { return chance; }
        @Override public List<IMutationCondition> getConditions() { return Collections.unmodifiableList(conditions); }
        @Override public String toString() { return first + " + " + second + " -> " + result + " " + chance; }

        /** True when a and b are the parents, in either order. */
        public boolean isPair(ResourceLocation a, ResourceLocation b) {
            return first.equals(a) && second.equals(b) || first.equals(b) && second.equals(a);
        }

        @Override
        public Mutation addMutationCondition(IMutationCondition condition) {
            conditions.add(condition);
            return this;
        }
    }
}
