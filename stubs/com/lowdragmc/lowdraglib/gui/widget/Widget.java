// Stand-in for LDLib (GUI library): a UI element with a position and size; active and visible by default.
package com.lowdragmc.lowdraglib.gui.widget;

import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Widget {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private boolean active = true;
    private boolean visible = true;
    private List<Component> hoverTooltips = List.of();
    /** The group it was added to, if any. */
    WidgetGroup parent;

    public Widget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Widget setActive(boolean active) { this.active = active; return this; }
    public Widget setVisible(boolean visible) { this.visible = visible; return this; }
    public boolean isActive() { return active; }
    public boolean isVisible() { return visible; }

    public Widget setHoverTooltips(Component... tooltips) {
        this.hoverTooltips = List.of(tooltips);
        return this;
    }

    public List<Component> getHoverTooltips() { return Collections.unmodifiableList(hoverTooltips); }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    /** Host: a click reaches it only when it and every group above it are active and visible. */
    public boolean isInteractable() {
        return active && visible && (parent == null || parent.isInteractable());
    }
}
