/*
 * Uploads a local file to object storage through the OSS SDK. The SDK is pointed at the app's own
 * API host instead of an OSS domain, and it gets temporary credentials from the backend's STS
 * endpoint. initOss sets the oss client and baseUrl, and ossUpload reads both. The SDK's
 * completion callbacks are posted to the main thread before the caller's callback runs.
 */
package com.melridor.worthplatform.app.utils.aloss;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melridor.worthplatform.app.redire.RetrofitHost;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import java.util.UUID;

/**
 * 用 OSS 上传本地图片, 先 initOss 再 ossUpload
 */
public class AlyOssHelper {

    private OSS oss;
    private String baseUrl;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 服务地址取接口的 base url, 请求头 Host 为它的主机和端口; 临时密钥向后台的 STS 接口取 (带登录的 token)
     */
    public void initOss(Context context) {
        baseUrl = RetrofitHost.getInstance().getBaseUrl();
        String endpoint = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        ClientConfiguration conf = new ClientConfiguration();
        conf.setHttpDnsEnable(false);
        conf.setIpWithHeader(Uri.parse(endpoint).getEncodedAuthority());
        // The token is read once here and fixed into the credentials URL, so a different login
        // needs another initOss.
        oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSAuthCredentialsProvider(baseUrl + AlyConfig.STS_PATH + UserEntity.getToken()), conf);
    }

    /**
     * 把 localPath 的文件上传到 dir 目录下, 文件名为时间加随机串, 保留原扩展名; 成功时回调文件的网址
     */
    public void ossUpload(String dir, String localPath, final String tag, final AlyOssUpFileCallBack callBack) {
        int dot = localPath.lastIndexOf('.');
        // A suffix counts only if the last dot comes after the last slash. "/sd/p.jpg" gives
        // ".jpg", while "/a.b/photo" and "photo" both give "".
        String suffix = dot > localPath.lastIndexOf('/') ? localPath.substring(dot) : "";
        // dir is joined with no separator and must end in "/" to act as a folder. For example,
        // "merchant/7/" gives "upload/merchant/7/<millis>_<first 8 UUID hex chars>.jpg".
        final String path = "upload/" + dir + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + suffix;
        // 服务地址不是 OSS 的域名时, 这一版 SDK 把文件发到 "服务地址//文件名", 服务端把它读作 "//主机/路径":
        // 文件名以存储空间名开头 (当作主机), 其后是后台的上传接口 upload/ 下的路径
        final String objectKey = AlyConfig.BUCKET + "/" + path;
        PutObjectRequest request = new PutObjectRequest(AlyConfig.BUCKET, objectKey, localPath);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL handed back is baseUrl plus path, without the bucket prefix that
                // objectKey carries.
                final String url = baseUrl + path;
                handler.post(() -> callBack.Success(tag, url));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A service error takes priority over a client error, and with neither the
                // callback gets an empty message.
                final String message = serviceException != null ? serviceException.getErrorCode() + " " + serviceException.getRawMessage()
                        : clientException != null ? clientException.getMessage() : "";
                handler.post(() -> callBack.Fails(message));
            }
        });
    }
}
