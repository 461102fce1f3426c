/*
 * Carries seven decimal amounts through get/set pairs with no checks or arithmetic. Each starts at
 * 0.0 until set, so an unset amount and a real zero look the same.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class MyWalletBean {
    private double amountIncome;
    private double shareIncome;
    /**
     * myGold is a double here, while the two partner record classes hold it as an int, so copying
     * it there needs a narrowing cast.
     */
    private double myGold;
    private double recentlyMonthIncome;
    private double activateIncome;

    public double getAmountIncome() {
        return amountIncome;
    }

    public void setAmountIncome(double amountIncome) {
        this.amountIncome = amountIncome;
    }

    public double getShareIncome() {
        return shareIncome;
    }

    public void setShareIncome(double shareIncome) {
        this.shareIncome = shareIncome;
    }

    public double getMyGold() {
        return myGold;
    }

    public void setMyGold(double myGold) {
        this.myGold = myGold;
    }

    public double getRecentlyMonthIncome() {
        return recentlyMonthIncome;
    }

    public void setRecentlyMonthIncome(double recentlyMonthIncome) {
        this.recentlyMonthIncome = recentlyMonthIncome;
    }

    public double getActivateIncome() {
        return activateIncome;
    }

    public void setActivateIncome(double activateIncome) {
        this.activateIncome = activateIncome;
    }

    /**
     * Returns the stored balance only. It is not computed from the income fields.
     */
    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * These two fields are declared below their accessors. In Java, instance field placement does
     * not affect access, so they behave like the fields above.
     */
    private double accountBalance;
    private double drawCashIncome;

    public double getDrawCashIncome() {
        return drawCashIncome;
    }

    public void setDrawCashIncome(double drawCashIncome) {
        this.drawCashIncome = drawCashIncome;
    }
}
