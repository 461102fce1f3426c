/*
 * Backs the multi-part merchant information form. One MerEnterNetWorkEntity is returned
 * synchronously by merInofEntity and sent back through updateBusInfo, so that object holds form
 * state between steps. The other Model calls cover protocol links, machine and MCC lookups, region
 * and bank queries, identity-card and business licence recognition, verification and a login-name
 * check. Each result arrives through its own View callback, and the three region callbacks keep
 * billing, corporate and machine-owner addresses apart.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MachineTypeBean;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.Note1;
import com.melridor.worthplatform.mvp.model.entity.PolyBankBean;
import com.melridor.worthplatform.mvp.model.entity.SettleTypeList;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MccWheelBean;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.city.MCityBean;

import io.reactivex.Observable;

import java.util.List;

public interface MerInfoFillinContract {

    interface View extends IView {

        void resultProtocol(String title, String url);

        /**
         * The int type is passed back with the list so the View can tell which request the list
         * belongs to.
         */
        void resultMachineList(int type,List<WangpuMachineBean> wangpuMachineList);
        void resultMachineType(List<MachineTypeBean> typeList);

        void setPromotinFlag(String isAlterTopth, String isExclusiveEnd, String disrate);

        void setSettleType(String d0Rate, String settleTypeId, List<SettleTypeList> settleTypeList);

        /**
         * These three callbacks share one signature; which one is called decides whether the
         * regions fill the billing, corporate or machine-owner address.
         */
        void BillingResultBankRegion(List<MCityBean> list, String areaCode);
        void CorporateResultBankRegion(List<MCityBean> list, String areaCode);
        void MachineOwnerResultBankRegion(List<MCityBean> list, String areaCode);
        /**
         * isCredit is a boolean, while the card type also arrives as a String alongside it.
         */
        void resultBankcardIsDebit(String cardName, boolean isCredit, String cardType);
        void resultBank(String bardCardNo, String bardCardType,List<PolyBankBean> polyBankBeanList);
        void resultBankOcr(String bardCardType,String bankCode,String bankName);

        void showDialogToast(String title, String contents);

        void setMccInfo(List<MccWheelBean> mccList, String mccCode);

        /**
         * Eight positional Strings, with the end date before the start date, so mixing them up
         * compiles silently.
         */
        void licenseOcrResult(String legalName, String certNo, String address, String bizScope, String regUnit, String tiEndDate, String tiStartDate, String code);

        /**
         * Here startTime comes after endTime, the same reversed order used in licenseOcrResult.
         */
        void resultIdCardInfo(String name,String certNo,String issuer,String endTime,String startTime);
        void resultIdCardIdentify(String msg);
        void resultIdCardIdentifyTobilling(String msg);
        /**
         * These three verification results share the shape of a success flag plus a message.
         */
        void restltBankVerified(boolean isSuccess,String msg);
        void restltAuthCompanyath(boolean isSuccess,String msg);
        void restltIdentificationCompare(boolean isSuccess,String msg);
        /**
         * 检查登录名
         */
        void checkLoginNameSucc();
    }

    interface Model extends IModel {
        /**
         * Returns the entity directly rather than as an Observable, so the form data can be read
         * without a subscription.
         */
        MerEnterNetWorkEntity merInofEntity();

        Observable<BaseJson> updateBusInfo(MerEnterNetWorkEntity merInofEntity);

        Observable<BaseJson> getMachineTypeList(String typeName);

        Observable<BaseJson>  getMccInfo(String pid, String searchWords);

        Observable<BaseJson> getBusinessLicenseIdentify(String businessPic);

        Observable<BaseJson> getRedirect(String title);

        Observable<BaseJson> getSettleType();

        Observable<BaseJson> getPromotionFlag();

        /**
         * Unlike the machine list contracts, terminalId comes before posCode here, and the Note1
         * list is required.
         */
        Observable<BaseJson> getMachineList(int page, int pageSize, String flag, String terminalId, String posCode, String type, List<Note1> nameStates);

        Observable<BaseJson> getRegion(String pid, String areaCode);

        Observable<BaseJson> verifyBankCard(String bankNo);

        Observable<BaseJson> getBankQuery(String bankNo);

        Observable<BaseJson> getBankUnionInfoQuery(String areaCode, String bankName, String bankType);

        //身份证-------------
        Observable<BaseJson> idCardInfo(String deviceType, String base64);

        /**
         * Sends the encoded image together with the card number, name and a docType, so the same
         * call can be used for different documents.
         */
        Observable<BaseJson> idCardIdentify(String deviceType, String base64, String cardNo, String cardName, String docType);

        //查询信息------------
        Observable<BaseJson> getAuthCompanyath(String keyMoudle, String keyModuleTxt, String subMoudle, String subMoudleTxt);

        /**
         * Extends the shared four-string query prefix of getAuthCompanyath with a card number and
         * holder name.
         */
        Observable<BaseJson> getBankcardVerification(String keyMoudle, String keyModuleTxt, String subMoudle, String subMoudleTxt, String bankNo, String holderName);

        /**
         * Compares an encoded image with a given name; the result reaches the View through
         * restltIdentificationCompare.
         */
        Observable <BaseJson> getIdentificationCompare(String deviceType, String base64, String name);

        //回显------------
        Observable<BaseJson> checkLoginName(String loginName);

    }
}
