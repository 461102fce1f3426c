/*
 * Detail bean that can be passed between screens in a Parcel. Only partnerName is written to and
 * read from the parcel, as a single string.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 解绑换新机的任务详情: 申请人和处理记录
 */
public class ChangeBindDetailBean implements Parcelable {

    private String partnerName;

    public String getPartnerName() {
        return partnerName;
    }

    /**
     * Reads exactly what writeToParcel writes. A new field has to be added to both at the same
     * position, or every later read shifts.
     */
    protected ChangeBindDetailBean(Parcel in) {
        partnerName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partnerName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract. Android calls createFromParcel to rebuild an instance,
     * and newArray to allocate typed arrays.
     */
    public static final Creator<ChangeBindDetailBean> CREATOR = new Creator<ChangeBindDetailBean>() {
        @Override
        public ChangeBindDetailBean createFromParcel(Parcel in) {
            return new ChangeBindDetailBean(in);
        }

        @Override
        public ChangeBindDetailBean[] newArray(int size) {
            return new ChangeBindDetailBean[size];
        }
    };

    /**
     * Plain holder with a description and a long createTime, kept outside the parceled state.
     */
    public static class ChangeBindLogsBean {

        private String description;
        private long createTime;

        public String getDescription() {
            return description;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
