/*
 * Read-only holder for the single machine number a bill entry carries.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 激活奖金等账单的扩展字段: 机具编号
 */
public class ActiveBunusSnBean {
    private String posNo;

    public String getPosNo() {
        return posNo;
    }
}
