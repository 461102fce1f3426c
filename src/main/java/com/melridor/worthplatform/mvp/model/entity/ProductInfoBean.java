/*
 * A product that can be exchanged for points, made Parcelable so it can travel between screens in
 * an Intent or Bundle. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order and types, so adding a field means changing both.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分兑换的机具产品; gold 为单价 (积分)
 */
public class ProductInfoBean implements Parcelable {

    private int id;
    private String name;
    private int gold;
    private String price;
    private String detail;
    private String picture;
    private int machineType;

    /**
     * Reads in the same order writeToParcel writes; reading an int where a String was written
     * would shift every later field.
     */
    protected ProductInfoBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        gold = in.readInt();
        price = in.readString();
        detail = in.readString();
        picture = in.readString();
        machineType = in.readInt();
    }

    /**
     * Android finds this static field by its exact name when rebuilding instances from a Parcel.
     */
    public static final Creator<ProductInfoBean> CREATOR = new Creator<ProductInfoBean>() {
        @Override
        public ProductInfoBean createFromParcel(Parcel in) {
            return new ProductInfoBean(in);
        }

        @Override
        public ProductInfoBean[] newArray(int size) {
            return new ProductInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(gold);
        dest.writeString(price);
        dest.writeString(detail);
        dest.writeString(picture);
        dest.writeInt(machineType);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGold() {
        return gold;
    }

    public String getPrice() {
        return price;
    }

    public String getDetail() {
        return detail;
    }

    public String getPicture() {
        return picture;
    }

    public int getMachineType() {
        return machineType;
    }
}
