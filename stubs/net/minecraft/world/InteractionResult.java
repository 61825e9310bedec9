// Stand-in for Minecraft 1.20.1 (host game): the outcome of using an item.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Lacks Minecraft's CONSUME and CONSUME_PARTIAL.
     */
    SUCCESS, PASS, FAIL
}
