/*
 * Holds the signed-in user's profile and account figures, and keeps the current user and session
 * token in the shared-preferences store named by CommonConstants.SP_USER. setUser turns the whole
 * object into JSON with Gson and getUser parses it back through JsonUtils, while setToken and
 * getToken keep the token under a separate key in the same store. isLogin and isOrganization read
 * that stored state each time they are called, not an in-memory copy. The Parcelable members pass
 * an instance between Android components, and the Parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.SPUtils;

//用户信息
public class UserEntity implements Parcelable {
    /**
     * Gson persists every non-transient field via setUser, and the Parcel form carries the same
     * fields.
     */
    private int id;
    private long createTime;
    private long updateTime;
    private String mobile;
    private int status;
    /**
     * checkTime, institutionId, reason, icon and the Object fields below are written to the
     * Parcel after the other fields; the Object fields go through writeValue/readValue.
     */
    private Object checkTime;
    private int grade;
    private String referKey;
    private int referId;
    private String referName;
    private String realname;
    private String idcard;
    private String idcardFront;
    private String idcardBack;
    /**
     * Starts at -1, the value isOrganization treats as no institution. Gson builds instances
     * through the no-argument constructor, so stored JSON without an institutionId key keeps -1,
     * while one with "institutionId":5 makes isOrganization return true.
     */
    private int institutionId = -1;
    private int firstInstitutionId;
    private int secondInstitutionId;
    private Object reason;
    private Object icon;
    private int myGold;
    private int frozenGold; //冻结金币
    private int activateCount; //激活数量
    private double t0MoneyCount; //t0金额笔数
    private double t1MoneyCount; //t1收益
    private double qpMoneyCount; //钱包总金额
    private double otherMoneyCount;//其他收益
    private double moneyCount; //wq收益
    private int payCount;
    private double allMoneyCount; //总收益
    private String agent;//所属客服
    private String agentAccount;//客服账号
    private Object ownAccount; //自有账号
    private Object flexibleAccount; //灵工
    private Object firstInstitutionName;//上级机构
    private Object secondInstitutionName; //直属机构
    private Object parentAgent; //上级客服
    private Object allActivateCount;
    private String referMobile;
    /**
     * Starts as an empty string instead of null, and Gson keeps that default when the JSON has no
     * showName key.
     */
    private String showName = "";
    private String activeFlag; //1:超级伙伴
    private String refactiveFlag; //1:荣耀超级伙伴

    /**
     * Writes a fresh Gson serialization of every field, replacing whatever user JSON was saved
     * before; the token key is not touched, so saving a user neither sets nor clears the login
     * state.
     */
    public static void setUser(UserEntity user) {
        SPUtils.getInstance(CommonConstants.SP_USER).put(CommonConstants.SP_USER_INFO_KEY, new Gson().toJson(user));
    }

    /**
     * Reads and parses the saved JSON on each call, so every call yields a separate object; edits
     * to it stay in memory until passed back to setUser.
     */
    public static UserEntity getUser() {
        String jsonData = SPUtils.getInstance(CommonConstants.SP_USER).getString(CommonConstants.SP_USER_INFO_KEY);
        return JsonUtils.jsonToBean(jsonData, UserEntity.class);
    }

    /**
     * Stored apart from the user JSON, so the token can be replaced without rewriting the profile.
     */
    public static void setToken(String token) {
        SPUtils.getInstance(CommonConstants.SP_USER).put(CommonConstants.SP_USER_TOKEN_KEY, token);
    }

    /**
     * isLogin depends on this value; whatever SPUtils hands back for the key is returned
     * unchanged.
     */
    public static String getToken() {
        return SPUtils.getInstance(CommonConstants.SP_USER).getString(CommonConstants.SP_USER_TOKEN_KEY);
    }

    /**
     * Rebuilds an instance from the stream produced by writeToParcel. A Parcel carries no field
     * names, so each read takes the next value in sequence; adding, removing or reordering a field
     * here without the same change in writeToParcel shifts every later value into the wrong field.
     */
    protected UserEntity(Parcel in) {
        id = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        mobile = in.readString();
        status = in.readInt();
        grade = in.readInt();
        referKey = in.readString();
        referId = in.readInt();
        referName = in.readString();
        realname = in.readString();
        idcard = in.readString();
        idcardFront = in.readString();
        idcardBack = in.readString();
        firstInstitutionId = in.readInt();
        secondInstitutionId = in.readInt();
        myGold = in.readInt();
        frozenGold = in.readInt();
        activateCount = in.readInt();
        t0MoneyCount = in.readDouble();
        t1MoneyCount = in.readDouble();
        qpMoneyCount = in.readDouble();
        otherMoneyCount = in.readDouble();
        moneyCount = in.readDouble();
        payCount = in.readInt();
        allMoneyCount = in.readDouble();
        agent = in.readString();
        agentAccount = in.readString();
        referMobile = in.readString();
        showName = in.readString();
        activeFlag = in.readString();
        refactiveFlag = in.readString();
        // Read after refactiveFlag rather than in declaration order, because that is where
        // writeToParcel writes it.
        institutionId = in.readInt();
        // Passed to readValue so that any class it has to load for the Object fields is resolved
        // through this class's loader.
        ClassLoader loader = UserEntity.class.getClassLoader();
        checkTime = in.readValue(loader);
        reason = in.readValue(loader);
        icon = in.readValue(loader);
        ownAccount = in.readValue(loader);
        flexibleAccount = in.readValue(loader);
        firstInstitutionName = in.readValue(loader);
        secondInstitutionName = in.readValue(loader);
        parentAgent = in.readValue(loader);
        allActivateCount = in.readValue(loader);
    }

    /**
     * Needed by Gson in getUser so that field initializers such as institutionId = -1 and showName
     * = "" run before JSON values are applied.
     */
    public UserEntity() {
    }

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

    /**
     * Returns Object because the field is untyped: after getUser it holds whatever Gson built for
     * that JSON value, such as a String, a Double for a number, or a Map for an object.
     */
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

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public int getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(int secondInstitutionId) {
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

    public int getMyGold() {
        return myGold;
    }

    public void setMyGold(int myGold) {
        this.myGold = myGold;
    }

    public int getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(int frozenGold) {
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

    public void setQpMoneyCount(double qpMoneyCount) {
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

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }

    public Object getOwnAccount() {
        return ownAccount;
    }

    public void setOwnAccount(Object ownAccount) {
        this.ownAccount = ownAccount;
    }

    public Object getFlexibleAccount() {
        return flexibleAccount;
    }

    public void setFlexibleAccount(Object flexibleAccount) {
        this.flexibleAccount = flexibleAccount;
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

    public Object getParentAgent() {
        return parentAgent;
    }

    public void setParentAgent(Object parentAgent) {
        this.parentAgent = parentAgent;
    }

    /**
     * Untyped like the other Object fields, so a count arriving as JSON 3 comes back from getUser
     * as the Double 3.0 and needs converting before integer use.
     */
    public Object getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(Object allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    public String getReferMobile() {
        return referMobile;
    }

    public void setReferMobile(String referMobile) {
        this.referMobile = referMobile;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getRefactiveFlag() {
        return refactiveFlag;
    }

    public void setRefactiveFlag(String refactiveFlag) {
        this.refactiveFlag = refactiveFlag;
    }

    /**
     * Android uses this factory to rebuild a UserEntity received through a Parcel or Intent
     * extras, delegating to the Parcel constructor; newArray only allocates a null-filled array of
     * the requested size.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not consulted; every field is written the same way whatever it
     * holds. Primitive and String fields come first, then institutionId, then the Object fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeLong(createTime);
        parcel.writeLong(updateTime);
        parcel.writeString(mobile);
        parcel.writeInt(status);
        parcel.writeInt(grade);
        parcel.writeString(referKey);
        parcel.writeInt(referId);
        parcel.writeString(referName);
        parcel.writeString(realname);
        parcel.writeString(idcard);
        parcel.writeString(idcardFront);
        parcel.writeString(idcardBack);
        parcel.writeInt(firstInstitutionId);
        parcel.writeInt(secondInstitutionId);
        parcel.writeInt(myGold);
        parcel.writeInt(frozenGold);
        parcel.writeInt(activateCount);
        parcel.writeDouble(t0MoneyCount);
        parcel.writeDouble(t1MoneyCount);
        parcel.writeDouble(qpMoneyCount);
        parcel.writeDouble(otherMoneyCount);
        parcel.writeDouble(moneyCount);
        parcel.writeInt(payCount);
        parcel.writeDouble(allMoneyCount);
        parcel.writeString(agent);
        parcel.writeString(agentAccount);
        parcel.writeString(referMobile);
        parcel.writeString(showName);
        parcel.writeString(activeFlag);
        parcel.writeString(refactiveFlag);
        parcel.writeInt(institutionId);
        // writeValue records a type tag with each value so readValue can restore it; it handles
        // null, String, boxed numbers, Boolean, Map and List, which covers what Gson puts into
        // Object fields, but another type set through a setter would make it throw.
        parcel.writeValue(checkTime);
        parcel.writeValue(reason);
        parcel.writeValue(icon);
        parcel.writeValue(ownAccount);
        parcel.writeValue(flexibleAccount);
        parcel.writeValue(firstInstitutionName);
        parcel.writeValue(secondInstitutionName);
        parcel.writeValue(parentAgent);
        parcel.writeValue(allActivateCount);
    }

    /**
     * Counts as logged in whenever the saved token differs from the empty string; setToken("abc")
     * makes this true, setToken("") makes it false.
     */
    public static boolean isLogin() {
        String token = getToken();
        if (token.equals("")) {
            return false;
        }
        return true;
    }

    /**
     * A missing user counts as not an organization. The user is then read a second time and
     * compared with the -1 default, so any other institutionId, including 0, returns true.
     */
    public static boolean isOrganization() {
        if (getUser() == null) return false;
        return getUser().getInstitutionId() != -1;
    }
}
