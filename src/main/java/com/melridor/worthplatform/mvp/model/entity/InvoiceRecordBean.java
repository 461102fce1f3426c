/*
 * Read-only invoice records grouped by month: each bean is one month label with its list of
 * applications.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 开票记录中一个月的申请
 */
public class InvoiceRecordBean {
    private String month;
    private List<ResultList> resultList;

    public String getMonth() {
        return month;
    }

    public List<ResultList> getResultList() {
        return resultList;
    }

    /**
     * Static nested for Gson. Its auditStatus is a string, unlike the int auditStatus in
     * InvoiceInfoBean, so compare it with equals.
     */
    public static class ResultList {
        private int id;
        private String amt;
        /**
         * Kept as the string sent, not parsed to a time.
         */
        private String invoiceTime;
        private String auditStatus;//1 已提交, 2 待发放, 3 审核不通过, 4 已出款, 5 部分出款

        public int getId() {
            return id;
        }

        public String getAmt() {
            return amt;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        public String getAuditStatus() {
            return auditStatus;
        }
    }
}
