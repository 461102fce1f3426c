/*
 * One shape serves both bank and branch lookups, so in any one record only the fields of its kind
 * are filled and the others keep their default null.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 开户银行 (bankName, bankCode, unionCode) 或支行 (subBankName, bankUnionCode 联行号)
 */
public class PolyBankBean {
    private String bankName;
    private String bankCode;
    private String unionCode;
    private String subBankName;
    private String bankUnionCode;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getUnionCode() {
        return unionCode;
    }

    public String getSubBankName() {
        return subBankName;
    }

    public String getBankUnionCode() {
        return bankUnionCode;
    }
}
