/*
 * Draws a LinearLayout into a bitmap whose height is the sum of its children's heights, then
 * writes that bitmap as a JPEG in the external storage root and returns the file's path.
 */
package com.melridor.worthplatform.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图: 把整个 LinearLayout (含超出屏幕的部分) 画成图片, 并保存到外部存储
 */
public class ScreenShot {

    public static Bitmap getLinearLayoutBitmap(LinearLayout layout) {
        // Adding up the child heights takes in content past the layout's own height; margins and
        // the layout's padding are not counted.
        int height = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            height += layout.getChildAt(i).getHeight();
        }
        // Both sides are clamped to 1 because createBitmap rejects a size of zero, such as one
        // taken before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(layout.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives transparent areas a white background in the JPEG, which has no
        // alpha channel.
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * 保存为外部存储下的 name.jpg, 返回文件路径; 失败时返回空串
     */
    public static String saveMyBitmap(Bitmap bitmap, String name) {
        // An existing file with the same name is overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the least lossy JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
