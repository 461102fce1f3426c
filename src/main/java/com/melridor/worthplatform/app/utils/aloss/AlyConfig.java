package com.melridor.worthplatform.app.utils.aloss;

/**
 * 对象存储 (OSS) 的设置。服务地址就是接口的 base url (本机的后台), 文件传到它的上传接口 /upload/ 下,
 * 由 base url + upload/ + 目录 + 文件名 取回。各业务的文件放在各自的目录下。
 * app 不带访问密钥: 上传用的临时密钥由后台的 STS 接口按登录的 token 发放。
 */
public class AlyConfig {

    static final String BUCKET = "worth";
    static final String STS_PATH = "upload/sts?token=";

    //商户入网资料
    public static String getMerchant(String dir) {
        return "merchant/" + dir;
    }

    //企业认证资料
    public static String getEnterprise(String dir) {
        return "enterprise/" + dir;
    }

    //合伙人实名认证的身份证
    public static String getAgent(String dir) {
        return "agent/" + dir;
    }

    //银行卡照片
    public static String getBank(String dir) {
        return "bank/" + dir;
    }
}
