/*
 * Collects the merchant, licence, legal-person, settlement-account, device and photo fields held
 * in a MerEnterNetWorkEntity and submits them in one getMerchantCommit call on
 * MerchantsEnterService. The business-type code picks which sub-entity supplies the first group of
 * fields, and the account-type code picks which sub-entity supplies the bank fields. Photo paths
 * and devices are gathered into CrfList and TermList entries, which are turned into JSON strings
 * and sent as two of the many positional arguments. getRedirect forwards a URL to the same
 * service. onDestroy clears the injected fields after the base class is torn down.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MerNetworkAgreenmentContract;
import com.melridor.worthplatform.mvp.model.api.service.MerchantsEnterService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;

import io.reactivex.Observable;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商户入网协议
 */


@ActivityScope
public class MerNetworkAgreementModel extends BaseModel implements MerNetworkAgreenmentContract.Model {
    /**
     * Set by field injection after construction, so it is null inside the constructor.
     * commitMerInfo builds its own Gson instances rather than using this one.
     */
    @Inject
    Gson mGson;
    /**
     * Injected the same way as mGson and also set to null by onDestroy.
     */
    @Inject
    Application mApplication;

    /**
     * The repository manager passed to the base class supplies the mRepositoryManager used by
     * commitMerInfo and getRedirect.
     */
    @Inject
    public MerNetworkAgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base class first, then drops the injected references, so neither field may be used
     * after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds the request in four stages: business fields, settlement account fields, machine-owner
     * and device fields, then the photo list. The stages must run in this order because each one
     * appends to crfList, and the last entry is the type "12" path taken from the photo argument.
     * The returned Observable comes from the service call and is not subscribed here.
     */
    @Override
    public Observable<BaseJson> commitMerInfo(MerEnterNetWorkEntity merEnterNetWorkEntity, String photo) {
        // Each entry pairs a numeric photo-type string with a path. Entries are added in the order
        // the branches run, and that order carries over into the JSON.
        List<CrfList> crfList = new ArrayList<>();
        // One entry for each device in getFourDevices, in list order.
        List<TermList> termList = new ArrayList<>();

        //商家必填信息
        String merAbbreviation = merEnterNetWorkEntity.getMerAbbreviation();       //商家简称
        String merContact = merEnterNetWorkEntity.getMerContact();                 //商家联系人
        String merContactMobile = merEnterNetWorkEntity.getMerContactMobile();     //商家联系人手机号
        // Read directly and trimmed at the end, so it must be non-null. The same holds for
        // merAbbreviation, merContact, merContactMobile and loginName.
        String merTrace = merEnterNetWorkEntity.getMerTrace();                     //商户的唯一标识
        String loginName = merEnterNetWorkEntity.getLoginName();                    //登录名
        // Unlike most fields, this one is guarded: an empty or null value is replaced by "" just
        // before the call.
        String settleType = merEnterNetWorkEntity.getSettleType();                 //结算类型

        //1.基本信息(必填)
        String businType = merEnterNetWorkEntity.getBusinType();                   // 营业执照类型
        // Default account type code. Only the accountType "2" branch leaves it as "01". "0" sets
        // it to "10", "1" sets it to "00", and any other value clears it to "".
        String accountTypeCode = "01";
        // Filled only inside a business-type branch, so it stays "" when businType is not "0", "1"
        // or "2".
        String promotoinFlag = "";                                                 //推广标识
        String busiLicenseName = "";                                               //商家营业执照名称
        String busiLicenseNo = "";                                                 //商家营业执照号
        String busiLicenseValidBegin = "";                                         //商家营业执照有效开始日期
        String busiLicenseValidEnd = "";                                           //商家营业执照有效结束日期
        String mccCode = "";                                                       //商家经营类目编号
        String mccDescription = "";                                                //商家经营类目名称
        String mccSmallCode = "";                                                  //商家经营小类类目编号
        String mccSmallDescription = "";                                           //商家经营小类类目名称
        String operateSellectAddrCode = "";                                        //商家经营地址区编号
        String operateSellectAddr = "";                                            //商家经营地址（逗号分隔）
        String operateSellectAddrArea = "";                                        //商家经营地址第1段
        String operateSellectAddrProvince = "";                                    //商家经营地址第2段
        String operateInputAddress = "";                                           //商家经营具体地址
        String businessTypeCode = "";                                              //营业执照类型
        String legalPerName = "";                                                  //商家法人姓名
        String legalPerCardNo = "";                                                //商家法人证件号
        String legalPerMobile = "";                                                //商家法人联系手机号
        String legalPerCardValidBegin = "";                                        //法人身份证开始日期
        String legalPerCardValidEnd = "";                                          //法人身份证结束日期

        // businType "0", "1" and "2" map to business type codes "00", "01" and "02". For any other
        // value no branch runs, every field below keeps "", and crfList receives only account and
        // type "12" entries.
        if (TextUtils.equals(businType, "0")) {
            //个体经营
            promotoinFlag = merEnterNetWorkEntity.getTwoSelfEmployed2().getPromotionFlag();
            businessTypeCode = "00";

            // Photo type "2" is added without checking its path, so an empty or null path still
            // produces an entry.
            crfList.add(new CrfList("2", merEnterNetWorkEntity.getTwoSelfEmployed2().getBusiLicensePic()));  //营业执照照片


            busiLicenseName = merEnterNetWorkEntity.getTwoSelfEmployed2().getBusiLicenseName();
            busiLicenseNo = merEnterNetWorkEntity.getTwoSelfEmployed2().getBusiLicenseNo();

            // Both date getters must return non-null. Removing hyphens turns a value in yyyy-MM-dd
            // form into yyyyMMdd.
            busiLicenseValidBegin = merEnterNetWorkEntity.getTwoSelfEmployed2().getBusiLicenseValidBegin().replace("-", "");
            busiLicenseValidEnd = merEnterNetWorkEntity.getTwoSelfEmployed2().getBusiLicenseValid().replace("-", "");

            mccDescription = merEnterNetWorkEntity.getTwoSelfEmployed2().getMccDescription();
            mccCode = merEnterNetWorkEntity.getTwoSelfEmployed2().getMccCode();
            mccSmallDescription = merEnterNetWorkEntity.getTwoSelfEmployed2().getMccSmallDescription();
            mccSmallCode = merEnterNetWorkEntity.getTwoSelfEmployed2().getMccSmallCode();

            operateSellectAddrCode = merEnterNetWorkEntity.getTwoSelfEmployed2().getOperateSellectAddrCode();
            operateSellectAddr = merEnterNetWorkEntity.getTwoSelfEmployed2().getOperateSellectAddr();

            // Splits the same comma-separated address twice. For "A,B,C", segment 0 gives "A" and
            // segment 1 gives "B". An address without a comma throws at the second call.
            operateSellectAddrArea = getAddresIndex(0, merEnterNetWorkEntity.getTwoSelfEmployed2().getOperateSellectAddr());     //第1段
            operateSellectAddrProvince = getAddresIndex(1, merEnterNetWorkEntity.getTwoSelfEmployed2().getOperateSellectAddr()); //第2段
            operateInputAddress = merEnterNetWorkEntity.getTwoSelfEmployed2().getOperateInputAddress();
            legalPerName = merEnterNetWorkEntity.getTwoSelfEmployed2().getLegalPerName();
            legalPerCardNo = merEnterNetWorkEntity.getTwoSelfEmployed2().getLegalPerCardNo();
            legalPerMobile = merEnterNetWorkEntity.getTwoSelfEmployed2().getLegalPerMobile();
            legalPerCardValidBegin = merEnterNetWorkEntity.getTwoSelfEmployed2().getLegalPerCardValidBegin().replace("-", "");
            legalPerCardValidEnd = merEnterNetWorkEntity.getTwoSelfEmployed2().getLegalPerCardValid().replace("-", "");

            // Interior (1), cashier (13) and sign (10) photos are added in a fixed order, even
            // when a path is empty.
            crfList.add(new CrfList("1", merEnterNetWorkEntity.getTwoSelfEmployed2().getStorePicInside()));        //门店内景照片
            crfList.add(new CrfList("13", merEnterNetWorkEntity.getTwoSelfEmployed2().getStorePicCash()));         //收银台图片
            crfList.add(new CrfList("10", merEnterNetWorkEntity.getTwoSelfEmployed2().getStorePicDoorHead()));     //门店招牌照片

            crfList.add(new CrfList("3", merEnterNetWorkEntity.getTwoSelfEmployed2().getLegalPerPosPic()));         //法人证件正面照片
            crfList.add(new CrfList("4", merEnterNetWorkEntity.getTwoSelfEmployed2().getLegalPerNatPic()));         //法人证件反面照片
            // Type "18" is the only photo in this branch that is skipped when its path is empty or
            // null.
            if (merEnterNetWorkEntity.getTwoSelfEmployed2() != null && !TextUtils.isEmpty(merEnterNetWorkEntity.getTwoSelfEmployed2().getStorePicPersonDoorHead())) {
                crfList.add(new CrfList("18", merEnterNetWorkEntity.getTwoSelfEmployed2().getStorePicPersonDoorHead()));        //人与招牌照片
            }

        } else if (TextUtils.equals(businType, "1")) {
            //有限公司
            promotoinFlag = merEnterNetWorkEntity.getTwoLimited2().getPromotionFlag();
            // Limited-company branch. It reads the same fields as branch "0", but from
            // getTwoLimited2.
            businessTypeCode = "01";

            crfList.add(new CrfList("2", merEnterNetWorkEntity.getTwoLimited2().getBusiLicensePic()));                 //营业执照照片
            busiLicenseName = merEnterNetWorkEntity.getTwoLimited2().getBusiLicenseName();
            busiLicenseNo = merEnterNetWorkEntity.getTwoLimited2().getBusiLicenseNo();
            busiLicenseValidBegin = merEnterNetWorkEntity.getTwoLimited2().getBusiLicenseValidBegin().replace("-", "");
            busiLicenseValidEnd = merEnterNetWorkEntity.getTwoLimited2().getBusiLicenseValid().replace("-", "");


            mccDescription = merEnterNetWorkEntity.getTwoLimited2().getMccDescription();
            mccCode = merEnterNetWorkEntity.getTwoLimited2().getMccCode();
            mccSmallDescription = merEnterNetWorkEntity.getTwoLimited2().getMccSmallDescription();
            mccSmallCode = merEnterNetWorkEntity.getTwoLimited2().getMccSmallCode();

            operateSellectAddrCode = merEnterNetWorkEntity.getTwoLimited2().getOperateSellectAddrCode();
            operateSellectAddr = merEnterNetWorkEntity.getTwoLimited2().getOperateSellectAddr();


            operateSellectAddrArea = getAddresIndex(0, merEnterNetWorkEntity.getTwoLimited2().getOperateSellectAddr());     //第1段
            operateSellectAddrProvince = getAddresIndex(1, merEnterNetWorkEntity.getTwoLimited2().getOperateSellectAddr()); //第2段

            operateInputAddress = merEnterNetWorkEntity.getTwoLimited2().getOperateInputAddress();
            legalPerName = merEnterNetWorkEntity.getTwoLimited2().getLegalPerName();
            legalPerCardNo = merEnterNetWorkEntity.getTwoLimited2().getLegalPerCardNo();
            legalPerMobile = merEnterNetWorkEntity.getTwoLimited2().getLegalPerMobile();
            legalPerCardValidBegin = merEnterNetWorkEntity.getTwoLimited2().getLegalPerCardValidBegin().replace("-", "");
            legalPerCardValidEnd = merEnterNetWorkEntity.getTwoLimited2().getLegalPerCardValid().replace("-", "");

            crfList.add(new CrfList("1", merEnterNetWorkEntity.getTwoLimited2().getStorePicInside()));                        //门店内景照片
            crfList.add(new CrfList("13", merEnterNetWorkEntity.getTwoLimited2().getStorePicCash()));                        //收银台图片
            crfList.add(new CrfList("10", merEnterNetWorkEntity.getTwoLimited2().getStorePicDoorHead()));                     //门店招牌照片

            // Type "19" is optional and appears only in this branch. It is inserted between the
            // store photos and the legal-person photos, so their JSON order differs from branch
            // "0".
            if (merEnterNetWorkEntity.getTwoLimited2() != null && !TextUtils.isEmpty(merEnterNetWorkEntity.getTwoLimited2().getSpecialMerAgreementPhotos())) {
                crfList.add(new CrfList("19", merEnterNetWorkEntity.getTwoLimited2().getSpecialMerAgreementPhotos()));        //特约商户协议照
            }
            crfList.add(new CrfList("3", merEnterNetWorkEntity.getTwoLimited2().getLegalPerPosPic()));                        //法人证件正面照片
            crfList.add(new CrfList("4", merEnterNetWorkEntity.getTwoLimited2().getLegalPerNatPic()));                        //法人证件反面照片

            if (merEnterNetWorkEntity.getTwoLimited2() != null && !TextUtils.isEmpty(merEnterNetWorkEntity.getTwoLimited2().getStorePicPersonDoorHead())) {
                crfList.add(new CrfList("18", merEnterNetWorkEntity.getTwoLimited2().getStorePicPersonDoorHead()));           //人与招牌照片
            }
        } else if (TextUtils.equals(businType, "2")) {
            //小微企业
            promotoinFlag = merEnterNetWorkEntity.getTwoMicroBusi2().getPromotionFlag();
            // Micro-business branch. It reads no licence name, number, dates or licence photo, so
            // those fields stay "" and no type "2" entry is added.
            businessTypeCode = "02";

            mccDescription = merEnterNetWorkEntity.getTwoMicroBusi2().getMccDescription();
            mccCode = merEnterNetWorkEntity.getTwoMicroBusi2().getMccCode();
            mccSmallCode = merEnterNetWorkEntity.getTwoMicroBusi2().getMccSmallCode();
            mccSmallDescription = merEnterNetWorkEntity.getTwoMicroBusi2().getMccSmallDescription();


            operateSellectAddrCode = merEnterNetWorkEntity.getTwoMicroBusi2().getOperateSellectAddrCode();
            operateSellectAddr = merEnterNetWorkEntity.getTwoMicroBusi2().getOperateSellectAddr();
            operateInputAddress = merEnterNetWorkEntity.getTwoMicroBusi2().getOperateInputAddress();

            operateSellectAddrArea = getAddresIndex(0, merEnterNetWorkEntity.getTwoMicroBusi2().getOperateSellectAddr()); //第1段
            operateSellectAddrProvince = getAddresIndex(1, merEnterNetWorkEntity.getTwoMicroBusi2().getOperateSellectAddr()); //第2段

            legalPerName = merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerName();
            legalPerMobile = merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerMobile();
            legalPerCardNo = merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerCardNo();
            legalPerCardValidBegin = merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerCardValidBegin().replace("-", "");
            legalPerCardValidEnd = merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerCardValid().replace("-", "");

            crfList.add(new CrfList("1", merEnterNetWorkEntity.getTwoMicroBusi2().getStorePicInside()));                    //门店内景照片
            crfList.add(new CrfList("13", merEnterNetWorkEntity.getTwoMicroBusi2().getStorePicCash()));                     //收银台图片
            crfList.add(new CrfList("10", merEnterNetWorkEntity.getTwoMicroBusi2().getStorePicDoorHead()));                 //门店招牌照片

            crfList.add(new CrfList("3", merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerPosPic()));                    //法人证件正面照片
            crfList.add(new CrfList("4", merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerNatPic()));                    //法人证件反面照片
            // Types "20" and "16" are added unconditionally and appear only in this branch.
            crfList.add(new CrfList("20", merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerHead()));                     //法人头像照片
            crfList.add(new CrfList("16", merEnterNetWorkEntity.getTwoMicroBusi2().getLegalPerInhand()));                   //法人手持照片
            if (merEnterNetWorkEntity.getTwoMicroBusi2() != null && !TextUtils.isEmpty(merEnterNetWorkEntity.getTwoMicroBusi2().getStorePicPersonDoorHead())) {
                crfList.add(new CrfList("18", merEnterNetWorkEntity.getTwoMicroBusi2().getStorePicPersonDoorHead()));            //人与招牌照片
            }
        }


        //2.账户信息(必填)

        String accountType = merEnterNetWorkEntity.getAcctountType();

        String personName = "";         //对私非法人结算人姓名
        String personCardNo = "";       //对私非法人结算人证件号
        String personMobile = "";       //对私非法人结算人手机号
        String personValidBegin = "";
        String personValidEnd = "";


        String bankName = "";
        String accountAreaCode = "";
        String accountAreaAddr = "";
        String branchBankDescription1 = "";
        String branchBankCode1 = "";
        String bankCode = "";
        String accountName = "";
        String bankcardNo = "";

        // accountType chooses the bank-data source: "0" reads getThreeBillingRight, "1" reads
        // getThreeBillingPrivate, and "2" reads getThreeBillingUnincor. The person fields declared
        // above are filled only for "2".
        if (TextUtils.equals(accountType, "0")) {
            //对公
            accountTypeCode = "10";

            // Type "9" appears only for accountType "0". Type "7" is used by both "1" and "2".
            crfList.add(new CrfList("9", merEnterNetWorkEntity.getThreeBillingRight().getAccountOpeningPhoto()));       //开户许可证照片

            // 开户名称
            accountName = merEnterNetWorkEntity.getThreeBillingRight().getAccountName(merEnterNetWorkEntity);
            bankcardNo = merEnterNetWorkEntity.getThreeBillingRight().getBankcardNo();
            bankName = merEnterNetWorkEntity.getThreeBillingRight().getBankName();
            accountAreaAddr = merEnterNetWorkEntity.getThreeBillingRight().getOperateSellectAddr();
            accountAreaCode = merEnterNetWorkEntity.getThreeBillingRight().getOperateSellectAddrCode();
            branchBankDescription1 = merEnterNetWorkEntity.getThreeBillingRight().getBankBranch();

            // Falls back to the bank name code when the branch code is empty or null. The same
            // rule is repeated in the other two account branches.
            branchBankCode1 = TextUtils.isEmpty(merEnterNetWorkEntity.getThreeBillingRight().getBankBranchCode()) ? merEnterNetWorkEntity.getThreeBillingRight().getBankNameCode() : merEnterNetWorkEntity.getThreeBillingRight().getBankBranchCode();
            bankCode = merEnterNetWorkEntity.getThreeBillingRight().getBankCode();

        } else if (TextUtils.equals(accountType, "1")) {
            //对私
            accountTypeCode = "00";

            // getAccountName takes the whole entity, so the account name may depend on fields
            // outside getThreeBillingPrivate.
            crfList.add(new CrfList("7", merEnterNetWorkEntity.getThreeBillingPrivate().getBankcardPic()));      //银行卡正面照片
            accountName = merEnterNetWorkEntity.getThreeBillingPrivate().getAccountName(merEnterNetWorkEntity);
            bankcardNo = merEnterNetWorkEntity.getThreeBillingPrivate().getBankcardNo();
            bankName = merEnterNetWorkEntity.getThreeBillingPrivate().getBankName();
            accountAreaAddr = merEnterNetWorkEntity.getThreeBillingPrivate().getOperateSellectAddr();
            accountAreaCode = merEnterNetWorkEntity.getThreeBillingPrivate().getOperateSellectAddrCode();
            branchBankDescription1 = merEnterNetWorkEntity.getThreeBillingPrivate().getBankBranch();
            branchBankCode1 = TextUtils.isEmpty(merEnterNetWorkEntity.getThreeBillingPrivate().getBankBranchCode()) ? merEnterNetWorkEntity.getThreeBillingPrivate().getBankNameCode() : merEnterNetWorkEntity.getThreeBillingPrivate().getBankBranchCode();
            bankCode = merEnterNetWorkEntity.getThreeBillingPrivate().getBankCode();
        } else if (TextUtils.equals(accountType, "2")) {
            //对私非法人，结算卡类型保持 "01"

            crfList.add(new CrfList("5", merEnterNetWorkEntity.getThreeBillingUnincor().getPersonPicPos()));     //结算人证件正面照片
            // Branch "2" adds four photos unconditionally (5, 6, 7, 8) and type "17" only when its
            // path is non-empty.
            crfList.add(new CrfList("6", merEnterNetWorkEntity.getThreeBillingUnincor().getPersonPicNag()));     //结算人证件反面照片
            crfList.add(new CrfList("7", merEnterNetWorkEntity.getThreeBillingUnincor().getBankcardPic()));      //银行卡正面照片
            crfList.add(new CrfList("8", merEnterNetWorkEntity.getThreeBillingUnincor().getLiquidationAuthorization()));     //清算授权书
            if (merEnterNetWorkEntity.getThreeBillingUnincor() != null && !TextUtils.isEmpty(merEnterNetWorkEntity.getThreeBillingUnincor().getPersonPicInhand())) {
                crfList.add(new CrfList("17", merEnterNetWorkEntity.getThreeBillingUnincor().getPersonPicInhand())); //结算人手持证件照片
            }

            //个人
            personName = merEnterNetWorkEntity.getThreeBillingUnincor().getPersonName();
            // The person dates read below are passed as stored, without the hyphen removal applied
            // to the licence and legal-person dates.
            personMobile = merEnterNetWorkEntity.getThreeBillingUnincor().getPersonMobille();
            personCardNo = merEnterNetWorkEntity.getThreeBillingUnincor().getPersonCardNo();
            personValidBegin = merEnterNetWorkEntity.getThreeBillingUnincor().getPersonValidBegin();
            personValidEnd = merEnterNetWorkEntity.getThreeBillingUnincor().getPersonValid();



            // accountName is not set in this branch, so it is sent as "".
            bankcardNo = merEnterNetWorkEntity.getThreeBillingUnincor().getBankcardNo();
            bankName = merEnterNetWorkEntity.getThreeBillingUnincor().getBankName();
            accountAreaAddr = merEnterNetWorkEntity.getThreeBillingUnincor().getOperateSellectAddr();
            accountAreaCode = merEnterNetWorkEntity.getThreeBillingUnincor().getOperateSellectAddrCode();
            branchBankDescription1 = merEnterNetWorkEntity.getThreeBillingUnincor().getBankBranch();
            branchBankCode1 = TextUtils.isEmpty(merEnterNetWorkEntity.getThreeBillingUnincor().getBankBranchCode()) ? merEnterNetWorkEntity.getThreeBillingUnincor().getBankNameCode() : merEnterNetWorkEntity.getThreeBillingUnincor().getBankBranchCode();
            bankCode = merEnterNetWorkEntity.getThreeBillingUnincor().getBankCode();
        } else {
            // An unrecognised accountType also clears the default "01", leaves every bank field
            // "", and adds no account photo.
            accountTypeCode = "";
        }

        //3.机主信息(必填)
        String termAddr = "";
        String latitude = "";
        String longitude = "";
        String useAddress = "";

        // The machine-owner values are read for every business and account type, so
        // getMachineOwenr must be non-null and its four getters must return non-null for the trims
        // below.
        useAddress = merEnterNetWorkEntity.getMachineOwenr().getUseAddress();
        termAddr = merEnterNetWorkEntity.getMachineOwenr().getTermAddr();
        latitude = merEnterNetWorkEntity.getMachineOwenr().getLatitude();
        longitude = merEnterNetWorkEntity.getMachineOwenr().getLongitude();

        //设备列表：终端型号与终端sn
        String samno = "";
        String type = "";
        // Each device's type and sn become one TermList entry, in list order. An empty list
        // serialises as "[]".
        for (int i = 0; i < merEnterNetWorkEntity.getFourDevices().size(); i++) {
            samno = merEnterNetWorkEntity.getFourDevices().get(i).sn;
            type = merEnterNetWorkEntity.getFourDevices().get(i).type;
            termList.add(new TermList(type, samno));
        }

        //其他（电子协议照片）

        crfList.add(new CrfList("12", photo));

        // Serialised only after the type "12" entry from the photo argument has been added as the
        // last crfList element. Gson uses the field names of TermList and CrfList as JSON keys.
        String termListJson = new Gson().toJson(termList);
        String crfListJson = new Gson().toJson(crfList);
        // URLDecoder.decode turns %XX escapes into characters and '+' into a space, so a '+'
        // inside any path or serial number reaches the service as a space. A malformed % sequence
        // throws IllegalArgumentException.
        String encodeTermList = URLDecoder.decode(termListJson);
        String encodeCrfList = URLDecoder.decode(crfListJson);

        //上传结算类型
        if (TextUtils.isEmpty(settleType)) {
            // Replaces null with "" so the trim in the call below cannot throw.
            settleType = "";
        }
        //上传推广标识
        String promotion_Flag = "";
        // Same null-to-empty rule as settleType: any non-empty flag is passed through unchanged.
        if (TextUtils.isEmpty(promotoinFlag)) {
            promotion_Flag = "";
        } else {
            promotion_Flag = promotoinFlag;
        }
        // The arguments are positional, so their order must match the parameter order of
        // getMerchantCommit exactly. Every value is trimmed, which throws on null; apart from
        // settleType and the promotion flag, nothing is replaced by "" first.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class).getMerchantCommit(

                //0.商家必填信息
                busiLicenseName.trim(),
                merContact.trim(),
                merContactMobile.trim(),

                //1基本信息(必填信息)
                mccDescription.trim(),
                mccCode.trim(),
                mccSmallDescription.trim(),
                mccSmallCode.trim(),
                operateSellectAddrCode.trim(),
                operateSellectAddr.trim(),
                operateSellectAddrArea.trim(),
                operateSellectAddrProvince.trim(),
                operateInputAddress.trim(),
                businessTypeCode.trim(),
                legalPerName.trim(),
                legalPerCardNo.trim(),
                legalPerMobile.trim(),
                legalPerCardValidBegin.trim(),
                legalPerCardValidEnd.trim(),
                "".trim(),
                merAbbreviation.trim(),
                busiLicenseNo.trim(),
                busiLicenseValidBegin.trim(),
                busiLicenseValidEnd.trim(),

                //2.账户信息(必填信息)
                accountTypeCode.trim(),
                personName.trim(),
                personValidBegin.trim(),
                personValidEnd.trim(),
                bankcardNo.trim(),
                bankName.trim(),
                accountAreaAddr.trim(),
                accountAreaCode.trim(),
                branchBankDescription1.trim(),
                branchBankCode1.trim(),
                bankCode.trim(),
                accountName.trim(),
                personCardNo.trim(),
                personMobile.trim(),
                //3机主信息(必填信息)
                encodeTermList.trim(),
                //5.其他
                encodeCrfList.trim(),
                merTrace.trim(),
                loginName.trim(),
                settleType.trim(),
                promotion_Flag.trim(),
                useAddress.trim(),
                termAddr.trim(),
                latitude.trim(),
                longitude.trim()
        );
    }

    /**
     * Passes the URL to the service unchanged. Whatever redirect handling happens is inside the
     * service.
     */
    @Override
    public Observable<BaseJson> getRedirect(String url) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class).getRedirect(url);
    }

    /**
     * Returns one segment of a comma-separated string, for example index 1 of "X,Y" gives "Y". A
     * null string, or fewer than index+1 segments, makes it throw.
     */
    public String getAddresIndex(int index, String opShowHome) {
        String[] split = opShowHome.split(",");

        return split[index];
    }

    /**
     * json数据提交bean
     */
    static class TermList implements Serializable {

        /**
         * Serialised as the JSON key "machineType", filled from the device's type. samno is filled
         * from the device's sn.
         */
        String machineType;
        String samno;

        public TermList(String machineType, String samno) {
            this.machineType = machineType;
            this.samno = samno;
        }
    }

    /**
     * One photo entry: crfType holds the type string, such as "12" for the photo argument, and
     * crfPath holds the path. Both names become JSON keys.
     */
    static class CrfList implements Serializable {
        String crfType;
        String crfPath;

        public CrfList(String crfType, String crfPath) {
            this.crfType = crfType;
            this.crfPath = crfPath;
        }
    }
}
