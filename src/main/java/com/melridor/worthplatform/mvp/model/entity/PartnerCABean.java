/*
 * Plain read-only holder for enterprise certification data; there are no setters, so every value
 * comes from parsing.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 企业认证资料, authType: 1 个体工商户, 2 企业
 */
public class PartnerCABean {

    /**
     * Only the two values described above are named; nothing here checks the value or handles any
     * other.
     */
    private int authType;
    private String corporate;//法人
    private String businessLicCode;//营业执照号
    /**
     * The two URL fields hold addresses of the photos, not the image data itself.
     */
    private String businessLicUrl;//营业执照照片
    private String openingPermitUrl;//开户许可证照片
    private String bankCode;//银行账号
    private String bankName;
    private String bankAddr;//开户省市
    private String bankBranch;//开户支行
    /**
     * Kept as plain text with no format check here.
     */
    private String email;

    public int getAuthType() {
        return authType;
    }

    public String getCorporate() {
        return corporate;
    }

    public String getBusinessLicCode() {
        return businessLicCode;
    }

    public String getBusinessLicUrl() {
        return businessLicUrl;
    }

    public String getOpeningPermitUrl() {
        return openingPermitUrl;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAddr() {
        return bankAddr;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getEmail() {
        return email;
    }
}
