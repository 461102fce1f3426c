/*
 * Detail of one instalment gift order: order header fields plus stageslist, with one entry per
 * instalment. Amounts, counts and the order's createTime are Strings, while each instalment's
 * payDoTime and upToDate are longs, so the two kinds of time need different handling.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 分期礼包订单详情和各期付款情况
 */
public class StageSupportGiftDetailBean {

    private String sn;
    private String createTime;
    private String address;
    private String shName;
    private String shMobile;
    private String productName;
    private String picUrl;
    private String oneAmt;
    private String oneSendPos;
    /**
     * One element per instalment, each with its own amounts, status and times.
     */
    private List<StageslistBean> stageslist;

    public String getSn() {
        return sn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public String getShName() {
        return shName;
    }

    public String getShMobile() {
        return shMobile;
    }

    public String getProductName() {
        return productName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getOneAmt() {
        return oneAmt;
    }

    public String getOneSendPos() {
        return oneSendPos;
    }

    public List<StageslistBean> getStageslist() {
        return stageslist;
    }

    /**
     * 一期; payStatus 1 待付款, 2 支付中 (已付一部分), 3 支付完成
     */
    public static class StageslistBean {

        private String purId;
        private String stages;
        private String payAmt;
        /**
         * Stored next to payAmt, so the planned and the actually paid amount for a stage can be
         * compared.
         */
        private String actPayAmt;
        private String sendPos;
        /**
         * A String, so compare with "1", "2" and "3" as text.
         */
        private String payStatus;
        /**
         * Numeric timestamps, unlike the String createTime of the order itself.
         */
        private long payDoTime;
        private long upToDate;
        /**
         * An int flag, unlike the String fields around it.
         */
        private int isOverdue;

        public String getPurId() {
            return purId;
        }

        public String getStages() {
            return stages;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public String getActPayAmt() {
            return actPayAmt;
        }

        public String getSendPos() {
            return sendPos;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public long getPayDoTime() {
            return payDoTime;
        }

        public long getUpToDate() {
            return upToDate;
        }

        public int getIsOverdue() {
            return isOverdue;
        }
    }
}
