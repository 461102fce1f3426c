/*
 * Plain mutable holder of a list entry's name, code and union code. Every field has a setter, so
 * instances can be filled by hand as well as by Gson.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 选择列表中的一家银行或一个支行
 */
public class BankListNew {
    private String bankListName;
    private String bankCode;
    /**
     * Kept apart from bankCode; both stay null until set or parsed.
     */
    private String bankUnionCode;

    public String getBankListName() {
        return bankListName;
    }

    public void setBankListName(String bankListName) {
        this.bankListName = bankListName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankUnionCode() {
        return bankUnionCode;
    }

    public void setBankUnionCode(String bankUnionCode) {
        this.bankUnionCode = bankUnionCode;
    }
}
