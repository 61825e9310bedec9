// Stand-in for LDLib (GUI library): something a widget can draw.
package com.lowdragmc.lowdraglib.gui.texture;

public interface IGuiTexture {
}
