// Stand-in for MagicIndicator 1.6.0 (net.lucode.hackware.magicindicator): a rounded line under the current title, sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's xOffset, yOffset and start and end interpolators are absent, so both edges move
 * linearly and the line always sits on the bottom edge.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** as wide as the title */
    public static final int MODE_MATCH_EDGE = 0;
    /** as wide as the title inside its padding */
    public static final int MODE_WRAP_CONTENT = 1;
    /** as wide as setLineWidth */
    public static final int MODE_EXACTLY = 2;
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth, roundRadius;
    private List<Integer> colors = Arrays.asList(Color.BLACK);
    private List<View> titles = new ArrayList<>();
    private int position;
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titles) {
        this.titles = titles;
        invalidate();
    }

    private float halfWidth(View title) {
        if (mode == MODE_EXACTLY) return lineWidth / 2;
        // The width here is the title's width inside its padding. The library takes the text's own
        // bounds from the title, so in adjust mode this line can be wider.
        if (mode == MODE_WRAP_CONTENT) return (title.getWidth() - title.getPaddingLeft() - title.getPaddingRight()) / 2f;
        return title.getWidth() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || colors.isEmpty()) return;
        int last = titles.size() - 1;
        View a = titles.get(Math.min(position, last)), b = titles.get(Math.min(position + 1, last));
        float center = (a.getLeft() + a.getRight()) / 2f, nextCenter = (b.getLeft() + b.getRight()) / 2f;
        float c = center + (nextCenter - center) * offset, half = halfWidth(a) + (halfWidth(b) - halfWidth(a)) * offset;
        int color = colors.get(position % colors.size()), nextColor = colors.get((position + 1) % colors.size());
        paint.setColor((Integer) new ArgbEvaluator().evaluate(offset, color, nextColor));
        line.set(c - half, getHeight() - lineHeight, c + half, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
