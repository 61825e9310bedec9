// Stand-in for LDLib (GUI library): textures drawn one over another, in order.
package com.lowdragmc.lowdraglib.gui.texture;

import java.util.List;

public class GuiTextureGroup implements IGuiTexture {
    private final List<IGuiTexture> textures;

    public GuiTextureGroup(IGuiTexture... textures) {
        this.textures = List.of(textures);
    }

    public List<IGuiTexture> getTextures() { return textures; }
}
