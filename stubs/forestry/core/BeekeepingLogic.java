// Stand-in for Forestry (bee host mod): a plain, deterministic beekeeping logic.
package forestry.core;

import static forestry.api.apiculture.genetics.BeeLifeStage.DRONE;
import static forestry.api.apiculture.genetics.BeeLifeStage.PRINCESS;
import static forestry.api.apiculture.genetics.BeeLifeStage.QUEEN;

import forestry.api.apiculture.IBeeHousing;
import forestry.api.apiculture.IBeeHousingInventory;
import forestry.api.apiculture.IBeeListener;
import forestry.api.apiculture.IBeeModifier;
import forestry.api.apiculture.IBeekeepingLogic;
import forestry.api.apiculture.genetics.BeeLifeStage;
import forestry.api.core.ForestryError;
import forestry.api.core.IErrorLogic;
import forestry.api.genetics.IGenome;
import forestry.api.genetics.alleles.BeeChromosomes;
import forestry.api.genetics.capability.IIndividualHandlerItem;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * As in Forestry, the housing calls doWork only when canWork is true; doWork itself checks no errors.
 * A princess and a drone become a mated queen (that doWork does nothing else). A queen works: every
 * WORK_CYCLE calls each product's chance × production speed is added up and a stack comes out per whole
 * 1, the listeners wear out their equipment by 1, then the queen ages a cycle ("Age"). At LIFESPAN
 * cycles it dies and a princess and FERTILITY drones come out, of the first mutation that passes, else
 * of its species.
 */
public class BeekeepingLogic implements IBeekeepingLogic {
    public static final int WORK_CYCLE = 20;
    private final IBeeHousing housing;
    private final Random random = new Random();
    private int ticks;
    private double[] produced = new double[0];

    public BeekeepingLogic(IBeeHousing housing) {
        this.housing = housing;
    }

    /** Mutations roll with this; tests may seed it. */
    public Random getRandom() { return random; }

    /** Working calls into the current cycle. */
    public int getCycleTicks() { return ticks; }

    /**
     * Sets no_queen unless slot 0 holds a princess or queen, no_drone for a princess without a drone,
     * no_flower for a queen without a flower in its territory; true when no error is set.
     */
    @Override
    public boolean canWork() {
        ItemStack stack = housing.getBeeInventory().getQueen();
        BeeLifeStage stage = stage(stack);
        Bee bee = stage == PRINCESS || stage == QUEEN ? Bee.fromStack(stack) : null;
        IErrorLogic errors = housing.getErrorLogic();
        // Only queen, drone and flower are checked here; Forestry also sets climate, weather and
        // daylight errors.
        errors.setCondition(bee == null, ForestryError.NO_QUEEN);
        errors.setCondition(bee != null && stage == PRINCESS && stage(housing.getBeeInventory().getDrone()) != DRONE, ForestryError.NO_DRONE);
        errors.setCondition(bee != null && stage == QUEEN && !hasFlower(bee.getGenome()), ForestryError.NO_FLOWER);
        return bee != null && !errors.hasErrors();
    }

    @Override
    public void doWork() {
        IBeeHousingInventory inv = housing.getBeeInventory();
        if (stage(inv.getQueen()) == QUEEN) {
            if (++ticks >= WORK_CYCLE) workCycle(inv, inv.getQueen());
            return;
        }
        Bee princess = stage(inv.getQueen()) == PRINCESS ? Bee.fromStack(inv.getQueen()) : null;
        Bee drone = stage(inv.getDrone()) == DRONE ? Bee.fromStack(inv.getDrone()) : null;
        if (princess == null || drone == null) return;
        ItemStack queen = new ItemStack(ForestryHost.beeItem(QUEEN));
        new Bee(princess.getGenome(), drone.getGenome(), princess.isAnalyzed(), princess.isPristine()).saveToStack(queen);
        inv.setQueen(queen);
        ItemStack rest = inv.getDrone().copy();
        rest.shrink(1);
        inv.setDrone(rest.isEmpty() ? ItemStack.f_41583_ : rest);
        ticks = 0;
        produced = new double[0];
    }

    @Override
    public int getBeeProgressPercent() {
        ItemStack stack = housing.getBeeInventory().getQueen();
        Bee queen = stage(stack) == QUEEN ? Bee.fromStack(stack) : null;
        int life = queen == null ? 0 : queen.getGenome().getActiveValue(BeeChromosomes.LIFESPAN);
        return life <= 0 ? 0 : Math.max(0, (life - stack.m_41783_().getInt("Age")) * 100 / life);
    }

    private void workCycle(IBeeHousingInventory inv, ItemStack stack) {
        ticks = 0;
        Bee queen = Bee.fromStack(stack);
        Genome genome = queen.getGenome();
        float speed = 1.0F;
        for (IBeeModifier modifier : housing.getBeeModifiers()) speed = modifier.modifyProductionSpeed(genome, speed);
        List<BeeSpecies.Product> products = genome.active().getProducts();
        if (produced.length != products.size()) produced = new double[products.size()];
        for (int i = 0; i < products.size(); i++) {
            for (produced[i] += products.get(i).chance() * (double) speed; produced[i] >= 1 - 1e-6; produced[i]--) {
                inv.addProduct(products.get(i).stack().copy(), true);
            }
        }
        for (IBeeListener listener : housing.getBeeListeners()) listener.wearOutEquipment(1);
        CompoundTag tag = stack.m_41784_();
        tag.putInt("Age", tag.getInt("Age") + 1);
        inv.setQueen(stack);
        if (tag.getInt("Age") < genome.getActiveValue(BeeChromosomes.LIFESPAN)) return;

        for (IBeeListener listener : housing.getBeeListeners()) listener.onQueenDeath();
        inv.setQueen(ItemStack.f_41583_);
        produced = new double[0];
        // Offspring here are pure stacks of one species; Forestry recombines both parents' alleles
        // and rolls mutations for each offspring.
        BeeSpecies child = offspring(genome, queen.getMate() != null ? queen.getMate() : genome);
        inv.addProduct(child.createStack(PRINCESS), true);
        int fertility = genome.getActiveValue(BeeChromosomes.FERTILITY);
        if (fertility > 0) {
            ItemStack drones = child.createStack(DRONE);
            drones.setCount(fertility);
            inv.addProduct(drones, true);
        }
    }

    /** The first mutation of the two species whose chance (conditions, then modifiers) passes a roll. */
    private BeeSpecies offspring(Genome genome0, Genome genome1) {
        for (BeeSpecies.Mutation mutation : ForestryHost.mutations()) {
            if (!mutation.isPair(genome0.active().id(), genome1.active().id()) || mutation.getResult() == null) continue;
            float chance = mutation.getChance(housing.getWorldObj(), housing.getCoordinates(), genome0, genome1, housing);
            for (IBeeModifier m : housing.getBeeModifiers()) chance = m.modifyMutationChance(genome0, genome1, mutation, chance);
            if (random.nextFloat() < chance) return mutation.getResult();
        }
        return genome0.active();
    }

    /** A FLOWERS-tagged block within TERRITORY (through modifyTerritory) centred on the housing. */
    private boolean hasFlower(IGenome genome) {
        Level level = housing.getWorldObj();
        BlockPos centre = housing.getCoordinates();
        Vec3i t = genome.getActiveValue(BeeChromosomes.TERRITORY);
        for (IBeeModifier modifier : housing.getBeeModifiers()) t = modifier.modifyTerritory(genome, t);
        for (int x = -t.getX() / 2; level != null && x <= t.getX() / 2; x++) {
            for (int y = -t.getY() / 2; y <= t.getY() / 2; y++) {
                for (int z = -t.getZ() / 2; z <= t.getZ() / 2; z++) {
                    BlockState state = level.getBlockState(centre.offset(x, y, z));
                    // Any FLOWERS-tagged block counts here; Forestry matches the genome's
                    // FLOWER_TYPE allele instead.
                    if (state != null && state.m_204336_(BlockTags.FLOWERS)) return true;
                }
            }
        }
        return false;
    }

    private static BeeLifeStage stage(ItemStack stack) {
        IIndividualHandlerItem handler = IIndividualHandlerItem.get(stack);
        return handler == null ? null : handler.getStage();
    }
}
