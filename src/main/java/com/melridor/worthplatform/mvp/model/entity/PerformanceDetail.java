/*
 * Holds one set of performance figures (activation counts, team size and money totals) as mutable
 * fields, each with a getter and setter and none derived from another. It implements Serializable,
 * and since every field is a primitive, Java serialization writes them all without extra code.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * <p>
 * 业绩查询有关实体
 */
public class PerformanceDetail implements Serializable {
    /**
     * Fixed value so that serialized forms stay readable after compatible changes to the class.
     * Changing it makes data serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 522849735098841939L;

    private int monthActive;//本月激活
    private double upmonth;//上月分润

    private double selfMoney;//自营业绩
    private int allActive;//历史总激活

    private int count;//团队人数

    private int huobanActive;//伙伴激活累计
    private double huobanMoney;//伙伴营销累计

    private double allShouYi;//累计收益

    public double getUpmonth() {
        return upmonth;
    }

    public void setUpmonth(double upmonth) {
        this.upmonth = upmonth;
    }

    /**
     * Returns the stored value only; allShouYi is not computed from upmonth, selfMoney or
     * huobanMoney.
     */
    public double getAllShouYi() {
        return allShouYi;
    }

    public void setAllShouYi(double allShouYi) {
        this.allShouYi = allShouYi;
    }

    public int getMonthActive() {
        return monthActive;
    }

    public void setMonthActive(int monthActive) {
        this.monthActive = monthActive;
    }

    public double getSelfMoney() {
        return selfMoney;
    }

    public void setSelfMoney(double selfMoney) {
        this.selfMoney = selfMoney;
    }

    public int getAllActive() {
        return allActive;
    }

    public void setAllActive(int allActive) {
        this.allActive = allActive;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getHuobanMoney() {
        return huobanMoney;
    }

    public void setHuobanMoney(double huobanMoney) {
        this.huobanMoney = huobanMoney;
    }

    public int getHuobanActive() {
        return huobanActive;
    }

    public void setHuobanActive(int huobanActive) {
        this.huobanActive = huobanActive;
    }
}
