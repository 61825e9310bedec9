// Stand-in for Minecraft Forge 47 (mod loader): the game's registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Both registries start empty here, with no vanilla entries, unlike the game's.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Keys.ITEMS);
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Keys.BLOCKS);

    private ForgeRegistries() {}

    public static final class Keys {
        public static final ResourceKey<?> ITEMS = ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "item"));
        public static final ResourceKey<?> BLOCKS = ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "block"));

        private Keys() {}
    }
}
