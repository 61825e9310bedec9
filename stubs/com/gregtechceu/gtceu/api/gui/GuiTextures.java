// Stand-in for GregTech CEu (host mod): GregTech's GUI textures, told apart by identity.
package com.gregtechceu.gtceu.api.gui;

import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;

public final class GuiTextures {
    public static final IGuiTexture BACKGROUND = new IGuiTexture() {};
    public static final IGuiTexture SLOT = new IGuiTexture() {};
    public static final IGuiTexture CHARGER_OVERLAY = new IGuiTexture() {};

    private GuiTextures() {}
}
