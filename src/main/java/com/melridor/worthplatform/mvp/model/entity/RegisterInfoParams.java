/*
 * Carries the registration form values (mobile, referral key, captcha, password and its repeat, ID
 * card suffix) between Android components as a Parcelable. writeToParcel writes the six strings in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterInfoParams implements Parcelable {
    private String mobile;
    private String referKey;
    private String captcha;
    private String password;
    private String repassword;
    private String idCardSuffix;

    public RegisterInfoParams() {
    }

    /**
     * Read order must match writeToParcel exactly. Every field is a String, so swapping two reads
     * raises no error and silently puts, for example, the captcha into referKey.
     */
    protected RegisterInfoParams(Parcel in) {
        mobile = in.readString();
        referKey = in.readString();
        captcha = in.readString();
        password = in.readString();
        repassword = in.readString();
        idCardSuffix = in.readString();
    }

    /**
     * Android rebuilds instances through this static CREATOR; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<RegisterInfoParams> CREATOR = new Creator<RegisterInfoParams>() {
        @Override
        public RegisterInfoParams createFromParcel(Parcel in) {
            return new RegisterInfoParams(in);
        }

        @Override
        public RegisterInfoParams[] newArray(int size) {
            return new RegisterInfoParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so fields that were never
        // set survive the round trip.
        dest.writeString(mobile);
        dest.writeString(referKey);
        dest.writeString(captcha);
        dest.writeString(password);
        dest.writeString(repassword);
        dest.writeString(idCardSuffix);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }

    public String getIdCardSuffix() {
        return idCardSuffix;
    }

    public void setIdCardSuffix(String idCardSuffix) {
        this.idCardSuffix = idCardSuffix;
    }
}
