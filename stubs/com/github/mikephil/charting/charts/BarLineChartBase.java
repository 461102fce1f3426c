// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a chart with y axes, drawing its data as plain lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    private boolean mDrawBorders;
    private boolean mDrawGridBackground = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float left, top, right, bottom;
    private float[] xRange, yRange;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * This only redraws, because the ranges are found again on each draw; MPAndroidChart's version
     * instead recalculates ranges, axes, legend and offsets and leaves redrawing to a later
     * invalidate call.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** No gestures here. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No gestures here. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** No gestures here. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    private float px(float x) {
        return left + (x - xRange[0]) / (xRange[1] - xRange[0]) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yRange[0]) / (yRange[1] - yRange[0]) * (bottom - top);
    }

    /**
     * Unlike MPAndroidChart, this never draws the right axis, the legend, the description or value
     * labels at the points, and it puts the x axis at the bottom, where the library's default
     * position is the top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        if (mData == null || mData.getDataSetCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * d);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = yMin = 0;
            xMax = yMax = 1;
        }
        xRange = mXAxis.range(xMin, xMax);
        yRange = mAxisLeft.range(yMin, yMax);
        left = (mAxisLeft.isEnabled() ? 36 : 8) * d;
        right = getWidth() - 12 * d;
        top = 8 * d;
        bottom = getHeight() - (mXAxis.isEnabled() ? 20 : 8) * d;
        if (right <= left || bottom <= top) {
            return;
        }
        if (mDrawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setStrokeWidth(d);
        if (mAxisLeft.isEnabled()) {
            paint.setTextSize(mAxisLeft.getTextSize() * d);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : mAxisLeft.labelValues(yRange[0], yRange[1])) {
                float y = py(v);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(mAxisLeft.getGridColor());
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.label(v), left - 4 * d, y + paint.getTextSize() / 3, paint);
            }
            paint.setColor(Color.GRAY);
            if (mAxisLeft.isDrawZeroLineEnabled() && yRange[0] <= 0 && yRange[1] >= 0) {
                canvas.drawLine(left, py(0), right, py(0), paint);
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, top, left, bottom, paint);
            }
        }
        if (mXAxis.isEnabled()) {
            paint.setTextSize(mXAxis.getTextSize() * d);
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v : mXAxis.labelValues(xRange[0], xRange[1])) {
                float x = px(v);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                String label = mXAxis.label(v);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(label) / 2;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                paint.setColor(mXAxis.getTextColor());
                canvas.drawText(label, x, bottom + paint.getTextSize() + 4 * d, paint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            if (mData.getDataSetByIndex(i) instanceof ILineDataSet) {
                drawLine(canvas, (ILineDataSet) mData.getDataSetByIndex(i), d);
            }
        }
        if (mDrawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * Lines here are always straight segments between points in entry order, while MPAndroidChart
     * also draws cubic and stepped lines when the data set's mode asks for them.
     */
    private void drawLine(Canvas canvas, ILineDataSet set, float d) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        Path path = new Path();
        for (int j = 0; j < n; j++) {
            Entry e = set.getEntryForIndex(j);
            if (j == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(set.getEntryForIndex(n - 1).getX()), bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawRect(left, top, right, bottom, paint);
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * d);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Circles are drawn at every point here whatever the set's draw-circles setting, while
        // MPAndroidChart leaves them out when that setting is off.
        for (int j = 0; j < n; j++) {
            Entry e = set.getEntryForIndex(j);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * d, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * d / 2, paint);
            }
        }
    }
}
