/*
 * One row of a client list: a name, an id, two amounts and a bussType code, held as plain fields
 * with direct accessors. It implements Serializable, and since no serialVersionUID is declared,
 * Java computes the default one from the class shape.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class MyClientListBean implements Serializable {

    private String fullName;
    private double moneyCount;
    private int id;
    private double allMoneyCount;
    /**
     * This is the only boxed field, so it alone can be null; id and both amounts default to 0.
     */
    private Integer bussType;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public Integer getBussType(){return bussType;}

    public void setBussType(Integer bussType){this.bussType = bussType;}
}
