// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): line width and the fill below the line.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {
    private int mFillColor = 0xFF8CEAFF;
    protected Drawable mFillDrawable;
    private float mLineWidth = 2.5f;
    private boolean mDrawFilled;

    public LineRadarDataSet(List<T> values, String label) {
        super(values, label);
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Kept as given; MPAndroidChart caps it at 10 and converts dp to pixels.
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }
}
