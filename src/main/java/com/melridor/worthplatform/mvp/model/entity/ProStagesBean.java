/*
 * Holds four strings (stages, amt, sendPos and msg) and carries them between Android components as
 * a Parcelable. Its only declared constructor reads them from a Parcel in the order writeToParcel
 * writes them, so both lists must change together. Each string reads as null if null was written.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProStagesBean implements Parcelable {

    private String stages;
    private String amt;
    private String sendPos;
    private String msg;

    protected ProStagesBean(Parcel in) {
        stages = in.readString();
        amt = in.readString();
        sendPos = in.readString();
        msg = in.readString();
    }

    /**
     * Required by Android's Parcelable contract; it rebuilds instances through the Parcel
     * constructor and creates arrays with every slot null.
     */
    public static final Creator<ProStagesBean> CREATOR = new Creator<ProStagesBean>() {
        @Override
        public ProStagesBean createFromParcel(Parcel in) {
            return new ProStagesBean(in);
        }

        @Override
        public ProStagesBean[] newArray(int size) {
            return new ProStagesBean[size];
        }
    };

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getSendPos() {
        return sendPos;
    }

    public void setSendPos(String sendPos) {
        this.sendPos = sendPos;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stages);
        dest.writeString(amt);
        dest.writeString(sendPos);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
