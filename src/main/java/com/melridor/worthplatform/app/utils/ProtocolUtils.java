/*
 * Holds the latest protocol in a static field and stores, per mobile number, the protocol number
 * the user accepted in the sp_protocol preferences file; setProtocol must run before the other
 * methods give useful answers.
 */
package com.melridor.worthplatform.app.utils;

import android.text.TextUtils;

import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;

/**
 * 协议版本: 保存服务端最新的协议, 并按手机号记录用户同意过的版本
 */
public class ProtocolUtils {

    private static final String SP_PROTOCOL = "sp_protocol";

    private static ProtocolBean protocol;

    public static void setProtocol(ProtocolBean protocolBean) {
        protocol = protocolBean;
    }

    /**
     * 该手机号是否已同意最新版本的协议
     */
    public static boolean isNewest(String mobile) {
        // False when no protocol is set or its number is empty; a mobile with nothing stored reads
        // as "" and so never matches.
        return protocol != null && !TextUtils.isEmpty(protocol.getNumber())
                && protocol.getNumber().equals(SPUtils.getInstance(SP_PROTOCOL).getString(mobile));
    }

    /**
     * 记录该手机号已同意当前版本的协议
     */
    public static void updataUserInfo(String mobile) {
        if (protocol != null) {
            SPUtils.getInstance(SP_PROTOCOL).put(mobile, protocol.getNumber());
        }
    }
}
