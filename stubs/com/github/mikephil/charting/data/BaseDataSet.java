// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): label and colour of a data set.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    protected String mLabel;
    protected int mColor = Color.rgb(140, 234, 255);
    protected boolean mDrawIcons = true;
    protected boolean mDrawValues = true;
    protected float mFormLineWidth = Float.NaN;

    public BaseDataSet(String label) {
        mLabel = label;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setFormLineWidth(float formLineWidth) {
        mFormLineWidth = formLineWidth;
    }
}
