/*
 * Holds one month of bills: a month label plus that month's list of bill entries, read-only after
 * parsing.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 我的账单中一个月的账单
 */
public class MyBills {
    private String month;
    private List<FullBillBean.ListBean> resultList;

    public String getMonth() {
        return month;
    }

    public List<FullBillBean.ListBean> getResultList() {
        return resultList;
    }
}
