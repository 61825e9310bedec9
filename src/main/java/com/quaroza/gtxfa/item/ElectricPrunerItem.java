/*
 * Defines a single-stack shears tool that keeps its charge as a long under "Charge" in the stack's
 * NBT, with capacity read from an optional "capacity" long and otherwise 80,000. While at least
 * 400 is stored it mines leaf blocks at speed 10, and each leaf it breaks on the server deducts
 * 400. Otherwise it mines at the base item speed. The charge is shown as a 13-step bar and a
 * tooltip line. It is also exposed through GregTech's electric-item capability and Forge's energy
 * capability, both backed by one ItemEnergyStorage bound to the same tag.
 */
package com.quaroza.gtxfa.item;

import com.gregtechceu.gtceu.api.capability.forge.GTCapability;
import com.quaroza.gtxfa.capability.ItemEnergyStorage;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Electric Pruner — electric shears.
 * Uses 400 EU per leaf block broken. Shares the same
 * energy/NBT plumbing as {@link ElectricScoopItem}.
 */
public class ElectricPrunerItem extends Item {

    public static final String TAG_ENERGY = "Charge";
    public static final long EU_PER_USE = 400L;
    public static final long DEFAULT_CAPACITY = 80_000L;

    public ElectricPrunerItem() {
        // Stack limit of one, so each charge tag belongs to a single tool.
        super(new Properties().m_41487_(1));
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Only shears digging is claimed; every other tool action returns false.
        return ToolActions.SHEARS_DIG.equals(toolAction);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Uses the same 400 threshold as the charge deduction, so the fast speed is never granted
        // when a leaf break could not be paid for.
        if (getEnergy(stack) < EU_PER_USE) return super.m_8102_(stack, state);

        boolean isLeaves = state.m_204336_(BlockTags.f_13035_);
        return isLeaves ? 10.0F : super.m_8102_(stack, state);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos,
                             LivingEntity miner) {
        // Charge is taken only when the level is not client-side and the miner is a Player; other
        // living entities mine with it for free.
        if (!level.f_46443_ && miner instanceof Player) {
            boolean isLeaves = state.m_204336_(BlockTags.f_13035_);
            // Non-leaf blocks cost nothing, and with less than 400 stored the leaf still breaks
            // without any deduction.
            if (isLeaves && getEnergy(stack) >= EU_PER_USE) {
                consumeEnergy(stack, EU_PER_USE);
            }
        }
        return super.m_6813_(stack, level, state, pos, miner);
    }

    @Override
    public boolean m_142522_(ItemStack stack) { return true; }

    @Override
    public int m_142158_(ItemStack stack) {
        long cap = getCapacity(stack);
        // A zero capacity would divide by zero below, so it shows an empty bar instead.
        if (cap == 0L) return 0;
        // Scales charge to 0–13, for example 40,000 of 80,000 gives 6.5, which rounds to 7.
        return Math.round(13.0F * getEnergy(stack) / cap);
    }

    @Override
    public int m_142159_(ItemStack stack) { return 0x3A7DCE; }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                                List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_(getEnergy(stack) + " / " + getCapacity(stack) + " EU")
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Uses " + EU_PER_USE + " EU per leaf block broken")
                .m_130940_(ChatFormatting.GRAY));
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new PrunerEnergyProvider(stack);
    }

    // ── Energy helpers ────────────────────────────────────────────────────────────

    public static long getEnergy(ItemStack stack) {
        // A missing key reads as 0, so a fresh pruner starts empty.
        return stack.m_41784_().m_128454_(TAG_ENERGY);
    }

    public static long getCapacity(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        // A stored "capacity" overrides the 80,000 default per stack.
        return tag.m_128441_("capacity") ? tag.m_128454_("capacity") : DEFAULT_CAPACITY;
    }

    public static void setEnergy(ItemStack stack, long amount) {
        // Clamps only the upper end, for example 100,000 becomes 80,000 at the default capacity;
        // negative values are stored as given.
        stack.m_41784_().m_128356_(TAG_ENERGY, Math.min(amount, getCapacity(stack)));
    }

    public static void consumeEnergy(ItemStack stack, long amount) {
        // Floors at zero, for example 300 stored minus 400 leaves 0.
        setEnergy(stack, Math.max(0L, getEnergy(stack) - amount));
    }

    private static final class PrunerEnergyProvider implements ICapabilityProvider {
        private final LazyOptional<ItemEnergyStorage> storage;

        PrunerEnergyProvider(ItemStack stack) {
            // Capacity is read once when the provider is built, so later changes to the "capacity"
            // tag do not reach this storage.
            long cap = getCapacity(stack);
            this.storage = LazyOptional.of(() -> new ItemEnergyStorage(stack, cap, cap, cap, TAG_ENERGY));
        }

        @Override
        public @NotNull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            // Both capability types return the same storage instance, so GT EU and Forge energy
            // view one shared charge; any other capability is empty.
            if (cap == GTCapability.CAPABILITY_ELECTRIC_ITEM || cap == ForgeCapabilities.ENERGY) {
                return storage.cast();
            }
            return LazyOptional.empty();
        }
    }
}
