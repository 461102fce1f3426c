/*
 * Carries one partner's search result and lets it travel between Android components as a
 * Parcelable. Data enters through the setters or through the Parcel constructor, which CREATOR
 * calls, and leaves through writeToParcel. The constructor must read the fields in exactly the
 * order writeToParcel writes them. Only the int, long, double and String fields pass through a
 * Parcel, so every Object-typed field, such as idcard, icon, myGold and the institution names,
 * comes back null after a round trip. The only declared constructor takes a Parcel.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 个人查询实体类
 */
public class PersonSearchBean implements Parcelable {
    private int id;               //伙伴id
    private long createTime;         //创建时间
    private long updateTime;         //更新时间
    private String sn;                 //伙伴唯一标识
    private String mobile;             //手机号
    private int status;               //状态 0:无效,1：有效
    private Object checkTime;             //秒数时间戳
    private int grade;                //伙伴类型 1-普通用户 2-精英用户 3-中级用户 4-高级用户
    private String referKey;           //生成二维码需要的唯一标识
    private int referId;            //推荐人id
    private String referName;          //推荐人手机号
    /**
     * The empty-string default holds only until a constructor body runs. The Parcel constructor
     * replaces it with what readString returns, which is null if null was written.
     */
    private String realname = "";          //真实姓名
    private Object idcard;               //身份证号
    private Object idcardFront;          //身份证正面照片
    private Object idcardBack;           //身份证反面照片
    private Object institutionId;        //机构id（账户机构）
    private int firstInstitutionId;   //一级机构id（交易机构）
    private Object secondInstitutionId;   //二级机构id（交易机构）
    private Object reason;               //原因
    private Object icon;          //头像
    private Object myGold;        //我的金币数
    private Object frozenGold;    //冻结分润金币
    private int activateCount;    //激活数
    private double t0MoneyCount;    //t0
    private double t1MoneyCount;    //t1
    private double qpMoneyCount;    //清贫
    private double otherMoneyCount; //优惠
    private double moneyCount; //设备
    private int payCount;      //月交易笔数
    private double allMoneyCount; //累计交易
    private String agent; //上级代理
    private Object firstInstitutionName;
    private Object secondInstitutionName;

    /**
     * Reads values in the same sequence writeToParcel writes them: id, the two times, sn, mobile,
     * status, grade, referKey, referId, referName, firstInstitutionId, activateCount, the five
     * money figures, payCount, allMoneyCount, agent and realname. A Parcel carries no field names,
     * so adding, removing or reordering a read here without the same change in writeToParcel
     * shifts every later value into the wrong field. Fields absent from this list keep their Java
     * defaults.
     */
    protected PersonSearchBean(Parcel in) {
        id = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        sn = in.readString();
        mobile = in.readString();
        status = in.readInt();
        // checkTime is not read here because writeToParcel does not write it; the next value in
        // the Parcel is grade.
        grade = in.readInt();
        referKey = in.readString();
        referId = in.readInt();
        referName = in.readString();
        firstInstitutionId = in.readInt();
        activateCount = in.readInt();
        t0MoneyCount = in.readDouble();
        t1MoneyCount = in.readDouble();
        qpMoneyCount = in.readDouble();
        otherMoneyCount = in.readDouble();
        moneyCount = in.readDouble();
        payCount = in.readInt();
        allMoneyCount = in.readDouble();
        agent = in.readString();
        realname = in.readString();
    }

    /**
     * Android's Parcelable contract needs this public static field named CREATOR; it rebuilds
     * instances through the Parcel constructor.
     */
    public static final Creator<PersonSearchBean> CREATOR = new Creator<PersonSearchBean>() {
        @Override
        public PersonSearchBean createFromParcel(Parcel in) {
            return new PersonSearchBean(in);
        }

        @Override
        public PersonSearchBean[] newArray(int size) {
            return new PersonSearchBean[size];
        }
    };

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

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Object checkTime) {
        this.checkTime = checkTime;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public int getReferId() {
        return referId;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public String getReferName() {
        return referName;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Object getIdcard() {
        return idcard;
    }

    public void setIdcard(Object idcard) {
        this.idcard = idcard;
    }

    public Object getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(Object idcardFront) {
        this.idcardFront = idcardFront;
    }

    public Object getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(Object idcardBack) {
        this.idcardBack = idcardBack;
    }

    public Object getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Object institutionId) {
        this.institutionId = institutionId;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public Object getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(Object secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public Object getMyGold() {
        return myGold;
    }

    public void setMyGold(Object myGold) {
        this.myGold = myGold;
    }

    public Object getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(Object frozenGold) {
        this.frozenGold = frozenGold;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public double getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT0MoneyCount(double t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public double getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setT1MoneyCount(double t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public double getQpMoneyCount() {
        return qpMoneyCount;
    }

    /**
     * Takes an int, unlike the other money setters, so only whole values can be stored. The getter
     * still returns a double, so 3 is read back as 3.0.
     */
    public void setQpMoneyCount(int qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public Object getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(Object firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public Object getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(Object secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeLong(createTime);
        parcel.writeLong(updateTime);
        parcel.writeString(sn);
        parcel.writeString(mobile);
        parcel.writeInt(status);
        parcel.writeInt(grade);
        parcel.writeString(referKey);
        parcel.writeInt(referId);
        parcel.writeString(referName);
        parcel.writeInt(firstInstitutionId);
        // activateCount is an int, so it is written with writeInt and must be read back with
        // readInt, not readDouble.
        parcel.writeInt(activateCount);
        parcel.writeDouble(t0MoneyCount);
        parcel.writeDouble(t1MoneyCount);
        parcel.writeDouble(qpMoneyCount);
        parcel.writeDouble(otherMoneyCount);
        parcel.writeDouble(moneyCount);
        parcel.writeInt(payCount);
        parcel.writeDouble(allMoneyCount);
        parcel.writeString(agent);
        parcel.writeString(realname);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
