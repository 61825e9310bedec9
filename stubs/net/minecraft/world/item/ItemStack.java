// Stand-in for Minecraft 1.20.1 (host game): a stack of an item with its tag; capabilities come from the item's initCapabilities, once per stack.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;
    private ICapabilityProvider capabilities;
    private boolean capabilitiesMade;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean m_41619_() { return isEmpty(); }

    public Item getItem() { return isEmpty() ? null : item; }
    public Item m_41720_() { return getItem(); }

    public int getCount() { return isEmpty() ? 0 : count; }
    public int m_41613_() { return getCount(); }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void m_41769_(int n) { grow(n); }
    public void shrink(int n) { count -= n; }

    public int getMaxStackSize() { return isEmpty() ? 64 : item.getMaxStackSize(); }
    public int m_41741_() { return getMaxStackSize(); }

    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public void setTag(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public ItemStack copy() {
        if (isEmpty()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && Objects.equals(a.tag, b.tag);
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return isSameItemSameTags(a, b);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capabilitiesMade && !isEmpty()) {
            // Capabilities are made on the first query here, with a null tag; Forge's stack makes
            // them when the stack is built.
            capabilities = item.initCapabilities(this, null);
            capabilitiesMade = true;
        }
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return getCapability(cap, null);
    }

    /** The host's tooltip: the item's name, the item's own lines, then ItemTooltipEvent on the Forge bus. */
    public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        // The name is always the item's translation key here; Minecraft starts with the stack's
        // hover name, so a custom name in the tag would replace it.
        lines.add(Component.m_237115_(id == null ? "item.unknown" : "item." + id.m_135827_() + "." + id.m_135815_()));
        item.m_7373_(this, player == null ? null : player.level(), lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, flag, lines, player));
        return lines;
    }

    /** Writes item id, count and tag. */
    public CompoundTag save(CompoundTag out) {
        out.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        // Count is an int here; Minecraft writes it as a byte and reads it back as one.
        out.putInt("Count", count);
        if (tag != null) out.m_128365_("tag", tag.copy());
        return out;
    }

    public static ItemStack of(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.getInt("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").copy();
        return stack;
    }

    @Override
    public String toString() {
        return getCount() + " " + (isEmpty() ? "air" : item);
    }
}
