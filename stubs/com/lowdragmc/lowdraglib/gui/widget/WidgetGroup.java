// Stand-in for LDLib (GUI library): a widget holding child widgets, in the order added.
package com.lowdragmc.lowdraglib.gui.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WidgetGroup extends Widget {
    private final List<Widget> widgets = new ArrayList<>();

    public WidgetGroup(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public WidgetGroup addWidget(Widget widget) {
        widgets.add(widget);
        widget.parent = this;
        return this;
    }

    public void clearAllWidgets() {
        for (Widget widget : widgets) widget.parent = null;
        widgets.clear();
    }

    /** Host: the children, in the order added. */
    public List<Widget> getChildren() {
        return Collections.unmodifiableList(widgets);
    }
}
