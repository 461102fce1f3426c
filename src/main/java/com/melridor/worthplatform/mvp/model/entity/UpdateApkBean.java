/*
 * Describes an available app update: the latest version record (LastEditionBean), a force-update
 * flag and a timestamp. setUpdateBean turns the whole object into JSON with Gson and stores it
 * through SPUtils under a fixed preference name and key. getUpdateApkBean reads that string back
 * and converts it with JsonUtils. Both classes are also Parcelable, and the outer parcel embeds
 * the inner one through writeParcelable and readParcelable.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.SPUtils;

public class UpdateApkBean implements Parcelable {

    private LastEditionBean lastEdition;
    /**
     * The outer force flag is a boolean, separate from the int bCompel inside LastEditionBean;
     * nothing in this file copies one into the other.
     */
    private boolean bCompel;
    private long mTime;

    public LastEditionBean getLastEdition() {
        return lastEdition;
    }

    public void setLastEdition(LastEditionBean lastEdition) {
        this.lastEdition = lastEdition;
    }

    public boolean isBCompel() {
        return bCompel;
    }

    public void setBCompel(boolean bCompel) {
        this.bCompel = bCompel;
    }

    public long getMTime() {
        return mTime;
    }

    public void setMTime(long mTime) {
        this.mTime = mTime;
    }

    /**
     * Gson writes the fields under their Java names (lastEdition, bCompel, mTime, and the nested
     * fields), so renaming a field stops previously saved JSON from mapping back onto it. Each
     * call overwrites the single stored entry.
     */
    public static void setUpdateBean(UpdateApkBean updateApkBean) {
        Gson gson = new Gson();
        String json = gson.toJson(updateApkBean);
        SPUtils.getInstance(CommonConstants.SP_UPDATE).put(CommonConstants.SP_UPDATEKEY, json);
    }

    /**
     * Must use the same SPUtils instance name and key as setUpdateBean to find the saved JSON.
     */
    public static UpdateApkBean getUpdateApkBean() {
        String string = SPUtils.getInstance(CommonConstants.SP_UPDATE).getString(CommonConstants.SP_UPDATEKEY);
        return JsonUtils.jsonToBean(string, UpdateApkBean.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: the nested bean, the boolean as one byte (1 or 0), then the long. The Parcel
        // constructor reads in exactly this order. writeParcelable also records the nested class
        // so it can be recreated.
        dest.writeParcelable(this.lastEdition, flags);
        dest.writeByte(this.bCompel ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mTime);
    }

    public UpdateApkBean() {
    }

    protected UpdateApkBean(Parcel in) {
        // The nested bean is rebuilt with LastEditionBean's class loader. Any byte other than 0
        // reads back as true.
        this.lastEdition = in.readParcelable(LastEditionBean.class.getClassLoader());
        this.bCompel = in.readByte() != 0;
        this.mTime = in.readLong();
    }

    public static class LastEditionBean implements Parcelable {

        private int id;
        private long createTime;
        private long updateTime;
        private int platform;
        private String number;
        private int bCompel;
        private int bPublish;
        private String description;
        private String download;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getBCompel() {
            return bCompel;
        }

        public void setBCompel(int bCompel) {
            this.bCompel = bCompel;
        }

        public int getBPublish() {
            return bPublish;
        }

        public void setBPublish(int bPublish) {
            this.bPublish = bPublish;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Unlike the other setters, this one returns the string it has just stored.
         */
        public String setDescription(String description) {
            this.description = description;
            return description;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine values in fixed order. Parcel entries carry no names, so the reads in the
            // Parcel constructor must follow the same sequence and types; reading a long where an
            // int was written would shift every value after it.
            dest.writeInt(this.id);
            dest.writeLong(this.createTime);
            dest.writeLong(this.updateTime);
            dest.writeInt(this.platform);
            dest.writeString(this.number);
            dest.writeInt(this.bCompel);
            dest.writeInt(this.bPublish);
            dest.writeString(this.description);
            dest.writeString(this.download);
        }

        public LastEditionBean() {
        }

        protected LastEditionBean(Parcel in) {
            this.id = in.readInt();
            this.createTime = in.readLong();
            this.updateTime = in.readLong();
            this.platform = in.readInt();
            this.number = in.readString();
            this.bCompel = in.readInt();
            this.bPublish = in.readInt();
            this.description = in.readString();
            this.download = in.readString();
        }

        /**
         * Android rebuilds the nested bean through this CREATOR when the outer constructor calls
         * readParcelable.
         */
        public static final Creator<LastEditionBean> CREATOR = new Creator<LastEditionBean>() {
            @Override
            public LastEditionBean createFromParcel(Parcel source) {
                return new LastEditionBean(source);
            }

            @Override
            public LastEditionBean[] newArray(int size) {
                return new LastEditionBean[size];
            }
        };
    }

    /**
     * Entry point Android uses to rebuild UpdateApkBean from a Parcel via the protected
     * constructor.
     */
    public static final Creator<UpdateApkBean> CREATOR = new Creator<UpdateApkBean>() {
        @Override
        public UpdateApkBean createFromParcel(Parcel source) {
            return new UpdateApkBean(source);
        }

        @Override
        public UpdateApkBean[] newArray(int size) {
            return new UpdateApkBean[size];
        }
    };
}
