/*
 * Plain data holder for one reward activity row: a name, a time and four figures (today's
 * activity, customer count, POS count, own award). Every field is a string, even the counts, so
 * values are stored exactly as given and never parsed.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class RewardActivitysListBean {
    private String name;
    private String wardTime;
    private String todayactivity;
    private String custcount;
    private String poscount;
    private String myaward;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWardTime() {
        return wardTime;
    }

    public void setWardTime(String wardTime) {
        this.wardTime = wardTime;
    }

    public String getTodayactivity() {
        return todayactivity;
    }

    public void setTodayactivity(String todayactivity) {
        this.todayactivity = todayactivity;
    }

    public String getCustcount() {
        return custcount;
    }

    public void setCustcount(String custcount) {
        this.custcount = custcount;
    }

    public String getPoscount() {
        return poscount;
    }

    public void setPoscount(String poscount) {
        this.poscount = poscount;
    }

    public String getMyaward() {
        return myaward;
    }

    public void setMyaward(String myaward) {
        this.myaward = myaward;
    }
}
