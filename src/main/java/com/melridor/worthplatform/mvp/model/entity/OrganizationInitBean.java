/*
 * Holds one name string and nine independent int counters, each through a plain get/set pair. No
 * totals or differences are computed, and unset counters read as 0.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class OrganizationInitBean {

    /**
     * The inbound and outbound counters are not balanced against each other. With insInto set to 5
     * and insOut to 3, both are kept as given, and nothing derives a net value of 2.
     */
    private int insOut;
    private int giveOut;
    private int bindReceive;
    private int giveInto;
    private int insInto;
    private String insName;
    /**
     * buy, sell and bad accept any int, including negatives. No range is enforced.
     */
    private int buy;
    private int sell;
    private int bad;

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public int getInsOut() {
        return insOut;
    }

    public void setInsOut(int insOut) {
        this.insOut = insOut;
    }

    public int getGiveOut() {
        return giveOut;
    }

    public void setGiveOut(int giveOut) {
        this.giveOut = giveOut;
    }

    public int getBindReceive() {
        return bindReceive;
    }

    public void setBindReceive(int bindReceive) {
        this.bindReceive = bindReceive;
    }

    public int getGiveInto() {
        return giveInto;
    }

    public void setGiveInto(int giveInto) {
        this.giveInto = giveInto;
    }

    public int getInsInto() {
        return insInto;
    }

    public void setInsInto(int insInto) {
        this.insInto = insInto;
    }

    public int getBad() {
        return bad;
    }

    public void setBad(int bad) {
        this.bad = bad;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public int getSell() {
        return sell;
    }

    public void setSell(int sell) {
        this.sell = sell;
    }

    /**
     * bindSend is declared after the other accessors. Field placement does not change its
     * behaviour, and it pairs with bindReceive only by name.
     */
    private int bindSend;

    public int getBindSend() {
        return bindSend;
    }

    public void setBindSend(int bindSend) {
        this.bindSend = bindSend;
    }
}
