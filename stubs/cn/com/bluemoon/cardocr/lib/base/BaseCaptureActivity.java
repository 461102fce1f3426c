// Stand-in for bluemoon cardocr (cn.com.bluemoon.cardocr): the card capture screen (camera or album image, no recognition).
package cn.com.bluemoon.cardocr.lib.base;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import cn.com.bluemoon.cardocr.lib.bean.BankInfo;
import cn.com.bluemoon.cardocr.lib.bean.IdCardInfo;
import cn.com.bluemoon.cardocr.lib.common.CardType;

/**
 * Reads the extras "cardType", "title" and "url" (folder for the image), shows the subclass's layout, and takes the
 * card image from the camera (identification) or the album (jumpToAlbum). The image is saved and returned with
 * RESULT_OK under "PATH" and, as a BankInfo/IdCardInfo, under "bean".
 */
public abstract class BaseCaptureActivity extends Activity {
    private static final int REQUEST_ALBUM = 0x0CA7;
    protected Camera mCamera;
    protected CardType cartType = CardType.TYPE_ID_CARD_FRONT;
    protected int title;
    private String folder;

    public abstract int getLayoutId();

    public abstract void initCustomView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getSerializable("cardType") instanceof CardType) {
                cartType = (CardType) extras.getSerializable("cardType");
            }
            title = extras.getInt("title");
            folder = extras.getString("url");
        }
        setContentView(getLayoutId());
        initCustomView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onPause();
    }

    /** Takes a picture with the camera and returns it. */
    public void identification() {
        if (mCamera != null) {
            try {
                mCamera.startPreview();
                mCamera.takePicture(null, null, (data, camera) -> returnImage(data));
                return;
            } catch (RuntimeException e) {
                // falls through to the message below
            }
        }
        Toast.makeText(this, "无法使用相机", Toast.LENGTH_SHORT).show();
    }

    /** Lets the user pick the card image from the album and returns it. */
    public void jumpToAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            returnImage(bytes.toByteArray());
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void returnImage(byte[] image) {
        File dir = folder != null ? new File(folder) : getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = getCacheDir();
        }
        File file = new File(dir, cartType.name().toLowerCase() + "_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(image);
        } catch (IOException e) {
            Toast.makeText(this, "无法保存图片", Toast.LENGTH_SHORT).show();
            return;
        }
        String path = file.getAbsolutePath();
        Serializable bean = cartType == CardType.TYPE_BANK ? new BankInfo(null, null, path) : new IdCardInfo(null, null, null, path);
        setResult(RESULT_OK, new Intent().putExtra("PATH", path).putExtra("bean", bean));
        finish();
    }
}
