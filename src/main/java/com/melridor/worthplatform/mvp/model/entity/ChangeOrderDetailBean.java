/*
 * Read-only transfer order detail from Gson. status is a raw int checked against the codes in the
 * class comment, and sns is null when absent.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 下发单详情: 对方的姓名和手机号, 机具编号, 状态 (3 等待入库, 5 入库成功, 7 入库失败, 9 已撤销)
 */
public class ChangeOrderDetailBean {

    private String realname;
    private String mobile;
    /**
     * A long holding the timestamp exactly as sent.
     */
    private long createTime;
    private int quantity;
    private int status;
    private List<String> sns;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getSns() {
        return sns;
    }
}
