// Stand-in for Minecraft 1.20.1 (host game): a player with its hands, inventory, the chat and action-bar lines it was sent, and its open UI.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();
    private final List<Component> chat = new ArrayList<>();
    private final List<Component> actionBar = new ArrayList<>();
    private Object openUI;

    public Player(Level level, GameProfile profile) {
        super(level);
        this.profile = profile;
    }

    public GameProfile getGameProfile() { return profile; }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_8020_(inventory.selected) : inventory.offhand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.m_6836_(inventory.selected, stack);
        else inventory.offhand = stack;
    }

    public Inventory m_150109_() { return inventory; }

    public void m_213846_(Component message) { chat.add(message); }

    /**
     * Messages are only stored in lists here; Minecraft's server player sends them to the client,
     * to the action bar when overlay is true.
     */
    public void m_5661_(Component message, boolean overlay) {
        (overlay ? actionBar : chat).add(message);
    }

    public List<Component> getChat() { return chat; }
    public List<Component> getActionBar() { return actionBar; }

    public void openUI(Object ui) { this.openUI = ui; }
    public Object getOpenUI() { return openUI; }
}
