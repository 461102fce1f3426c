// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): range, labels and lines of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mAxisMinimum;
    protected float mAxisMaximum;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected float mGranularity = 1f;
    protected int mGridColor = Color.GRAY;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected IAxisValueFormatter mAxisValueFormatter;

    public void setAxisMinValue(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** force: exactly count labels, evenly spread from the first to the last value. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The axis range for data spanning dataMin..dataMax: the set bounds, else the data's. */
    public float[] range(float dataMin, float dataMax) {
        // No padding is added around the data here, whereas MPAndroidChart's y axis by default
        // widens an automatic range by a tenth of its size at each end.
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        // A zero span only gets 1 added above it here, while MPAndroidChart widens such a range by
        // 1 on both sides.
        return new float[]{min, max > min ? max : min + 1f};
    }

    /** The values that get labels within min..max. */
    public float[] labelValues(float min, float max) {
        int count = Math.max(2, mLabelCount);
        // Granularity caps the label count here even when it was never set, because it starts at
        // 1; in MPAndroidChart it only acts after setGranularity is called, and labels there fall
        // on rounded steps rather than being spread evenly from min to max.
        if (!mForceLabels && mGranularity > 0) {
            count = Math.max(2, Math.min(count, (int) ((max - min) / mGranularity) + 1));
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + i * (max - min) / (count - 1);
        }
        return values;
    }

    public String label(float value) {
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getFormattedValue(value, this);
        }
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public int getGridColor() {
        return mGridColor;
    }
}
