/*
 * Shipping address that can be edited and passed between Android components as a Parcelable. The
 * parcel constructor and writeToParcel form one pair: they read and write the same nine fields in
 * the same order and with the same types. Adding or reordering a field in only one of them shifts
 * every later value. Setters exist for all fields except id, so id comes only from the response or
 * a parcel.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址; bDefault 1 为默认地址
 */
public class AddressInfoBean implements Parcelable {

    private int id;
    private String receiveName;
    private String mobile;
    private int provinceId;
    private int cityId;
    /**
     * A bean built with the no-arg constructor starts with countyId -1, not 0. A parcel round trip
     * carries whatever value was written.
     */
    private int countyId = -1;
    private String fullAddr;
    private String detailAddr;
    private int bDefault;

    /**
     * Used to build a new address from scratch. id stays 0, countyId stays -1 and bDefault stays
     * 0.
     */
    public AddressInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, receiveName, mobile,
     * provinceId, cityId, countyId, fullAddr, detailAddr, bDefault.
     */
    protected AddressInfoBean(Parcel in) {
        id = in.readInt();
        receiveName = in.readString();
        mobile = in.readString();
        provinceId = in.readInt();
        cityId = in.readInt();
        countyId = in.readInt();
        fullAddr = in.readString();
        detailAddr = in.readString();
        bDefault = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild single instances and
     * typed arrays from a parcel.
     */
    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel in) {
            return new AddressInfoBean(in);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };

    /**
     * Write order must mirror the parcel constructor. Swapping two int writes, such as cityId and
     * countyId, would silently swap their values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(receiveName);
        dest.writeString(mobile);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(countyId);
        dest.writeString(fullAddr);
        dest.writeString(detailAddr);
        dest.writeInt(bDefault);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getFullAddr() {
        return fullAddr;
    }

    public void setFullAddr(String fullAddr) {
        this.fullAddr = fullAddr;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    /**
     * The accessor names use a capital B, getBDefault and setBDefault, for the field bDefault.
     */
    public int getBDefault() {
        return bDefault;
    }

    public void setBDefault(int bDefault) {
        this.bDefault = bDefault;
    }
}
