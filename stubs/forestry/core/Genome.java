// Stand-in for Forestry (bee host mod): a bee genome: an active and an inactive species, each with its template alleles.
package forestry.core;

import static forestry.api.genetics.alleles.BeeChromosomes.*;
import static forestry.api.genetics.alleles.ForestryAlleles.*;

import forestry.api.genetics.IGenome;
import forestry.api.genetics.alleles.IAllele;
import forestry.api.genetics.alleles.IBooleanChromosome;
import forestry.api.genetics.alleles.IChromosome;
import forestry.api.plugin.IBeeSpeciesBuilder.IGenomeBuilder;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

public record Genome(BeeSpecies active, BeeSpecies inactive) implements IGenome {
    /** The chromosomes in saved order, species first. */
    public static final List<IChromosome<?>> CHROMOSOMES = List.of(SPECIES, SPEED, LIFESPAN, FERTILITY, TEMPERATURE_TOLERANCE,
            HUMIDITY_TOLERANCE, ACTIVITY, CAVE_DWELLING, TOLERATES_RAIN, FLOWER_TYPE, EFFECT, POLLINATION, TERRITORY);

    /** A species' alleles in CHROMOSOMES order: its own allele and plain ones, then what setup sets. */
    static IAllele[] template(IAllele species, Consumer<IGenomeBuilder> setup) {
        IAllele[] a = {species, SPEED_NORMAL, LIFESPAN_NORMAL, FERTILITY_2, TOLERANCE_NONE, TOLERANCE_NONE,
                ACTIVITY_DIURNAL, FALSE, FALSE, FLOWER_TYPE_VANILLA, EFFECT_NONE, POLLINATION_AVERAGE, TERRITORY_AVERAGE};
        if (setup != null) setup.accept(new IGenomeBuilder() {
            @Override
            public <A extends IAllele> IGenomeBuilder set(IChromosome<A> chromosome, A allele) {
                a[index(chromosome)] = allele;
                return this;
            }

            @Override
            public IGenomeBuilder set(IBooleanChromosome chromosome, boolean value) {
                return set(chromosome, value ? TRUE : FALSE);
            }
        });
        return a;
    }

    private static int index(IChromosome<?> chromosome) {
        int i = CHROMOSOMES.indexOf(chromosome);
        if (i < 0) throw new IllegalArgumentException("Not a bee chromosome: " + chromosome);
        return i;
    }

    @SuppressWarnings("unchecked")
    @Override public <A extends IAllele> A getActiveAllele(IChromosome<A> c) { return (A) active.allele(index(c)); }

    @SuppressWarnings("unchecked")
    @Override public <A extends IAllele> A getInactiveAllele(IChromosome<A> c) { return (A) inactive.allele(index(c)); }

    /** One compound per chromosome: "UID" the active allele's id, "UID1" the inactive one's. */
    public ListTag save() {
        ListTag list = new ListTag();
        for (IChromosome<?> c : CHROMOSOMES) {
            CompoundTag entry = new CompoundTag();
            entry.putString("UID", getActiveAllele(c).alleleId().toString());
            entry.putString("UID1", getInactiveAllele(c).alleleId().toString());
            list.add(entry);
        }
        return list;
    }

    /** The species of the first entry (the rest follow their templates); null for an unknown species. */
    public static Genome load(ListTag list) {
        // Only the species entry is read here; Forestry restores the active and inactive allele of
        // every chromosome.
        BeeSpecies active = ForestryHost.getSpecies(new ResourceLocation(list.m_128728_(0).m_128461_("UID")));
        BeeSpecies inactive = ForestryHost.getSpecies(new ResourceLocation(list.m_128728_(0).m_128461_("UID1")));
        return active == null ? null : new Genome(active, inactive == null ? active : inactive);
    }
}
