/*
 * Wraps the remote calls behind the merchant information form: identity, licence and bank card
 * checks, bank, branch, region and MCC lookups, machine lists, and submission of the business
 * record. Most methods fetch a Retrofit service from the repository manager, pass their arguments
 * straight through and return its Observable. getMachineList, getBankUnionInfoQuery and
 * updateBusInfo reshape their input first; updateBusInfo turns one MerEnterNetWorkEntity into flat
 * trimmed strings plus a JSON list of code/value entries. Gson and Application arrive by field
 * injection after construction and are cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MerInfoFillinContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.api.service.MerchantsEnterService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.Note1;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MerInfoFillinModel extends BaseModel implements MerInfoFillinContract.Model {
    /**
     * Assigned from outside after the constructor returns, so both are still null while the
     * constructor runs; onDestroy sets them back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MerInfoFillinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getBusinessLicenseIdentify(String imgBase64) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getBusinessLicenseIdentify(imgBase64);
    }

    @Override
    public Observable<BaseJson> idCardInfo(String idCardName, String idCardNo) {
        // Goes through PartnerService, as verifyBankCard does, while the other calls here use
        // MerchantsEnterService or MachineService.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .idCardInfo(idCardName,idCardNo);
    }

    @Override
    public Observable<BaseJson> getBankcardVerification(String realName, String certNo,
                                                        String mobilePhone, String user_id,
                                                        String bankCardNo, String merchantId) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getBankcardVerification(realName, certNo, mobilePhone, user_id, bankCardNo,  merchantId);
    }

    @Override
    public Observable<BaseJson> getAuthCompanyath(String companyName, String companyNo,
                                                  String legalPerson, String licenseNo) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getAuthCompanyath(companyName, companyNo, legalPerson, licenseNo);

    }
    //查询商户表中设备的数据
    @Override
    public Observable<BaseJson> getMachineTypeList(String merchantId) {
        // Only the merchant id varies; the other two arguments are fixed at "2" and "2" on every
        // call.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getMachineTypeList(merchantId,"2","2");
    }

    @Override
    public MerEnterNetWorkEntity merInofEntity() {
        return null;
    }

    @Override
    public Observable<BaseJson> getMachineList(int page, int size, String machineType, String terminal, String simCard, String lailiao, List<Note1>note) {
        // Flattens the Note1 list into a map keyed by getKey. With duplicate keys the later
        // entry's value replaces the earlier one, and an empty list sends an empty map. The list
        // is iterated directly, so it must not be null.
        HashMap<String, String> device = new HashMap<>();
        for (Note1 note1 : note) {
            device.put(note1.getKey(), note1.getValue());
        }
        // The token is read on each call; page, size and the filter strings pass through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .machineLists(UserEntity.getToken(), page, size, machineType, terminal, simCard, lailiao, device);
    }

    @Override
    public Observable<BaseJson> getBankUnionInfoQuery(String findType, String unionKey, String codeProvinceCity) {
        // Province and city codes stay empty unless findType is "1".
        String codeProvince = "";
        String codeCity = "";
        // For findType "1", codeProvinceCity must hold at least two comma-separated parts: "p1,c1"
        // gives codeProvince "p1" and codeCity "c1", and anything after a second comma is ignored.
        if (TextUtils.equals(findType, "1")) {
            String[] split = codeProvinceCity.split(",");
            codeProvince = split[0];
            codeCity = split[1];
        } else {
            // For any other findType, including null, the union key is blanked, so the service
            // gets findType followed by three empty strings.
            unionKey = "";
        }
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getUnionSubBankInfo(findType, unionKey, codeProvince, codeCity);
    }

    @Override
    public Observable<BaseJson> getRedirect(String fixwithhold) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getRedirect(fixwithhold);
    }

    @Override
    public Observable<BaseJson> getIdentificationCompare(String bankNo, String cardNo, String merchantId) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getIdentificationCompare(bankNo, cardNo, merchantId);
    }

    @Override
    public Observable<BaseJson> verifyBankCard(String bankCardNo) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .verifyBankCard(bankCardNo);
    }

    @Override
    public Observable<BaseJson> idCardIdentify(String bankNo, String cardNo, String realname, String mobilePhone, String merchantId) {
        return  mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .idCardIdentify(bankNo, cardNo, realname, mobilePhone, merchantId);
    }

    @Override
    public Observable<BaseJson> getBankQuery(String findType) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getBankQuery(findType);
    }

    //获得省市区信息
    @Override
    public Observable<BaseJson> getRegion(String findType, String parentCode) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getRegion(findType, parentCode);
    }

    @Override
    public Observable<BaseJson> updateBusInfo(MerEnterNetWorkEntity merEnterPosEntity) {
        // Built in two passes over the entity, first by business type and then by account type,
        // both appending to this one list; append order is the order the entries are serialized
        // in.
        List<MerNetworkAgreementModel.CrfList> list = new ArrayList<>();
        // Concatenating with "" turns the audit id into text whatever its type; for example 42
        // becomes "42".
        String masterId = merEnterPosEntity.getBusAuditeId() + "";
        // Default account code, kept only for account type "2"; types "0" and "1" overwrite it and
        // any other type clears it.
        String accountCode = "01";
        // Both stay empty when the business type is none of "0", "1" or "2"; busiLicenseNo also
        // stays empty for type "2".
        String businType = "";
        String busiLicenseNo = "";

        // Business type "0" maps to "00", takes the licence number from getTwoSelfEmployed2, and
        // adds six entries in fixed order with codes 2, 1, 13, 10, 3 and 4, each paired with its
        // getter's value.
        if (TextUtils.equals(merEnterPosEntity.getBusinType(), "0")) {
            businType = "00";
            busiLicenseNo = merEnterPosEntity.getTwoSelfEmployed2().getBusiLicenseNo();
            MerNetworkAgreementModel.CrfList crfList = new MerNetworkAgreementModel.CrfList("2", merEnterPosEntity.getTwoSelfEmployed2().getBusiLicensePic());
            list.add(crfList);
            MerNetworkAgreementModel.CrfList crfList2 = new MerNetworkAgreementModel.CrfList("1", merEnterPosEntity.getTwoSelfEmployed2().getStorePicInside());
            list.add(crfList2);
            MerNetworkAgreementModel.CrfList crfList3 = new MerNetworkAgreementModel.CrfList("13", merEnterPosEntity.getTwoSelfEmployed2().getStorePicCash());
            list.add(crfList3);
            MerNetworkAgreementModel.CrfList crfList4 = new MerNetworkAgreementModel.CrfList("10", merEnterPosEntity.getTwoSelfEmployed2().getStorePicDoorHead());
            list.add(crfList4);
            MerNetworkAgreementModel.CrfList crfList5 = new MerNetworkAgreementModel.CrfList("3", merEnterPosEntity.getTwoSelfEmployed2().getLegalPerPosPic());
            list.add(crfList5);
            MerNetworkAgreementModel.CrfList crfList6 = new MerNetworkAgreementModel.CrfList("4", merEnterPosEntity.getTwoSelfEmployed2().getLegalPerNatPic());
            list.add(crfList6);

            // Code 18 is appended only when its value is non-empty, so an unset value is left out
            // of the list instead of being sent blank.
            if (merEnterPosEntity
                    .getTwoSelfEmployed2() != null &&
                    !TextUtils.isEmpty(merEnterPosEntity.getTwoSelfEmployed2().getStorePicPersonDoorHead())) {
                MerNetworkAgreementModel.CrfList crfList13 = new MerNetworkAgreementModel.CrfList("18", merEnterPosEntity.getTwoSelfEmployed2().getStorePicPersonDoorHead());
                list.add(crfList13);
            }
        } else if (TextUtils.equals(merEnterPosEntity.getBusinType(), "1")) {
            // Type "1" maps to "01" and reads from getTwoLimited2; here the optional code 19 sits
            // between 10 and 3, so a full list runs 2, 1, 13, 10, 19, 3, 4, 18.
            businType = "01";
            busiLicenseNo = merEnterPosEntity.getTwoLimited2().getBusiLicenseNo();
            MerNetworkAgreementModel.CrfList crfList = new MerNetworkAgreementModel.CrfList("2", merEnterPosEntity.getTwoLimited2().getBusiLicensePic());
            list.add(crfList);
            MerNetworkAgreementModel.CrfList crfList2 = new MerNetworkAgreementModel.CrfList("1", merEnterPosEntity.getTwoLimited2().getStorePicInside());
            list.add(crfList2);
            MerNetworkAgreementModel.CrfList crfList3 = new MerNetworkAgreementModel.CrfList("13", merEnterPosEntity.getTwoLimited2().getStorePicCash());
            list.add(crfList3);
            MerNetworkAgreementModel.CrfList crfList4 = new MerNetworkAgreementModel.CrfList("10", merEnterPosEntity.getTwoLimited2().getStorePicDoorHead());
            list.add(crfList4);
            if (merEnterPosEntity
                    .getTwoLimited2() != null &&
                    !TextUtils.isEmpty(merEnterPosEntity.getTwoLimited2().getSpecialMerAgreementPhotos())) {
                MerNetworkAgreementModel.CrfList crfList13 = new MerNetworkAgreementModel.CrfList("19", merEnterPosEntity.getTwoLimited2().getSpecialMerAgreementPhotos());
                list.add(crfList13);
            }
            MerNetworkAgreementModel.CrfList crfList5 = new MerNetworkAgreementModel.CrfList("3", merEnterPosEntity.getTwoLimited2().getLegalPerPosPic());
            list.add(crfList5);
            MerNetworkAgreementModel.CrfList crfList6 = new MerNetworkAgreementModel.CrfList("4", merEnterPosEntity.getTwoLimited2().getLegalPerNatPic());
            list.add(crfList6);
            if (merEnterPosEntity
                    .getTwoLimited2() != null &&
                    !TextUtils.isEmpty(merEnterPosEntity.getTwoLimited2().getStorePicPersonDoorHead())) {
                MerNetworkAgreementModel.CrfList crfList13 = new MerNetworkAgreementModel.CrfList("18", merEnterPosEntity.getTwoLimited2().getStorePicPersonDoorHead());
                list.add(crfList13);
            }

        } else if (TextUtils.equals(merEnterPosEntity.getBusinType(), "2")) {
            // Type "2" maps to "02" and sends no licence number and no code 2 entry, but adds 20
            // and 16 after 3 and 4, giving 1, 13, 10, 3, 4, 20, 16 plus an optional 18.
            businType = "02";
            MerNetworkAgreementModel.CrfList crfList2 = new MerNetworkAgreementModel.CrfList("1", merEnterPosEntity.getTwoMicroBusi2().getStorePicInside());
            list.add(crfList2);
            MerNetworkAgreementModel.CrfList crfList3 = new MerNetworkAgreementModel.CrfList("13", merEnterPosEntity.getTwoMicroBusi2().getStorePicCash());
            list.add(crfList3);
            MerNetworkAgreementModel.CrfList crfList4 = new MerNetworkAgreementModel.CrfList("10", merEnterPosEntity.getTwoMicroBusi2().getStorePicDoorHead());
            list.add(crfList4);
            MerNetworkAgreementModel.CrfList crfList5 = new MerNetworkAgreementModel.CrfList("3", merEnterPosEntity.getTwoMicroBusi2().getLegalPerPosPic());
            list.add(crfList5);
            MerNetworkAgreementModel.CrfList crfList6 = new MerNetworkAgreementModel.CrfList("4", merEnterPosEntity.getTwoMicroBusi2().getLegalPerNatPic());
            list.add(crfList6);
            MerNetworkAgreementModel.CrfList crfList7 = new MerNetworkAgreementModel.CrfList("20", merEnterPosEntity.getTwoMicroBusi2().getLegalPerHead());
            list.add(crfList7);
            MerNetworkAgreementModel.CrfList crfList8 = new MerNetworkAgreementModel.CrfList("16", merEnterPosEntity.getTwoMicroBusi2().getLegalPerInhand());
            list.add(crfList8);

            if (merEnterPosEntity
                    .getTwoMicroBusi2() != null &&
                    !TextUtils.isEmpty(merEnterPosEntity.getTwoMicroBusi2().getStorePicPersonDoorHead())) {
                MerNetworkAgreementModel.CrfList crfList13 = new MerNetworkAgreementModel.CrfList("18", merEnterPosEntity.getTwoMicroBusi2().getStorePicPersonDoorHead());
                list.add(crfList13);
            }
        }

        // Start as empty strings so any field a branch does not set is sent as ""; account and
        // accountMobile are filled only for account type "2".
        String account = "";
        String accountName = "";
        String accountMobile = "";
        String accountNo = "";
        String bankName = "";
        String bankAddress = "";
        String bankAddressCode = "";
        String bankBranch = "";
        String bankBranchCode = "";

        // Account type "0" sets account code "10", reads getThreeBillingRight, and appends code 9
        // after the business entries; accountName is computed by that object from the whole
        // entity.
        if (TextUtils.equals(merEnterPosEntity.getAcctountType(), "0")) {
            accountCode = "10";
            accountName = merEnterPosEntity.getThreeBillingRight().getAccountName(merEnterPosEntity);
            accountNo = merEnterPosEntity.getThreeBillingRight().getBankcardNo();
            bankName = merEnterPosEntity.getThreeBillingRight().getBankName();
            bankAddress = merEnterPosEntity.getThreeBillingRight().getOperateSellectAddr();
            bankAddressCode = merEnterPosEntity.getThreeBillingRight().getOperateSellectAddrCode();
            bankBranch = merEnterPosEntity.getThreeBillingRight().getBankBranch();
            bankBranchCode = merEnterPosEntity.getThreeBillingRight().getBankBranchCode();
            // When the branch code is empty or null, the value from getBankNameCode is sent in its
            // place; the other two account branches apply the same fallback.
            if (TextUtils.isEmpty(bankBranchCode)) {
                bankBranchCode = merEnterPosEntity.getThreeBillingRight().getBankNameCode();
            }
            MerNetworkAgreementModel.CrfList crfList13 = new MerNetworkAgreementModel.CrfList("9", merEnterPosEntity.getThreeBillingRight().getAccountOpeningPhoto());
            list.add(crfList13);

        } else if (TextUtils.equals(merEnterPosEntity.getAcctountType(), "1")) {
            // Type "1" sets account code "00" and appends code 7 before reading the account fields
            // from getThreeBillingPrivate.
            accountCode = "00";

            MerNetworkAgreementModel.CrfList crfList9 = new MerNetworkAgreementModel.CrfList("7", merEnterPosEntity.getThreeBillingPrivate().getBankcardPic());
            list.add(crfList9);
            accountName = merEnterPosEntity.getThreeBillingPrivate().getAccountName(merEnterPosEntity);
            accountNo = merEnterPosEntity.getThreeBillingPrivate().getBankcardNo();
            bankName = merEnterPosEntity.getThreeBillingPrivate().getBankName();
            bankAddress = merEnterPosEntity.getThreeBillingPrivate().getOperateSellectAddr();
            bankAddressCode = merEnterPosEntity.getThreeBillingPrivate().getOperateSellectAddrCode();
            bankBranch = merEnterPosEntity.getThreeBillingPrivate().getBankBranch();
            bankBranchCode = merEnterPosEntity.getThreeBillingPrivate().getBankBranchCode();
            if (TextUtils.isEmpty(bankBranchCode)) {
                bankBranchCode = merEnterPosEntity.getThreeBillingPrivate().getBankNameCode();
            }
        } else if (TextUtils.equals(merEnterPosEntity.getAcctountType(), "2")) {
            // Type "2" keeps the default "01", appends codes 5, 6, 7 and 8 plus an optional 17,
            // and is the only branch that fills account and accountMobile.
            MerNetworkAgreementModel.CrfList crfList5 = new MerNetworkAgreementModel.CrfList("5", merEnterPosEntity.getThreeBillingUnincor().getPersonPicPos());
            list.add(crfList5);
            MerNetworkAgreementModel.CrfList crfList6 = new MerNetworkAgreementModel.CrfList("6", merEnterPosEntity.getThreeBillingUnincor().getPersonPicNag());
            list.add(crfList6);
            MerNetworkAgreementModel.CrfList crfList9 = new MerNetworkAgreementModel.CrfList("7", merEnterPosEntity.getThreeBillingUnincor().getBankcardPic());
            list.add(crfList9);
            MerNetworkAgreementModel.CrfList crfList10 = new MerNetworkAgreementModel.CrfList("8", merEnterPosEntity.getThreeBillingUnincor().getLiquidationAuthorization());
            list.add(crfList10);
            if (merEnterPosEntity.getThreeBillingUnincor() != null &&
                    !TextUtils.isEmpty(merEnterPosEntity.getThreeBillingUnincor().getPersonPicInhand())) {
                MerNetworkAgreementModel.CrfList crfList11 = new MerNetworkAgreementModel.CrfList("17", merEnterPosEntity.getThreeBillingUnincor().getPersonPicInhand());
                list.add(crfList11);
            }

            accountName = merEnterPosEntity.getThreeBillingUnincor().getPersonName();
            accountMobile = merEnterPosEntity.getThreeBillingUnincor().getPersonMobille();
            account = merEnterPosEntity.getThreeBillingUnincor().getPersonCardNo();
            accountNo = merEnterPosEntity.getThreeBillingUnincor().getBankcardNo();
            bankName = merEnterPosEntity.getThreeBillingUnincor().getBankName();
            bankAddress = merEnterPosEntity.getThreeBillingUnincor().getOperateSellectAddr();
            bankAddressCode = merEnterPosEntity.getThreeBillingUnincor().getOperateSellectAddrCode();
            bankBranch = merEnterPosEntity.getThreeBillingUnincor().getBankBranch();
            bankBranchCode = merEnterPosEntity.getThreeBillingUnincor().getBankBranchCode();
            if (TextUtils.isEmpty(bankBranchCode)) {
                bankBranchCode = merEnterPosEntity.getThreeBillingUnincor().getBankNameCode();
            }
        } else {
            // An unknown account type sends an empty account code with all bank fields empty, and
            // the list holds only the business entries.
            accountCode = "";
        }
        // Serializes the entries with a local Gson instance, then URL-decodes the JSON text, which
        // turns any %xx escape back into a character and any '+' into a space using the platform
        // default charset.
        Gson gson = new Gson();
        String crfListStr = gson.toJson(list);
        String crfListStrDe = URLDecoder.decode(crfListStr);
        String afterAddBusinesstypeToH5T = "";
        // TextUtils.isEmpty is also true for null, so a missing reject type is sent as "" rather
        // than null; this is the only argument left untrimmed.
        if (TextUtils.isEmpty(merEnterPosEntity.getRejectTypeJ())) {
            afterAddBusinesstypeToH5T = "";
        } else {
            afterAddBusinesstypeToH5T = merEnterPosEntity.getRejectTypeJ();
        }
        // Every other value is trimmed, so leading or trailing spaces from the form do not reach
        // the service.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .updateBusInfo(masterId.trim(), businType.trim(), busiLicenseNo.trim(), accountCode.trim(),
                        accountName.trim(), account.trim(),
                        accountMobile.trim(), accountNo.trim(), bankName.trim(), bankBranchCode.trim(), bankAddress.trim(), bankAddressCode.trim(),
                        bankBranch.trim(), crfListStrDe.trim(), afterAddBusinesstypeToH5T);
    }

    @Override
    public Observable<BaseJson> getMccInfo(String findType, String busiLicense) {
        // The third argument is always an empty string.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getMccInfo(findType, busiLicense,"");
    }

    @Override
    public Observable<BaseJson> checkLoginName(String loginName) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .checkLoginName(loginName);
    }
    @Override
    public Observable<BaseJson> getSettleType(){
        // The service receives the fixed action name "getSettleType" and no other input.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getSettleType("getSettleType");
    }

    @Override
    public Observable<BaseJson> getPromotionFlag() {
        // The service receives the fixed action name "getPromotionFlag" and no other input.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getPromotionFlag("getPromotionFlag");
    }

}
