/*
 * Scales a bitmap so that it covers a fixed width x height box without distortion. The bitmap is
 * centred horizontally and its bottom edge is aligned with the box, so extra width is split
 * between the two sides and extra height is cut from the top. transform builds a
 * scale-and-translate Matrix and draws the source into a pooled bitmap. equals, hashCode and
 * updateDiskCacheKey all use the same ID, width, height and cropType, so Glide's caches treat
 * instances with equal fields as one transformation.
 */
package com.melridor.worthplatform.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换: 把图片等比缩放到铺满 width x height, 按 cropType 保留的一边裁掉多余部分
 */
public class GlideTopBannerTransform extends BitmapTransformation {

    public enum CropType {
        BOTTOM
    }

    private static final String ID = "com.melridor.worthplatform.app.utils.GlideTopBannerTransform";

    private final int width;
    private final int height;
    private final CropType cropType;

    public GlideTopBannerTransform(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Taking the larger ratio makes both sides at least as large as the box: a 100x50 source
        // going into 200x200 gives max(2, 4) = 4, so it becomes 400x200.
        float scale = Math.max((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        // In the example above, dx = (200 - 400) / 2 = -100, which cuts 100 px from each side.
        float dx = (width - toTransform.getWidth() * scale) / 2f;
        // BOTTOM: 底边对齐, 裁掉上方多出的部分
        float dy = height - toTransform.getHeight() * scale;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        // outWidth and outHeight are ignored, so the result is always width x height; a source
        // with a null config falls back to ARGB_8888.
        Bitmap result = pool.get(width, height, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideTopBannerTransform)) {
            return false;
        }
        GlideTopBannerTransform other = (GlideTopBannerTransform) o;
        return other.width == width && other.height == height && other.cropType == cropType;
    }

    @Override
    public int hashCode() {
        return (ID + width + "x" + height + cropType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + width + "x" + height + cropType).getBytes(Charset.forName("UTF-8")));
    }
}
