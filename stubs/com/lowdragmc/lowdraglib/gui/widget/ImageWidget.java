// Stand-in for LDLib (GUI library): a texture drawn over an area.
package com.lowdragmc.lowdraglib.gui.widget;

import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;

public class ImageWidget extends Widget {
    private final IGuiTexture image;

    public ImageWidget(int x, int y, int width, int height, IGuiTexture image) {
        super(x, y, width, height);
        this.image = image;
    }

    public IGuiTexture getImage() {
        return image;
    }
}
