// Stand-in for GregTech CEu (host mod): a button showing a pressed state read from a supplier; a click sends the opposite.
package com.gregtechceu.gtceu.api.gui.widget;

import com.lowdragmc.lowdraglib.gui.widget.Widget;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class ToggleButtonWidget extends Widget {
    private final BooleanSupplier isPressedCondition;
    private final Consumer<Boolean> setPressedExecutor;
    private String tooltipText;

    public ToggleButtonWidget(int x, int y, int width, int height, BooleanSupplier isPressedCondition,
                              Consumer<Boolean> setPressedExecutor) {
        super(x, y, width, height);
        this.isPressedCondition = isPressedCondition;
        this.setPressedExecutor = setPressedExecutor;
    }

    public ToggleButtonWidget setTooltipText(String tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }

    public String getTooltipText() { return tooltipText; }

    /** Host: a click; gives the consumer the opposite of the current state. Nothing when it cannot be clicked. */
    public void click() {
        if (isInteractable()) setPressedExecutor.accept(!isPressedCondition.getAsBoolean());
    }
}
