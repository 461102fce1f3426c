package com.melridor.worthplatform.app.utils.aloss;

/**
 * 上传结果 (在主线程回调)
 */
public interface AlyOssUpFileCallBack {

    /**
     * @param tag 上传时传入的标记
     * @param url 文件的网址
     */
    void Success(String tag, String url);

    /**
     * Gets the service error code and message, a client error message, or an empty string.
     */
    void Fails(String message);
}
