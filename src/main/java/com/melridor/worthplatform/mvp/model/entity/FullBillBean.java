/*
 * One page of bill entries for paged loading: list holds the entries and hasNextPage tells whether
 * another page exists. Entries are Serializable, so a single ListBean can be put into an Intent or
 * Bundle.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 账单的一页
 */
public class FullBillBean {
    private List<ListBean> list;
    /**
     * A primitive, so it reads false when the key is missing.
     */
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * 一条账单; type: 0 初始余额, 1 分润, 2 激活奖金, 3 提现, 12 旺铺分润 ...; extendedField 为 JSON 字符串
     * (incomeId, drawCashId, posNo ...)
     */
    public static class ListBean implements Serializable {
        private int id;
        private int type;
        private double money;
        private long createTime;
        /**
         * time is a separate string from createTime, and both come from the response as they are.
         */
        private String time;
        private String description;
        private String remark;
        /**
         * Raw JSON text; parse it again to reach the ids it carries.
         */
        private String extendedField;

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public double getMoney() {
            return money;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTime() {
            return time;
        }

        public String getDescription() {
            return description;
        }

        public String getRemark() {
            return remark;
        }

        public String getExtendedField() {
            return extendedField;
        }

        public void setExtendedField(String extendedField) {
            this.extendedField = extendedField;
        }
    }
}
