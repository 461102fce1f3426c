// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the legend of a chart (not drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendForm mShape = LegendForm.SQUARE;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }
}
