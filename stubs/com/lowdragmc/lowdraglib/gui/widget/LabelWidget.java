// Stand-in for LDLib (GUI library): a line of text, read from its supplier each time it is drawn.
package com.lowdragmc.lowdraglib.gui.widget;

import java.util.function.Supplier;

public class LabelWidget extends Widget {
    private final Supplier<String> textSupplier;

    public LabelWidget(int x, int y, String text) {
        this(x, y, () -> text);
    }

    public LabelWidget(int x, int y, Supplier<String> text) {
        super(x, y, 0, 0);
        this.textSupplier = text;
    }

    /** Host: the text as it would be drawn now. */
    public String getText() {
        return textSupplier.get();
    }
}
