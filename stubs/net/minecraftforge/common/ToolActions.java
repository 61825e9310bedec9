// Stand-in for Minecraft Forge 47 (mod loader): the tool actions the game knows.
package net.minecraftforge.common;

/**
 * Only two of Forge's tool actions are defined here.
 */
public final class ToolActions {
    public static final ToolAction SHEARS_DIG = ToolAction.get("shears_dig");
    public static final ToolAction AXE_DIG = ToolAction.get("axe_dig");

    private ToolActions() {}
}
