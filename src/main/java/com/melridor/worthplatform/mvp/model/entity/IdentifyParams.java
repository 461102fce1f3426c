/*
 * Mutable parameter holder that gathers the ID card and bank card inputs and travels between
 * screens as a Parcelable. Each page sets its own fields and passes the object on, so fields set
 * earlier survive the hop only through the parcel. The parcel constructor and writeToParcel must
 * list the seven strings in the same order.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实名认证的参数: 身份证页填姓名, 身份证号和照片, 银行卡页填卡号, 银行和照片, 一起提交
 */
public class IdentifyParams implements Parcelable {
    private String name;
    private String idCardNum;
    private String idCardFrontPic;
    private String idCardBackPic;
    private String bankPic;
    private String bankNum;
    private String bankId;

    /**
     * Used to start the flow; every field begins null.
     */
    public IdentifyParams() {
    }

    /**
     * Reads the seven strings in the exact order writeToParcel writes them. Swapping two lines
     * would, for example, put the card number into bankId.
     */
    protected IdentifyParams(Parcel in) {
        name = in.readString();
        idCardNum = in.readString();
        idCardFrontPic = in.readString();
        idCardBackPic = in.readString();
        bankPic = in.readString();
        bankNum = in.readString();
        bankId = in.readString();
    }

    /**
     * Android uses this to rebuild the object on the receiving side; newArray backs typed arrays.
     */
    public static final Creator<IdentifyParams> CREATOR = new Creator<IdentifyParams>() {
        @Override
        public IdentifyParams createFromParcel(Parcel in) {
            return new IdentifyParams(in);
        }

        @Override
        public IdentifyParams[] newArray(int size) {
            return new IdentifyParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are parceled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read by the constructor above. writeString accepts null,
        // so unset fields come back as null.
        dest.writeString(name);
        dest.writeString(idCardNum);
        dest.writeString(idCardFrontPic);
        dest.writeString(idCardBackPic);
        dest.writeString(bankPic);
        dest.writeString(bankNum);
        dest.writeString(bankId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public String getBankPic() {
        return bankPic;
    }

    public void setBankPic(String bankPic) {
        this.bankPic = bankPic;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
