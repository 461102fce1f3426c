/*
 * Holds one income entry entirely as strings (a time, three amounts and a status), so no numeric
 * parsing or formatting happens here. Callers get back exactly the text that was set. It is
 * Serializable with a fixed serialVersionUID.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class MyIncomeList implements Serializable {
    /**
     * A fixed value lets previously serialized instances still load after compatible field
     * changes. Changing it makes older streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3518163279583080631L;


    private String time;
    private String sumMoney;
    private String allReward;
    private String allIncome;
    private String incomeStatus;


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getAllReward() {
        return allReward;
    }

    public void setAllReward(String allReward) {
        this.allReward = allReward;
    }

    public String getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public String getIncomeStatus() {
        return incomeStatus;
    }

    public void setIncomeStatus(String incomeStatus) {
        this.incomeStatus = incomeStatus;
    }
}
