/*
 * Holds two strings, sunMoney and time, and passes them between Android components as a
 * Parcelable, with equality based on both strings. writeToParcel writes sunMoney then time, and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PreApplyInvoiceBean implements Parcelable {

    private String sunMoney;
    private String time;

    /**
     * Lets an instance be made empty and filled through the setters; both fields are null until
     * set.
     */
    public PreApplyInvoiceBean() {
    }

    protected PreApplyInvoiceBean(Parcel in) {
        sunMoney = in.readString();
        time = in.readString();
    }

    public static final Creator<PreApplyInvoiceBean> CREATOR = new Creator<PreApplyInvoiceBean>() {
        @Override
        public PreApplyInvoiceBean createFromParcel(Parcel in) {
            return new PreApplyInvoiceBean(in);
        }

        @Override
        public PreApplyInvoiceBean[] newArray(int size) {
            return new PreApplyInvoiceBean[size];
        }
    };

    public String getSunMoney() {
        return sunMoney;
    }

    public void setSunMoney(String sunMoney) {
        this.sunMoney = sunMoney;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sunMoney);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PreApplyInvoiceBean that = (PreApplyInvoiceBean) o;
        return Objects.equals(sunMoney, that.sunMoney) &&
                Objects.equals(time, that.time);
    }
}
