/*
 * Sectioned points row: header rows come from the constructor, and data rows come from Gson, which
 * leaves the header part unset.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 一条积分明细, 或按月分组的标题行; type: 0 兑换支出, 1 订单收入, 2 机具收入;
 * source 为 JSON 字符串 (gold: 0 活动积分 1 通用积分, orderSn, businessName, posNo)
 */
public class CoinListBean extends SectionEntity {

    public CoinListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    private int id;
    private int type;
    private int gold;
    private String description;
    /**
     * Stays a raw JSON string; readers parse it a second time to get the fields listed in the
     * class comment.
     */
    private String source;
    private long createTime;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getGold() {
        return gold;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public long getCreateTime() {
        return createTime;
    }
}
