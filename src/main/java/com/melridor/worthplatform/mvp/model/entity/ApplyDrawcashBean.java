/*
 * Result of applyDrawcash. Its sn, drawCashId and smsSeq go back unchanged with the captcha to
 * handleDrawcash.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 申请提现的结果, 确认提现时带回
 */
public class ApplyDrawcashBean {
    private String sn;//提现流水号
    private int drawCashId;
    private int smsSeq;//验证码的序号

    public String getSn() {
        return sn;
    }

    public int getDrawCashId() {
        return drawCashId;
    }

    public int getSmsSeq() {
        return smsSeq;
    }
}
