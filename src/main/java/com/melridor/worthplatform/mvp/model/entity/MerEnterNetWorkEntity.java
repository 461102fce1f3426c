/*
 * Holds every value entered for one merchant onboarding record as a serializable object graph. The
 * graph has basic contact strings, three business-type detail objects, three settlement-account
 * objects, a device list, a machine location object, and bookkeeping values such as a local flag,
 * a step counter, a creation time and audit/reject strings. The getters for the nested objects and
 * the device list never return null, because they build an empty instance on first read and keep
 * it. The field businType links the parts: the two getAccountName methods compare it with "0", "1"
 * and "2" to decide which detail object supplies the account name.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance carries the whole record and is Serializable. Every object reachable from its
 * fields must therefore be serializable as well, and each nested type here declares Serializable
 * for that reason. Java serialization writes the whole graph, including lazily created nested
 * objects that are still empty.
 */
public class MerEnterNetWorkEntity implements Serializable {

    private String loginName;
    private String merContactMobile;
    private String merAbbreviation;
    private String merContact;
    /**
     * Business-type selector read by both getAccountName methods through TextUtils.equals against
     * "0", "1" and "2". A null or any other value matches no branch, so those methods fall back to
     * their stored accountName.
     */
    private String businType;
    private String acctountType;
    /**
     * Null until getTwoSelfEmployed2 is first called. The same lazy rule holds for the two fields
     * below, and setters may put null back, which the next get replaces with a fresh empty object.
     */
    private TwoSelfEmployed twoSelfEmployed2;
    private TwoLimited twoLimited2;
    private TwoMicroBusi twoMicroBusi2;

    /**
     * Stays null until getFourDevices runs, which installs an empty ArrayList. setFourDevices can
     * store null again, and the next get will replace it with a new empty list.
     */
    private List<Device> fourDevices;
    /**
     * Public, unlike the other fields, so callers may assign it directly. It has no setter, and
     * getMachineOwenr fills it on first read when it is still null.
     */
    public MachineOwenr machineOwenr;
    /**
     * These three start as empty strings rather than null, so readers see "" until a setter runs.
     * A setter can still store null.
     */
    private String merTrace = "";
    private String settleType = "";
    private String updateInfo = "";//更新信息字符串
    /**
     * Only a string holder. Nothing here computes it or links it to Object.hashCode, so it holds
     * exactly what setHASHCODE is given.
     */
    private String HASHCODE = "";//对象的hashcode
    /**
     * Starts at 0 and changes only through setCreateTime. No unit or clock source is fixed by this
     * class.
     */
    private long createTime = 0;//对象的创建时间
    /**
     * Starts at 0 and changes only through setInpuStep. The class does not check its range or keep
     * it in step with which nested objects are filled.
     */
    private int inpuStep = 0;//填写步骤

    /**
     * Reads the isLocal field declared further down. Java lets methods use fields declared later
     * in the class body.
     */
    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * Defaults to true, so a newly built entity reports local until setLocal(false) is called.
     */
    private boolean isLocal = true;

    public String getMerTrace() {
        return merTrace;
    }

    public void setMerTrace(String merTrace) {
        this.merTrace = merTrace;
    }

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
    /**
     * Boxed Integer, so it is null until set. Code that unboxes it into an int will throw a
     * NullPointerException while it is null.
     */
    private Integer busAuditeId;
    /**
     * The four reject strings are plain holders that start null. No logic in this class reads or
     * combines them.
     */
    private String rejectTypeY;
    private String rejectTypeF;
    private String rejectTypeJ;
    private String rejectTypeD;

    public Integer getBusAuditeId() {
        return busAuditeId;
    }

    public void setBusAuditeId(Integer busAuditeId) {
        this.busAuditeId = busAuditeId;
    }

    public String getRejectTypeY() {
        return rejectTypeY;
    }

    public void setRejectTypeY(String rejectTypeY) {
        this.rejectTypeY = rejectTypeY;
    }

    public String getRejectTypeF() {
        return rejectTypeF;
    }

    public void setRejectTypeF(String rejectTypeF) {
        this.rejectTypeF = rejectTypeF;
    }

    public String getRejectTypeJ() {
        return rejectTypeJ;
    }

    public void setRejectTypeJ(String rejectTypeJ) {
        this.rejectTypeJ = rejectTypeJ;
    }

    public String getRejectTypeD() {
        return rejectTypeD;
    }

    public void setRejectTypeD(String rejectTypeD) {
        this.rejectTypeD = rejectTypeD;
    }


    public String getHASHCODE() {
        return HASHCODE;
    }

    public void setHASHCODE(String HASHCODE) {
        this.HASHCODE = HASHCODE;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getInpuStep() {
        return inpuStep;
    }

    public void setInpuStep(int inpuStep) {
        this.inpuStep = inpuStep;
    }

    /**
     * Returns the stored list itself, not a copy, so adding a Device to the result changes this
     * entity directly. If the field is null, a new ArrayList is created, kept, and returned, so
     * callers never receive null.
     */
    public List<Device> getFourDevices() {
        if (fourDevices == null) {
            fourDevices = new ArrayList<>();
        }
        return fourDevices;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up here, and passing null only defers to the lazy creation in the getter.
     */
    public void setFourDevices(List<Device> fourDevices) {
        this.fourDevices = fourDevices;
    }

    /**
     * Lazily created by its getter, like the other settlement objects. ThreeBillingPrivate,
     * ThreeBillingRight and ThreeBillingUnincor are held side by side; nothing here clears the
     * others when one is filled.
     */
    private ThreeBillingPrivate threeBillingPrivate;

    /**
     * Creates the inner instance through this entity, the implicit this.new, so the new object
     * belongs to this record. It is kept so that later calls return the same object and edits
     * through it persist.
     */
    public ThreeBillingPrivate getThreeBillingPrivate() {
        if (threeBillingPrivate == null) {
            threeBillingPrivate = new ThreeBillingPrivate();
        }
        return threeBillingPrivate;
    }

    /**
     * Accepts null, in which case the next getThreeBillingPrivate call builds a new empty instance
     * and discards nothing else.
     */
    public void setThreeBillingPrivate(ThreeBillingPrivate threeBillingPrivate) {
        this.threeBillingPrivate = threeBillingPrivate;
    }

    private ThreeBillingRight threeBillingRight;

    /**
     * Same lazy rule: a first read on null builds and stores an empty ThreeBillingRight bound to
     * this entity.
     */
    public ThreeBillingRight getThreeBillingRight() {
        if (threeBillingRight == null) {
            threeBillingRight = new ThreeBillingRight();
        }
        return threeBillingRight;
    }

    public void setThreeBillingRight(ThreeBillingRight threeBillingRight) {
        this.threeBillingRight = threeBillingRight;
    }

    private ThreeBillingUnincor threeBillingUnincor;

    /**
     * Same lazy rule for the third settlement variant. Reading it is enough to make it non-null
     * and include it in serialization.
     */
    public ThreeBillingUnincor getThreeBillingUnincor() {
        if (threeBillingUnincor == null) {
            threeBillingUnincor = new ThreeBillingUnincor();
        }
        return threeBillingUnincor;
    }

    public void setThreeBillingUnincor(ThreeBillingUnincor threeBillingUnincor) {
        this.threeBillingUnincor = threeBillingUnincor;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getMerContactMobile() {
        return merContactMobile;
    }

    public void setMerContactMobile(String merContactMobile) {
        this.merContactMobile = merContactMobile;
    }

    public String getMerAbbreviation() {
        return merAbbreviation;
    }

    public void setMerAbbreviation(String merAbbreviation) {
        this.merAbbreviation = merAbbreviation;
    }

    public String getMerContact() {
        return merContact;
    }

    public void setMerContact(String merContact) {
        this.merContact = merContact;
    }

    public String getBusinType() {
        return businType;
    }

    public void setBusinType(String businType) {
        this.businType = businType;
    }

    public String getAcctountType() {
        return acctountType;
    }

    public void setAcctountType(String acctountType) {
        this.acctountType = acctountType;
    }

    /**
     * Lazily builds the detail object for businType "0". getAccountName in both billing classes
     * calls this getter on the entity it is given, so that call may also create this object as a
     * side effect.
     */
    public TwoSelfEmployed getTwoSelfEmployed2() {
        if (twoSelfEmployed2 == null) {
            twoSelfEmployed2 = new TwoSelfEmployed();
        }
        return twoSelfEmployed2;
    }

    public void setTwoSelfEmployed2(TwoSelfEmployed twoSelfEmployed2) {
        this.twoSelfEmployed2 = twoSelfEmployed2;
    }

    /**
     * Lazily builds the detail object for businType "1". Like the others, the created instance is
     * stored and reused on later calls.
     */
    public TwoLimited getTwoLimited2() {
        if (twoLimited2 == null) {
            twoLimited2 = new TwoLimited();
        }
        return twoLimited2;
    }

    public void setTwoLimited2(TwoLimited twoLimited2) {
        this.twoLimited2 = twoLimited2;
    }

    /**
     * Lazily builds the detail object for businType "2". Only ThreeBillingPrivate.getAccountName
     * reads from it.
     */
    public TwoMicroBusi getTwoMicroBusi2() {
        if (twoMicroBusi2 == null) {
            twoMicroBusi2 = new TwoMicroBusi();
        }
        return twoMicroBusi2;
    }

    public void setTwoMicroBusi2(TwoMicroBusi twoMicroBusi2) {
        this.twoMicroBusi2 = twoMicroBusi2;
    }

    /**
     * Creates an empty MachineOwenr on first read when the public field is still null. It also
     * returns whatever object was assigned directly to that field.
     */
    public MachineOwenr getMachineOwenr() {
        if (machineOwenr == null) {
            machineOwenr = new MachineOwenr();
        }
        return machineOwenr;
    }


    /**
     * Non-static inner class, so each instance keeps a hidden reference to the entity that created
     * it, and Java serialization of it alone also writes that entity. All four values are kept as
     * text with no parsing, so longitude and latitude stay exactly as set.
     */
    public class MachineOwenr implements Serializable {
        private String useAddress;
        private String termAddr;
        private String longitude;
        private String latitude;

        public String getUseAddress() {
            return useAddress;
        }

        public void setUseAddress(String useAddress) {
            this.useAddress = useAddress;
        }

        public String getTermAddr() {
            return termAddr;
        }

        public void setTermAddr(String termAddr) {
            this.termAddr = termAddr;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }


    /**
     * Static nested class, so a Device can be built without an enclosing entity. Its only
     * constructor needs both values, and the public fields can still be reassigned afterwards. The
     * list holds Devices in insertion order and does not reject duplicates.
     */
    public static class Device implements Serializable {
        public String type;
        public String sn;

        /**
         * Stores both arguments as given without checking them, so null or empty type and sn
         * values are accepted.
         */
        public Device(String type, String sn) {
            this.type = type;
            this.sn = sn;
        }

    }

    /**
     * Detail object for businType "0", holding licence, industry code, address, legal-person ID
     * and store photo values as strings. ThreeBillingPrivate reads legalPerName from it, and
     * ThreeBillingRight reads busiLicenseName from it.
     */
    public class TwoSelfEmployed implements Serializable {
        private String busiLicensePic;//营业执照原件
        private String busiLicenseName;//营业执照名称
        private String busiLicenseNo;//营业执照编号
        private String busiLicenseValidBegin;//营业执照有效期开始
        private String busiLicenseValid;//营业执照有效期
        private String mccDescription;//行业
        private String mccCode;//行业code
        private String mccSmallDescription;//小行业
        private String mccSmallCode;//小行业code
        private String operateSellectAddr;//经营地址选择
        private String operateSellectAddrCode;//经营地址code
        private String operateInputAddress;//经营地址
        private String legalPerPosPic;//身份证正面照
        private String legalPerNatPic;//身份证反面照
        private String legalPerName;//法人名称
        private String legalPerMobile;//法人电话号码
        private String legalPerCardNo;//法人证件号码
        private String legalPerCardValidBegin;//法人证件有效期开始时间
        private String legalPerCardValid;//法人证件号码有效期
        private String storePicDoorHead;//公司门头照
        private String storePicPersonDoorHead;//个人站店照

        public String getPromotionFlag() {
            return promotionFlag;
        }

        public void setPromotionFlag(String promotionFlag) {
            this.promotionFlag = promotionFlag;
        }

        /**
         * Starts as an empty string, unlike the other fields here, which start null.
         */
        private String promotionFlag = "";//代理人标识

        private String storePicCash;//收银台照片
        private String storePicInside;//店内照


        /**
         * True only when both ID picture fields hold non-empty text. TextUtils.isEmpty counts both
         * null and "" as empty, so a filled front with a null back gives false, and so does a
         * filled back with a "" front.
         */
        public boolean isIdcardOcr() {
            return !TextUtils.isEmpty(legalPerPosPic)
                    && !TextUtils.isEmpty(legalPerNatPic);
        }

        public String getBusiLicenseValidBegin() {
            return busiLicenseValidBegin;
        }

        public void setBusiLicenseValidBegin(String busiLicenseValidBegin) {
            this.busiLicenseValidBegin = busiLicenseValidBegin;
        }

        public String getLegalPerCardValidBegin() {
            return legalPerCardValidBegin;
        }

        public void setLegalPerCardValidBegin(String legalPerCardValidBegin) {
            this.legalPerCardValidBegin = legalPerCardValidBegin;
        }

        public String getMccDescription() {
            return mccDescription;
        }

        public void setMccDescription(String mccDescription) {
            this.mccDescription = mccDescription;
        }

        public String getBusiLicenseName() {
            return busiLicenseName;
        }

        public void setBusiLicenseName(String busiLicenseName) {
            this.busiLicenseName = busiLicenseName;
        }

        public String getBusiLicensePic() {
            return busiLicensePic;
        }

        public void setBusiLicensePic(String busiLicensePic) {
            this.busiLicensePic = busiLicensePic;
        }

        public String getBusiLicenseNo() {
            return busiLicenseNo;
        }

        public void setBusiLicenseNo(String busiLicenseNo) {
            this.busiLicenseNo = busiLicenseNo;
        }

        public String getBusiLicenseValid() {
            return busiLicenseValid;
        }

        public void setBusiLicenseValid(String busiLicenseValid) {
            this.busiLicenseValid = busiLicenseValid;
        }

        public String getMccSmallCode() {
            return mccSmallCode;
        }

        public void setMccSmallCode(String mccSmallCode) {
            this.mccSmallCode = mccSmallCode;
        }

        public String getMccSmallDescription() {
            return mccSmallDescription;
        }

        public void setMccSmallDescription(String mccSmallDescription) {
            this.mccSmallDescription = mccSmallDescription;
        }

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public String getOperateSellectAddr() {
            return operateSellectAddr;
        }

        public void setOperateSellectAddr(String operateSellectAddr) {
            this.operateSellectAddr = operateSellectAddr;
        }

        public String getOperateSellectAddrCode() {
            return operateSellectAddrCode;
        }

        public void setOperateSellectAddrCode(String operateSellectAddrCode) {
            this.operateSellectAddrCode = operateSellectAddrCode;
        }

        public String getOperateInputAddress() {
            return operateInputAddress;
        }

        public void setOperateInputAddress(String operateInputAddress) {
            this.operateInputAddress = operateInputAddress;
        }

        public String getLegalPerPosPic() {
            return legalPerPosPic;
        }

        public void setLegalPerPosPic(String legalPerPosPic) {
            this.legalPerPosPic = legalPerPosPic;
        }

        public String getLegalPerNatPic() {
            return legalPerNatPic;
        }

        public void setLegalPerNatPic(String legalPerNatPic) {
            this.legalPerNatPic = legalPerNatPic;
        }

        public String getLegalPerName() {
            return legalPerName;
        }

        public void setLegalPerName(String legalPerName) {
            this.legalPerName = legalPerName;
        }

        public String getLegalPerMobile() {
            return legalPerMobile;
        }

        public void setLegalPerMobile(String legalPerMobile) {
            this.legalPerMobile = legalPerMobile;
        }

        public String getLegalPerCardNo() {
            return legalPerCardNo;
        }

        public void setLegalPerCardNo(String legalPerCardNo) {
            this.legalPerCardNo = legalPerCardNo;
        }

        public String getLegalPerCardValid() {
            return legalPerCardValid;
        }

        public void setLegalPerCardValid(String legalPerCardValid) {
            this.legalPerCardValid = legalPerCardValid;
        }

        public String getStorePicDoorHead() {
            return storePicDoorHead;
        }

        public void setStorePicDoorHead(String storePicDoorHead) {
            this.storePicDoorHead = storePicDoorHead;
        }

        public String getStorePicPersonDoorHead() {
            return storePicPersonDoorHead;
        }

        public void setStorePicPersonDoorHead(String storePicPersonDoorHead) {
            this.storePicPersonDoorHead = storePicPersonDoorHead;
        }

        public String getStorePicCash() {
            return storePicCash;
        }

        public void setStorePicCash(String storePicCash) {
            this.storePicCash = storePicCash;
        }

        public String getStorePicInside() {
            return storePicInside;
        }

        public void setStorePicInside(String storePicInside) {
            this.storePicInside = storePicInside;
        }
    }


    /**
     * Detail object for businType "1". It has the same fields as TwoSelfEmployed plus
     * specialMerAgreementPhotos. Its fields are split across three declaration blocks, which Java
     * treats the same as one block.
     */
    public class TwoLimited implements Serializable {
        private String busiLicensePic;//营业执照原件
        private String busiLicenseName;//营业执照名称
        private String busiLicenseNo;//营业执照编号
        private String busiLicenseValidBegin;//营业执照有效期开始
        private String busiLicenseValid;//营业执照有效期
        private String mccDescription;//行业
        private String mccCode;//行业code
        private String mccSmallDescription;//小行业
        private String mccSmallCode;//小行业code
        private String operateSellectAddr;//经营地址选择
        private String operateSellectAddrCode;//经营地址code
        private String operateInputAddress;//经营地址
        private String specialMerAgreementPhotos;// 非笔商户特约扣费协议照片

        /**
         * Same rule as in the other detail classes: both legalPerPosPic and legalPerNatPic must be
         * non-null and non-empty for true. The fields it reads are declared further down.
         */
        public boolean isIdcardOcr() {
            return !TextUtils.isEmpty(legalPerPosPic)
                    && !TextUtils.isEmpty(legalPerNatPic);
        }

        public String getBusiLicenseValidBegin() {
            return busiLicenseValidBegin;
        }

        public void setBusiLicenseValidBegin(String busiLicenseValidBegin) {
            this.busiLicenseValidBegin = busiLicenseValidBegin;
        }

        public String getLegalPerCardValidBegin() {
            return legalPerCardValidBegin;
        }

        public void setLegalPerCardValidBegin(String legalPerCardValidBegin) {
            this.legalPerCardValidBegin = legalPerCardValidBegin;
        }

        public String getBusiLicensePic() {
            return busiLicensePic;
        }

        public void setBusiLicensePic(String busiLicensePic) {
            this.busiLicensePic = busiLicensePic;
        }

        public String getBusiLicenseName() {
            return busiLicenseName;
        }

        public void setBusiLicenseName(String busiLicenseName) {
            this.busiLicenseName = busiLicenseName;
        }

        public String getBusiLicenseNo() {
            return busiLicenseNo;
        }

        public void setBusiLicenseNo(String busiLicenseNo) {
            this.busiLicenseNo = busiLicenseNo;
        }

        public String getMccDescription() {
            return mccDescription;
        }

        public void setMccDescription(String mccDescription) {
            this.mccDescription = mccDescription;
        }

        public String getBusiLicenseValid() {
            return busiLicenseValid;
        }

        public void setBusiLicenseValid(String busiLicenseValid) {
            this.busiLicenseValid = busiLicenseValid;
        }

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public String getMccSmallCode() {
            return mccSmallCode;
        }

        public void setMccSmallCode(String mccSmallCode) {
            this.mccSmallCode = mccSmallCode;
        }

        public String getMccSmallDescription() {
            return mccSmallDescription;
        }

        public void setMccSmallDescription(String mccSmallDescription) {
            this.mccSmallDescription = mccSmallDescription;
        }

        public String getOperateSellectAddr() {
            return operateSellectAddr;
        }

        public void setOperateSellectAddr(String operateSellectAddr) {
            this.operateSellectAddr = operateSellectAddr;
        }

        public String getOperateSellectAddrCode() {
            return operateSellectAddrCode;
        }

        public void setOperateSellectAddrCode(String operateSellectAddrCode) {
            this.operateSellectAddrCode = operateSellectAddrCode;
        }

        public String getOperateInputAddress() {
            return operateInputAddress;
        }

        public void setOperateInputAddress(String operateInputAddress) {
            this.operateInputAddress = operateInputAddress;
        }

        /**
         * These fields are declared below the accessors that use them. That works in Java, and
         * only the promotionFlag initializer runs at construction.
         */
        private String legalPerPosPic;//身份证地址
        private String legalPerNatPic;//国徽面
        private String legalPerName;//法人姓名
        private String legalPerMobile;//法人电话
        private String legalPerCardNo;//法人证件
        private String legalPerCardValidBegin;//法人证件有效期开始时间
        private String legalPerCardValid;//法人证件有效期
        private String storePicDoorHead;//公司门头照
        private String storePicPersonDoorHead;//个人站店照

        public String getPromotionFlag() {
            return promotionFlag;
        }

        public void setPromotionFlag(String promotionFlag) {
            this.promotionFlag = promotionFlag;
        }

        /**
         * Starts as an empty string, so getPromotionFlag returns "" rather than null on a fresh
         * object.
         */
        private String promotionFlag = "";//代理人标识

        public String getLegalPerPosPic() {
            return legalPerPosPic;
        }

        public void setLegalPerPosPic(String legalPerPosPic) {
            this.legalPerPosPic = legalPerPosPic;
        }

        public String getLegalPerNatPic() {
            return legalPerNatPic;
        }

        public void setLegalPerNatPic(String legalPerNatPic) {
            this.legalPerNatPic = legalPerNatPic;
        }

        public String getLegalPerName() {
            return legalPerName;
        }

        public void setLegalPerName(String legalPerName) {
            this.legalPerName = legalPerName;
        }

        public String getLegalPerMobile() {
            return legalPerMobile;
        }

        public void setLegalPerMobile(String legalPerMobile) {
            this.legalPerMobile = legalPerMobile;
        }

        public String getLegalPerCardNo() {
            return legalPerCardNo;
        }

        public void setLegalPerCardNo(String legalPerCardNo) {
            this.legalPerCardNo = legalPerCardNo;
        }

        public String getLegalPerCardValid() {
            return legalPerCardValid;
        }

        public void setLegalPerCardValid(String legalPerCardValid) {
            this.legalPerCardValid = legalPerCardValid;
        }

        public String getStorePicDoorHead() {
            return storePicDoorHead;
        }

        public void setStorePicDoorHead(String storePicDoorHead) {
            this.storePicDoorHead = storePicDoorHead;
        }

        public String getStorePicPersonDoorHead() {
            return storePicPersonDoorHead;
        }

        public void setStorePicPersonDoorHead(String storePicPersonDoorHead) {
            this.storePicPersonDoorHead = storePicPersonDoorHead;
        }

        public String getStorePicCash() {
            return storePicCash;
        }

        public void setStorePicCash(String storePicCash) {
            this.storePicCash = storePicCash;
        }

        public String getStorePicInside() {
            return storePicInside;
        }

        public void setStorePicInside(String storePicInside) {
            this.storePicInside = storePicInside;
        }

        private String storePicCash;//收银台照片
        private String storePicInside;//店内照

        /**
         * Only this detail class carries this field. Code that switches on businType must read it
         * from TwoLimited alone.
         */
        public String getSpecialMerAgreementPhotos() {
            return specialMerAgreementPhotos;
        }

        public void setSpecialMerAgreementPhotos(String specialMerAgreementPhotos) {
            this.specialMerAgreementPhotos = specialMerAgreementPhotos;
        }
    }

    /**
     * Detail object for businType "2". It has no business-licence fields but adds legalPerHead and
     * legalPerInhand. ThreeBillingPrivate.getAccountName reads legalPerName from it, while
     * ThreeBillingRight.getAccountName has no branch for it.
     */
    public class TwoMicroBusi implements Serializable {
        private String mccDescription;//行业
        private String mccCode;//行业code
        private String mccSmallDescription;//小行业
        private String mccSmallCode;//小行业code
        private String operateSellectAddr;//经营地址选择
        private String operateSellectAddrCode;//经营地址code
        private String operateInputAddress;//经营地址
        private String legalPerPosPic;//身份证地址
        private String legalPerNatPic;//国徽面
        private String legalPerName;//法人姓名
        private String legalPerMobile;//法人电话
        private String legalPerCardNo;//法人证件
        private String legalPerCardValid;//法人证件有效期
        private String legalPerCardValidBegin;//法人证件开始时间
        private String legalPerHead;//法人持身份证合照
        private String legalPerInhand;//法人手持身份证国徽面
        private String storePicDoorHead;//个人门头照
        private String storePicPersonDoorHead;//商户站在门头的照片
        private String storePicCash;//收银台照片
        private String storePicInside;//店内照

        /**
         * Returns true only when both legalPerPosPic and legalPerNatPic are non-empty. The two
         * extra hand-held photo fields play no part in the result.
         */
        public boolean isIdcardOcr() {
            return !TextUtils.isEmpty(legalPerPosPic)
                    && !TextUtils.isEmpty(legalPerNatPic);
        }

        public String getLegalPerCardValidBegin() {
            return legalPerCardValidBegin;
        }

        public void setLegalPerCardValidBegin(String legalPerCardValidBegin) {
            this.legalPerCardValidBegin = legalPerCardValidBegin;
        }

        public String getPromotionFlag() {
            return promotionFlag;
        }

        public void setPromotionFlag(String promotionFlag) {
            this.promotionFlag = promotionFlag;
        }

        /**
         * Defaults to "" like the promotion flag in the other two detail classes.
         */
        private String promotionFlag = "";//代理人标识

        public String getLegalPerPosPic() {
            return legalPerPosPic;
        }

        public void setLegalPerPosPic(String legalPerPosPic) {
            this.legalPerPosPic = legalPerPosPic;
        }

        public String getLegalPerNatPic() {
            return legalPerNatPic;
        }

        public void setLegalPerNatPic(String legalPerNatPic) {
            this.legalPerNatPic = legalPerNatPic;
        }

        public String getLegalPerName() {
            return legalPerName;
        }

        public void setLegalPerName(String legalPerName) {
            this.legalPerName = legalPerName;
        }

        public String getLegalPerMobile() {
            return legalPerMobile;
        }

        public void setLegalPerMobile(String legalPerMobile) {
            this.legalPerMobile = legalPerMobile;
        }

        public String getLegalPerCardNo() {
            return legalPerCardNo;
        }

        public void setLegalPerCardNo(String legalPerCardNo) {
            this.legalPerCardNo = legalPerCardNo;
        }

        public String getLegalPerCardValid() {
            return legalPerCardValid;
        }

        public void setLegalPerCardValid(String legalPerCardValid) {
            this.legalPerCardValid = legalPerCardValid;
        }

        public String getLegalPerHead() {
            return legalPerHead;
        }

        public void setLegalPerHead(String legalPerHead) {
            this.legalPerHead = legalPerHead;
        }

        public String getLegalPerInhand() {
            return legalPerInhand;
        }

        public void setLegalPerInhand(String legalPerInhand) {
            this.legalPerInhand = legalPerInhand;
        }

        public String getMccSmallCode() {
            return mccSmallCode;
        }

        public void setMccSmallCode(String mccSmallCode) {
            this.mccSmallCode = mccSmallCode;
        }

        public String getMccSmallDescription() {
            return mccSmallDescription;
        }

        public void setMccSmallDescription(String mccSmallDescription) {
            this.mccSmallDescription = mccSmallDescription;
        }

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public String getMccDescription() {
            return mccDescription;
        }

        public void setMccDescription(String mccDescription) {
            this.mccDescription = mccDescription;
        }

        public String getOperateSellectAddr() {
            return operateSellectAddr;
        }

        public void setOperateSellectAddr(String operateSellectAddr) {
            this.operateSellectAddr = operateSellectAddr;
        }

        public String getOperateSellectAddrCode() {
            return operateSellectAddrCode;
        }

        public void setOperateSellectAddrCode(String operateSellectAddrCode) {
            this.operateSellectAddrCode = operateSellectAddrCode;
        }

        public String getOperateInputAddress() {
            return operateInputAddress;
        }

        public void setOperateInputAddress(String operateInputAddress) {
            this.operateInputAddress = operateInputAddress;
        }

        public String getStorePicPersonDoorHead() {
            return storePicPersonDoorHead;
        }

        public void setStorePicPersonDoorHead(String storePicPersonDoorHead) {
            this.storePicPersonDoorHead = storePicPersonDoorHead;
        }

        public String getStorePicDoorHead() {
            return storePicDoorHead;
        }

        public void setStorePicDoorHead(String storePicDoorHead) {
            this.storePicDoorHead = storePicDoorHead;
        }

        public String getStorePicCash() {
            return storePicCash;
        }

        public void setStorePicCash(String storePicCash) {
            this.storePicCash = storePicCash;
        }

        public String getStorePicInside() {
            return storePicInside;
        }

        public void setStorePicInside(String storePicInside) {
            this.storePicInside = storePicInside;
        }
    }


    /**
     * Settlement object whose account-holder identity comes from its own person fields, not from a
     * detail object. Unlike the other two settlement classes, it has no accountName and no
     * getAccountName, and it adds a person ID, a bank card picture and liquidationAuthorization.
     */
    public class ThreeBillingUnincor implements Serializable {
        private String personPicPos;//身份证正面
        private String personPicNag;//身份证反面
        private String personPicInhand;//手持身份证
        private String personName;//姓名
        private String personMobille;//手机号
        private String personCardNo;//身份证号
        private String personValidBegin;//有效期开始时间
        private String personValid;//有效期
        private String bankcardPic;//储蓄卡正面照片
        /**
         * Public fields that also have getters and setters. Writes through either path land in the
         * same field, so there is no second copy to keep in sync.
         */
        public String bankCode;
        public String bankBranchCode;

        public String getPersonValidBegin() {
            return personValidBegin;
        }

        public void setPersonValidBegin(String personValidBegin) {
            this.personValidBegin = personValidBegin;
        }

        public String getPersonPicPos() {
            return personPicPos;
        }

        public void setPersonPicPos(String personPicPos) {
            this.personPicPos = personPicPos;
        }

        public String getPersonPicNag() {
            return personPicNag;
        }

        public void setPersonPicNag(String personPicNag) {
            this.personPicNag = personPicNag;
        }

        public String getPersonPicInhand() {
            return personPicInhand;
        }

        public void setPersonPicInhand(String personPicInhand) {
            this.personPicInhand = personPicInhand;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonMobille() {
            return personMobille;
        }

        public void setPersonMobille(String personMobille) {
            this.personMobille = personMobille;
        }

        public String getPersonCardNo() {
            return personCardNo;
        }

        public String getBankBranchCode() {
            return bankBranchCode;
        }

        public void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public String getBankNameCode() {
            return bankNameCode;
        }

        public void setBankNameCode(String bankNameCode) {
            this.bankNameCode = bankNameCode;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        /**
         * Declared after its accessors. It holds whatever setBankNameCode or a direct write
         * stored, and starts null.
         */
        public String bankNameCode;

        public void setPersonCardNo(String personCardNo) {
            this.personCardNo = personCardNo;
        }

        public String getPersonValid() {
            return personValid;
        }

        public void setPersonValid(String personValid) {
            this.personValid = personValid;
        }

        public String getBankcardPic() {
            return bankcardPic;
        }

        public void setBankcardPic(String bankcardPic) {
            this.bankcardPic = bankcardPic;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        /**
         * Public like the other bank fields, so direct assignment skips the setter with the same
         * effect.
         */
        public String bankcardNo;//储蓄卡卡号

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String bankName;
        public String bankBranch;
        private String liquidationAuthorization;//清算授权书

        public String getOperateSellectAddr() {
            return operateSellectAddr;
        }

        public void setOperateSellectAddr(String operateSellectAddr) {
            this.operateSellectAddr = operateSellectAddr;
        }

        public String getOperateSellectAddrCode() {
            return operateSellectAddrCode;
        }

        public void setOperateSellectAddrCode(String operateSellectAddrCode) {
            this.operateSellectAddrCode = operateSellectAddrCode;
        }

        private String operateSellectAddr;
        private String operateSellectAddrCode;

        /**
         * Checks personPicPos and personPicNag rather than legalPer fields. Both must be non-null
         * and non-empty for true.
         */
        public boolean isIdcardOcr() {
            return !TextUtils.isEmpty(personPicPos)
                    && !TextUtils.isEmpty(personPicNag);
        }

        public String getLiquidationAuthorization() {
            return liquidationAuthorization;
        }

        public void setLiquidationAuthorization(String liquidationAuthorization) {
            this.liquidationAuthorization = liquidationAuthorization;
        }
    }


    //对私
    public class ThreeBillingPrivate implements Serializable {
        /**
         * ThreeBillingPrivate, which starts here, holds bank codes, card data and an address. Its
         * account name is derived from the legal person of whichever detail object businType
         * selects.
         */
        private String operateSellectAddr;
        private String operateSellectAddrCode;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankBranchCode() {
            return bankBranchCode;
        }

        public void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public String getBankNameCode() {
            return bankNameCode;
        }

        public void setBankNameCode(String bankNameCode) {
            this.bankNameCode = bankNameCode;
        }

        /**
         * Public bank fields with matching getters and setters. Both paths read and write these
         * same fields.
         */
        public String bankCode;
        public String bankBranchCode;
        public String bankNameCode;

        public String getBankcardPic() {
            return bankcardPic;
        }

        public void setBankcardPic(String bankcardPic) {
            this.bankcardPic = bankcardPic;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public String bankcardPic;
        public String bankcardNo;

        /**
         * Picks the name by businType on the given entity: "0" uses TwoSelfEmployed.legalPerName,
         * "1" uses TwoLimited, and "2" uses TwoMicroBusi. The chosen value, even null, overwrites
         * the stored accountName, so businType "1" with legal name X returns X and keeps X. Any
         * other businType returns the stored value unchanged. Its typed getters may create an
         * empty detail object on that entity.
         */
        public String getAccountName(MerEnterNetWorkEntity entity) {
            if (TextUtils.equals(entity.getBusinType(), "0")) {
                accountName = entity.getTwoSelfEmployed2().getLegalPerName();
            } else if (TextUtils.equals(entity.getBusinType(), "1")) {
                accountName = entity.getTwoLimited2().getLegalPerName();
            } else if (TextUtils.equals(entity.getBusinType(), "2")) {
                accountName = entity.getTwoMicroBusi2().getLegalPerName();
            }

            return accountName;
        }

        /**
         * A value set here survives only until getAccountName is called with businType "0", "1" or
         * "2", which replaces it.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        /**
         * Cache and fallback for getAccountName. It starts null, so it is returned as null when
         * businType matches no branch and nothing was set.
         */
        private String accountName;//账户名称

        public String bankName;
        public String bankBranch;

        public String getOperateSellectAddr() {
            return operateSellectAddr;
        }

        public void setOperateSellectAddr(String operateSellectAddr) {
            this.operateSellectAddr = operateSellectAddr;
        }

        public String getOperateSellectAddrCode() {
            return operateSellectAddrCode;
        }

        public void setOperateSellectAddrCode(String operateSellectAddrCode) {
            this.operateSellectAddrCode = operateSellectAddrCode;
        }
    }

    /**
     * Settlement object that adds accountOpeningPhoto. Its account name comes from the business
     * licence name rather than from a person's name.
     */
    public class ThreeBillingRight implements Serializable {
        private String accountOpeningPhoto;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankNameCode() {
            return bankNameCode;
        }

        public void setBankNameCode(String bankNameCode) {
            this.bankNameCode = bankNameCode;
        }

        public String getBankBranchCode() {
            return bankBranchCode;
        }

        public void setBankBranchCode(String bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public String bankCode;
        public String bankNameCode;
        public String bankBranchCode;

        public String getAccountOpeningPhoto() {
            return accountOpeningPhoto;
        }

        public void setAccountOpeningPhoto(String accountOpeningPhoto) {
            this.accountOpeningPhoto = accountOpeningPhoto;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public String bankcardNo;

        /**
         * For businType "0" it uses TwoSelfEmployed.busiLicenseName, and for "1" it uses
         * TwoLimited.busiLicenseName. Either result is stored in accountName before being
         * returned. Any other value, including "2", returns the stored accountName untouched. The
         * typed getter may create an empty detail object on the given entity.
         */
        public String getAccountName(MerEnterNetWorkEntity entity) {
            if (TextUtils.equals(entity.getBusinType(), "0")) {
                accountName = entity.getTwoSelfEmployed2().getBusiLicenseName();
            } else if (TextUtils.equals(entity.getBusinType(), "1")) {
                accountName = entity.getTwoLimited2().getBusiLicenseName();
            }
            return accountName;


        }

        /**
         * Keeps the name until getAccountName runs with businType "0" or "1", which overwrites it.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        /**
         * Starts null. It is both the fallback and the place where getAccountName stores its last
         * result.
         */
        private String accountName;
        public String bankName;
        public String bankBranch;

        public String getOperateSellectAddr() {
            return operateSellectAddr;
        }

        public void setOperateSellectAddr(String operateSellectAddr) {
            this.operateSellectAddr = operateSellectAddr;
        }

        public String getOperateSellectAddrCode() {
            return operateSellectAddrCode;
        }

        public void setOperateSellectAddrCode(String operateSellectAddrCode) {
            this.operateSellectAddrCode = operateSellectAddrCode;
        }

        /**
         * Plain address holders, the same pair as in the other two settlement classes. Each
         * settlement object keeps its own copy.
         */
        private String operateSellectAddr;
        private String operateSellectAddrCode;
    }
}
