// Stand-in for Forestry (bee host mod): a bee individual, read from and written to a stack's tag.
package forestry.core;

import forestry.api.apiculture.genetics.IBee;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** Tag: "Genome" {"Chromosomes": [species, …]}, "Mate" (queens, same form), "IsAnalyzed", "Pristine"; queens also "Age". */
public final class Bee implements IBee {
    private final Genome genome;
    private final Genome mate;
    private final boolean pristine;
    private boolean analyzed;

    public Bee(Genome genome, Genome mate, boolean analyzed, boolean pristine) {
        this.genome = genome;
        this.mate = mate;
        this.analyzed = analyzed;
        this.pristine = pristine;
    }

    /** The bee in the stack's tag, or null. */
    public static Bee fromStack(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        Genome genome = tag == null ? null : read(tag, "Genome");
        if (genome == null) return null;
        return new Bee(genome, read(tag, "Mate"), tag.getBoolean("IsAnalyzed"), !tag.m_128441_("Pristine") || tag.getBoolean("Pristine"));
    }

    private static Genome read(CompoundTag tag, String key) {
        return Genome.load(tag.m_128469_(key).m_128437_("Chromosomes", CompoundTag.TAG_COMPOUND));
    }

    private static void write(CompoundTag tag, String key, Genome genome) {
        CompoundTag out = new CompoundTag();
        out.m_128365_("Chromosomes", genome.save());
        tag.m_128365_(key, out);
    }

    @Override
    public void saveToStack(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        write(tag, "Genome", genome);
        if (mate != null) write(tag, "Mate", mate);
        tag.putBoolean("IsAnalyzed", analyzed);
        tag.putBoolean("Pristine", pristine);
    }

    @Override public Genome getGenome() { return genome; }
    @Override public Genome getMate() { return mate; }
    @Override public boolean isAnalyzed() { return analyzed; }
    @Override public boolean isPristine() { return pristine; }
    /**
     * Always empty in this stub, unlike Forestry, which lists the species' specialty products
     * here.
     */
    @Override public List<ItemStack> getSpecialtyList() { return List.of(); }

    @Override
    public boolean analyze() {
        boolean was = analyzed;
        analyzed = true;
        return !was;
    }

    @Override
    public List<ItemStack> getProduceList() {
        return genome.active().getProducts().stream().map(p -> p.stack().copy()).toList();
    }
}
