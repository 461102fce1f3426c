/*
 * Downloads an APK over HTTP into a folder on external storage while showing a non-cancelable
 * progress dialog, then launches the system installer for it. downLoadApk shows the dialog and
 * starts a worker thread. That thread calls downloadFile, waits three seconds and picks the
 * installer path by SDK level. Failures go to a shared Handler as message codes: 1 for a malformed
 * URL, 2 for I/O errors including missing storage, 3 for anything else. With force set, any
 * failure ends the process instead of closing the dialog.
 */
package com.melridor.worthplatform.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.melridor.worthplatform.app.base.MyBaseApp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 应用内直接下载并进行安装
 */
public class AppInnerDownLoder {
    //文件存储
    public static String SD_FOLDER = Environment.getExternalStorageDirectory() + "/VersionChecker/";
    /**
     * Codes 2 and 3 show the same text, so the difference exists only on the sending side.
     */
    private static Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Toast.makeText(MyBaseApp.getContext(), "网址错误", Toast.LENGTH_SHORT).show();
                    break;
                case 2:

                    Toast.makeText(MyBaseApp.getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(MyBaseApp.getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };

    public static void downLoadApk(final Context mContext, final String downURL, final String appName, boolean force) {
        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(mContext);
        pd.setCancelable(false);    //使得点击对话框外部不消失对话框，也不能使用取消按钮取消对话框
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载安装包，请稍后");
        pd.setTitle("版本升级");
        pd.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = downloadFile(downURL, appName, pd);
                    sleep(3000);
                    // API 24 and up need a content Uri from FileProvider, because a file Uri in an
                    // intent is rejected there. The path is rebuilt the same way downloadFile
                    // builds it, so both must change together.
                    if (Build.VERSION.SDK_INT>=24) {
                        installApkAbove7(mContext, SD_FOLDER + appName + ".apk");
                    } else {
                        installApk(mContext, file);
                    }
                    //结束掉进度条对话框
                    pd.dismiss();
                } catch (MalformedURLException e) {
                    // System.exit runs before the message is sent, so with force set no toast
                    // appears.
                    if (force) {
                        System.exit(0);
                    } else {
                        pd.dismiss();
                    }
                    myHandler.sendEmptyMessage(1);
                } catch (IOException e) {
                    if (force) {
                        System.exit(0);
                    } else {
                        pd.dismiss();
                    }
                    myHandler.sendEmptyMessage(2);
                } catch (Exception e) {
                    if (force) {
                        System.exit(0);
                    } else {
                        pd.dismiss();
                    }
                    myHandler.sendEmptyMessage(3);
                }
            }
        }.start();
    }

    /**
     * Returns the written file. Throws IOException when external storage is not mounted, and lets
     * URL, connection and stream errors reach the caller's catch blocks.
     */
    private static File downloadFile(String downURL, String appName, ProgressDialog pd) throws Exception {
        //1.判断sd卡是否存在
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            URL url = new URL(downURL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);

            // Progress counts in KiB: a 5,242,880-byte body gives a maximum of 5120, and each full
            // 1024-byte read adds one step. If the length is unknown, getContentLength returns -1
            // and the maximum becomes 0.
            pd.setMax(conn.getContentLength() / 1024);  //设置进度条的总长度
            InputStream is = conn.getInputStream();
            // The file name depends only on appName, so a new download with the same name
            // overwrites the previous APK.
            String SDpath = SD_FOLDER + appName + ".apk";

            File file = new File(SDpath);
            try {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    //如果文件目录不存在
                    parentFile.mkdirs();    //创建目录
                }
            } catch (Exception e) {

            }

            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            // read returns -1 at end of stream and may fill less than the buffer on any pass, so
            // only len bytes are written and counted.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                pd.setProgress(total / 1024);   //获取当前下载量
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            throw new IOException("未发现有SD卡");
        }
    }

    /**
     * @param context 上下文
     * @param file    APK
     */
    private static void installApk(Context context, File file) {
        // Plain file Uri, used by downLoadApk only below API 24.
        Uri uri = Uri.fromFile(file);
        //打开安装包
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Required to start an Activity from a context that may not be an Activity itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 安装7.0以上
     *
     * @param context
     * @param fileName
     */
    public static void installApkAbove7(Context context, String fileName) {
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(context, "com.mydomain1.fileprovider", new File(fileName));
        Intent intent1 = new Intent();
        intent1.setAction("android.intent.action.VIEW");
        // Grants the installer read access to the content Uri, which it could not open otherwise.
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent1.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }
}
