/*
 * Draws a caller-supplied code onto a 200×70 bitmap: each character gets a random dark colour and
 * random bold, then four random lines are drawn across the image. One shared Random serves every
 * call.
 */
package com.melridor.worthplatform.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码: 把给定的验证码文字画成带干扰线的图片
 */
public class CodeUtils {

    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static CodeUtils instance;
    private final Random random = new Random();

    public static CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    public Bitmap createBitmapWithCode(String code) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is 70 × 0.6 = 42 px, and the baseline sits at 70 × 0.7 = 49 px.
        paint.setTextSize(HEIGHT * 0.6f);
        // Characters are spaced evenly: for a 4-character code, step is 200 / 5 = 40, so they
        // start at x = 20, 60, 100 and 140. An empty code draws only lines; a null code throws.
        float step = (float) WIDTH / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 0.5f), HEIGHT * 0.7f, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Channels stay below 160 so text and lines contrast with the light grey background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
