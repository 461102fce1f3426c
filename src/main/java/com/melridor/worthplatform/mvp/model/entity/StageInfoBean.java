/*
 * Plain data holder for one instalment stage: stage label, due and actual paid amounts, due and
 * actual POS sent, due date and pay status, all kept as strings. toString renders every field for
 * logging.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class StageInfoBean {
    private String stages;
    private String payAmt;
    private String actPayAmt;
    private String actSendPos;
    private String sendPos;
    private String upToDate;
    private String payStatus;

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getActPayAmt() {
        return actPayAmt;
    }

    public void setActPayAmt(String actPayAmt) {
        this.actPayAmt = actPayAmt;
    }

    public String getActSendPos() {
        return actSendPos;
    }

    public void setActSendPos(String actSendPos) {
        this.actSendPos = actSendPos;
    }

    public String getSendPos() {
        return sendPos;
    }

    public void setSendPos(String sendPos) {
        this.sendPos = sendPos;
    }

    public String getUpToDate() {
        return upToDate;
    }

    public void setUpToDate(String upToDate) {
        this.upToDate = upToDate;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Prints all seven fields, each wrapped in single quotes; a null prints as 'null'. For
     * example, stages "3" and payStatus unset gives StageInfoBean{stages='3', ...,
     * payStatus='null'}. A new field must be added here by hand or it will be missing from the
     * output.
     */
    @Override
    public String toString() {
        return "StageInfoBean{" +
                "stages='" + stages + '\'' +
                ", payAmt='" + payAmt + '\'' +
                ", actPayAmt='" + actPayAmt + '\'' +
                ", actSendPos='" + actSendPos + '\'' +
                ", sendPos='" + sendPos + '\'' +
                ", upToDate='" + upToDate + '\'' +
                ", payStatus='" + payStatus + '\'' +
                '}';
    }
}
