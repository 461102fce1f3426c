/*
 * Describes one machine with an id, an sn string, a bname and an integer actFlag, and also carries
 * two per-instance values for selection and copy visibility. As a Parcelable, writeToParcel writes
 * the four data fields and CREATOR rebuilds an instance through the Parcel constructor, so those
 * two must stay in step. The selection and copy values are not written, so a parceled copy comes
 * back with 0 and false.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyMachineBean implements Parcelable{

    private int id;
    private String sn;
    private String bname;
    private int actFlag;

    /**
     * Marking these transient keeps them out of Java serialization and out of Gson's default field
     * mapping. writeToParcel omits them too, so they live only on this instance.
     */
    public transient int selectStatus;
    public transient boolean isCopyVisible;

    public boolean isCopyVisible() {
        return isCopyVisible;
    }

    public void setCopyVisible(boolean copyVisible) {
        isCopyVisible = copyVisible;
    }



    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public int getActFlag() {
        return actFlag;
    }

    public void setActFlag(int actFlag) {
        this.actFlag = actFlag;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them: id, then sn, then
     * bname, then actFlag. Reordering either side mixes up the values.
     */
    protected MyMachineBean(Parcel in) {
        id = in.readInt();
        sn = in.readString();
        // actFlag is read and written last in the parcel.
        bname = in.readString();
        actFlag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(sn);
        dest.writeString(bname);
        dest.writeInt(actFlag);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android locates this public static field by the exact name CREATOR when unparceling, so
     * renaming it breaks reading MyMachineBean from a Parcel. newArray supplies typed arrays for
     * parceled lists.
     */
    public static final Creator<MyMachineBean> CREATOR = new Creator<MyMachineBean>() {
        @Override
        public MyMachineBean createFromParcel(Parcel in) {
            return new MyMachineBean(in);
        }

        @Override
        public MyMachineBean[] newArray(int size) {
            return new MyMachineBean[size];
        }
    };
}
