/*
 * Prepares pictures for upload. ScalePicture decodes a file at a coarse sample size and then
 * scales it down to fit a box. compressBmpToFile writes the bitmap as JPEG, lowering the quality
 * until the data is small enough.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前的图片处理: 按尺寸缩小, 按质量压缩后写回文件
 */
public class ImageTools {

    /**
     * That is 512000 bytes. The quality loop stops at quality 10 even if the data is still larger.
     */
    private static final int MAX_SIZE = 500 * 1024;//压缩后的最大字节数

    /**
     * 读取图片并等比缩小到不超过 width x height (长边对长边); 读不出时返回 null
     */
    public static Bitmap ScalePicture(String filePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size, so a large photo is never fully loaded just to
        // measure it.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int maxLong = Math.max(width, height);
        int maxShort = Math.min(width, height);
        int sample = 1;
        // Halves while both sides stay at least the target. Example: 4000x3000 with a 1000x800
        // target gives sample 2 (2000≥1000, 1500≥800). At 4, the short side of 750 falls below
        // 800, so the loop stops.
        while (longSide / (sample * 2) >= maxLong && shortSide / (sample * 2) >= maxShort) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }
        // Continuing the example, the 2000x1500 decode gives min(1000/2000, 800/1500) = 0.5, so
        // the result is 1000x750. Images already inside the box are returned as they are.
        float scale = Math.min(1f, Math.min((float) maxLong / Math.max(bitmap.getWidth(), bitmap.getHeight()),
                (float) maxShort / Math.min(bitmap.getWidth(), bitmap.getHeight())));
        if (scale >= 1f) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // The intermediate bitmap is freed once the scaled copy exists; the caller owns only the
        // returned bitmap.
        bitmap.recycle();
        return scaled;
    }

    /**
     * 以 JPEG 写入 filePath, 质量从 90 逐步降低直到不超过 MAX_SIZE (最低 10)
     */
    public static void compressBmpToFile(Bitmap bitmap, String filePath) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps 90, 80, down to 10, so there are at most eight re-encodes. baos is reset
        // first so each try measures only its own output.
        while (baos.size() > MAX_SIZE && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The file is overwritten. A write failure is only printed, and the caller is not told.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            baos.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
