/*
 * Loads data for the pending-merchant page of merchant supplementary information. One request
 * fetches a page of audit results with three status counts, and another fetches one merchant's
 * details and reshapes them into a MerEnterNetWorkEntity for the view. Both requests go through
 * the injected Model, run on the IO scheduler and deliver on the Android main thread, where
 * mRootView is checked for null before use in onNext. buildBean does the reshaping: it indexes the
 * merchant's image list by crfType, then fills one subject section chosen by merchantType, one
 * account section chosen by accType, and the machine section.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementPageWaitDoContract;
import com.melridor.worthplatform.mvp.model.entity.AuditeResultListBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.MerInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * ================================================
 * 描述：商户补充资料--待处理商户页面
 * <p>
 * ================================================
 */
@ActivityScope
public class MerchInfoSupplementPageWaitDoPresenter extends BasePresenter<MerchInfoSupplementPageWaitDoContract.Model, MerchInfoSupplementPageWaitDoContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy; mErrorHandler is handed to
     * each ErrorHandleSubscriber so failed requests go through the shared RxErrorHandler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public MerchInfoSupplementPageWaitDoPresenter(MerchInfoSupplementPageWaitDoContract.Model model, MerchInfoSupplementPageWaitDoContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps model and rootView as mModel and mRootView, which every request
        // below uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * After the base class cleanup, the injected collaborators are dropped so the presenter holds
     * no references to them once the page is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 获取审核结果列表及各状态数量
     */
    public void getAuditeResultList(int pageNum, int pageSize, int status, String merNo) {
        // The paging, status and merchant number arguments go to the model unchanged; nothing here
        // checks their range.
        mModel.getAuditeResultList(pageNum, pageSize, status, merNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response can arrive after the view reference has gone; it is then
                        // dropped without touching the UI.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // The response data is turned back into a JSON string so each field
                            // can be read from it by key.
                            String json = JsonUtils.objectToJson(baseJson.getData());
                            try {
                                // The three count keys, suffixed 1, 2 and 3, are passed to the
                                // view in that order as the second, third and fourth arguments,
                                // each as a string from toString.
                                String countFailR = JsonUtils.getValueFromJson(json, "auditeResultListCount1").toString();
                                String countSucF = JsonUtils.getValueFromJson(json, "auditeResultListCount2").toString();
                                String countWaitJ = JsonUtils.getValueFromJson(json, "auditeResultListCount3").toString();
                                // The anonymous TypeToken subclass keeps the element type
                                // List<AuditeResultListBean> available at runtime, so Gson can
                                // build typed list entries rather than generic maps.
                                List<AuditeResultListBean> list = JsonUtils.jsonToList(JsonUtils
                                        .getValueFromJson(json, "auditeResultList").toString(), new TypeToken<List<AuditeResultListBean>>() {
                                });
                                // The view gets the list and all three counts in one call, so the
                                // list and the counts shown come from the same response.
                                mRootView.setAuditeResultList(list, countFailR, countSucF, countWaitJ);
                            } catch (JSONException e) {
                                // A JSONException is only printed; the view is not called, so the
                                // page keeps whatever it showed before.
                                e.printStackTrace();
                            }
                        } else {
                            // On a non-success result the server's rtnInfo text is shown and the
                            // list is left unchanged.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call lets RxErrorHandler handle the failure before the view is
                        // told.
                        super.onError(t);
                        if (mRootView != null) {
                            // Nulls for the list and all three counts signal the failure, so
                            // setAuditeResultList must accept null in every argument.
                            mRootView.setAuditeResultList(null, null, null, null);
                        }
                    }
                });
    }

    /**
     * 获取商户信息
     *
     * @param pageNum
     * @param pageSize
     * @param merNo
     * @param updateInfo :待修改信息
     */
    public void getMerInfo(int pageNum, int pageSize, String merNo, String updateInfo) {
        // showLoading runs before the request; hideLoading is called in onNext and in onError,
        // so an error delivered to the error handler also clears the loading state.
        mRootView.showLoading();
        // updateInfo is not sent to the model; it is only carried into buildBean so the built
        // entity records which information needs changing.
        mModel.getMerInfo(pageNum, pageSize, merNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            // Clears the loading state started before the request, matching the
                            // hideLoading call in onNext.
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // Any exception while converting or building the entity is caught and
                            // only printed, so the page is not updated.
                            try {
                                String json = JsonUtils.objectToJson(baseJson.getData());
                                // The data is re-read as a MerInfo; a failure here or in buildBean
                                // lands in the catch below.
                                MerInfo bean = JsonUtils.jsonToBean(json, MerInfo.class);
                                // The view receives the converted entity, not the raw MerInfo.
                                mRootView.setMerInfo(buildBean(bean, updateInfo));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    //转换数据
    private MerEnterNetWorkEntity buildBean(MerInfo merInfo, String updateInfo) {
        // Setters are called directly on the results of getTwoSelfEmployed2, getTwoLimited2,
        // getTwoMicroBusi2, the three account getters and getMachineOwenr, so the new entity must
        // already supply those sub-objects.
        MerEnterNetWorkEntity bean = new MerEnterNetWorkEntity();
                /*
                 * 1、公共信息
                 */
        bean.setLocal(false);
        // Unlike most fields, settleType and busAuditeId are copied as they are, so a null from
        // the server stays null.
        bean.setSettleType(merInfo.getSettleType());//入账方式
        // The pattern TextUtils.isEmpty(x) ? "" : x turns both null and "" into "", so string
        // fields in the entity are never null; for example a null merTrace becomes "".
        bean.setMerTrace(TextUtils.isEmpty(merInfo.getMerTrace()) ? "" : merInfo.getMerTrace());
        bean.setLoginName(TextUtils.isEmpty(merInfo.getLoginName()) ? "" : merInfo.getLoginName());
        // Taken from the getMerInfo argument, not from the server response.
        bean.setUpdateInfo(updateInfo);//待修改信息
        bean.setBusAuditeId(merInfo.getBusAuditeId());//商户审核id
        bean.setRejectTypeY(TextUtils.isEmpty(merInfo.getRejectTypeY()) ? "" : merInfo.getRejectTypeY());
        bean.setRejectTypeF(TextUtils.isEmpty(merInfo.getRejectTypeF()) ? "" : merInfo.getRejectTypeF());
        bean.setRejectTypeJ(TextUtils.isEmpty(merInfo.getRejectTypeJ()) ? "" : merInfo.getRejectTypeJ());
        bean.setRejectTypeD(TextUtils.isEmpty(merInfo.getRejectTypeD()) ? "" : merInfo.getRejectTypeD());

        bean.setMerContactMobile(TextUtils.isEmpty(merInfo.getLinkPhone()) ? "" : merInfo.getLinkPhone());
        bean.setMerAbbreviation(TextUtils.isEmpty(merInfo.getMerName()) ? "" : merInfo.getMerName());
        bean.setMerContact(TextUtils.isEmpty(merInfo.getLinkMan()) ? "" : merInfo.getLinkMan());
        // Keyed by crfType; a key with no entry gives null from get, which the isEmpty checks
        // below turn into "".
        Map<Integer, String> imgPaths = new HashMap<>();
        List<MerInfo.CrfList> crfListArray = merInfo.getCrfList();
        // A response with no image list leaves imgPaths empty. A repeated crfType keeps only the
        // last path, since later put calls replace earlier ones.
        if (crfListArray != null) {
            for (MerInfo.CrfList crfList : crfListArray) {
                imgPaths.put(crfList.getCrfType(), crfList.getCrfPath());
            }
        }

/*
* 2、查看商户信息
*/
        /**
         * 商户类型
         */
        String merchantType = TextUtils.isEmpty(merInfo.getMerchantType()) ? "" : merInfo.getMerchantType();
        // Only one subject section is filled. A merchantType of "00", "01" or "02" sets businType
        // to "0", "1" or "2"; any other value, including a null defaulted to "", matches no case,
        // so businType is not set and no subject section is filled.
        switch (merchantType) {
            case "00":
                bean.setBusinType("0");//主体业务类型
                // The promotion flag defaults to "1" rather than "" when the server sends nothing;
                // the same default is used in all three subject cases.
                bean.getTwoSelfEmployed2().setPromotionFlag(TextUtils.isEmpty(merInfo.getPromotionFlag()) ? "1" : merInfo.getPromotionFlag());//' 是否同意优惠 promotionFlag '
                String idTopPath = TextUtils.isEmpty(imgPaths.get(3)) ? "" : imgPaths.get(3);//身份证正面
                bean.getTwoSelfEmployed2().setLegalPerPosPic(idTopPath);
                String idBottomPath = TextUtils.isEmpty(imgPaths.get(4)) ? "" : imgPaths.get(4);//身份证背面
                bean.getTwoSelfEmployed2().setLegalPerNatPic(idBottomPath);
                bean.getTwoSelfEmployed2().setLegalPerName(TextUtils.isEmpty(merInfo.getMerLegal()) ? "" : merInfo.getMerLegal());//法定代表人
                bean.getTwoSelfEmployed2().setLegalPerMobile(TextUtils.isEmpty(merInfo.getLegalPhone()) ? "" : merInfo.getLegalPhone());//法定代表人电话
                bean.getTwoSelfEmployed2().setLegalPerCardNo(TextUtils.isEmpty(merInfo.getLegalCode()) ? "" : merInfo.getLegalCode());//法定代表人身份证号
                bean.getTwoSelfEmployed2().setLegalPerCardValid(TextUtils.isEmpty(merInfo.getLegalValidity()) ? "" : merInfo.getLegalValidity());//证件有效期
                // Each validity has a begin and an end field, copied from separate MerInfo
                // getters.
                bean.getTwoSelfEmployed2().setLegalPerCardValidBegin(TextUtils.isEmpty(merInfo.getLegalValidityBegin()) ? "" : merInfo.getLegalValidityBegin());//证件有效期

                bean.getTwoSelfEmployed2().setMccCode(TextUtils.isEmpty(merInfo.getMerTypeM()) ? "" : merInfo.getMerTypeM());//大的类目code
                bean.getTwoSelfEmployed2().setMccDescription(TextUtils.isEmpty(merInfo.getBusinScopeM()) ? "" : merInfo.getBusinScopeM());//大的类目名称
                bean.getTwoSelfEmployed2().setMccSmallCode(TextUtils.isEmpty(merInfo.getMerType()) ? "" : merInfo.getMerType());//小的类目code
                bean.getTwoSelfEmployed2().setMccSmallDescription(TextUtils.isEmpty(merInfo.getBusinScope()) ? "" : merInfo.getBusinScope());//小的类目名称
                bean.getTwoSelfEmployed2().setBusiLicenseName(TextUtils.isEmpty(merInfo.getBusinName()) ? "" : merInfo.getBusinName());//营业执照名称
                bean.getTwoSelfEmployed2().setBusiLicenseNo(TextUtils.isEmpty(merInfo.getBusinLic()) ? "" : merInfo.getBusinLic());//统一识别代码
                bean.getTwoSelfEmployed2().setBusiLicenseValid(TextUtils.isEmpty(merInfo.getLicValidity()) ? "" : merInfo.getLicValidity());//执照有效日期
                bean.getTwoSelfEmployed2().setBusiLicenseValidBegin(TextUtils.isEmpty(merInfo.getLicValidityBegin()) ? "" : merInfo.getLicValidityBegin());//执照有效日期

                // Image keys 18, 10, 13 and 1 fill the four store pictures in all three subject
                // cases, while key 2 for the licence picture is used only for "00" and "01".
                String tempPath = TextUtils.isEmpty(imgPaths.get(18)) ? "" : imgPaths.get(18);//个人门头照
                bean.getTwoSelfEmployed2().setStorePicPersonDoorHead(tempPath);

                // tempPath is declared in case "00", but the whole switch body is one scope, so
                // cases "01" and "02" reassign it; moving the declaration into a braced case block
                // would stop the later cases from compiling.
                tempPath = TextUtils.isEmpty(imgPaths.get(10)) ? "" : imgPaths.get(10);//门头照
                bean.getTwoSelfEmployed2().setStorePicDoorHead(tempPath);
                tempPath = TextUtils.isEmpty(imgPaths.get(13)) ? "" : imgPaths.get(13);//收银台
                bean.getTwoSelfEmployed2().setStorePicCash(tempPath);
                tempPath = TextUtils.isEmpty(imgPaths.get(1)) ? "" : imgPaths.get(1);//店内照片
                bean.getTwoSelfEmployed2().setStorePicInside(tempPath);
                String businLicensePath = TextUtils.isEmpty(imgPaths.get(2)) ? "" : imgPaths.get(2);//营业执照照片
                bean.getTwoSelfEmployed2().setBusiLicensePic(businLicensePath);
                // merAddr becomes the typed-in address, while addr and unionAddrCode fill the
                // selected address and its code.
                String merAddr = TextUtils.isEmpty(merInfo.getMerAddr()) ? "" : merInfo.getMerAddr();//详细地址
                bean.getTwoSelfEmployed2().setOperateSellectAddr(TextUtils.isEmpty(merInfo.getAddr()) ? "" : merInfo.getAddr());//地址   选择地址
                bean.getTwoSelfEmployed2().setOperateSellectAddrCode(TextUtils.isEmpty(merInfo.getUnionAddrCode()) ? "" : merInfo.getUnionAddrCode());//地址   选择地址code
                bean.getTwoSelfEmployed2().setOperateInputAddress(merAddr);
                break;
            case "01":
                bean.setBusinType("1");//主体业务类型
                bean.getTwoLimited2().setPromotionFlag(TextUtils.isEmpty(merInfo.getPromotionFlag()) ? "1" : merInfo.getPromotionFlag());//' 是否同意优惠 promotionFlag '
                bean.getTwoLimited2().setBusiLicenseName(TextUtils.isEmpty(merInfo.getBusinName()) ? "" : merInfo.getBusinName());//营业执照名称
                bean.getTwoLimited2().setBusiLicensePic(TextUtils.isEmpty(imgPaths.get(2)) ? "" : imgPaths.get(2));//营业执照照片
                bean.getTwoLimited2().setBusiLicenseNo(TextUtils.isEmpty(merInfo.getBusinLic()) ? "" : merInfo.getBusinLic());//营业执照编号
                bean.getTwoLimited2().setBusiLicenseValidBegin(TextUtils.isEmpty(merInfo.getLicValidityBegin()) ? "" : merInfo.getLicValidityBegin());//执照有效日期
                bean.getTwoLimited2().setBusiLicenseValid(TextUtils.isEmpty(merInfo.getLicValidity()) ? "" : merInfo.getLicValidity());//执照有效日期
                bean.getTwoLimited2().setMccCode(TextUtils.isEmpty(merInfo.getMerTypeM()) ? "" : merInfo.getMerTypeM());//大的类目code
                bean.getTwoLimited2().setMccDescription(TextUtils.isEmpty(merInfo.getBusinScopeM()) ? "" : merInfo.getBusinScopeM());//大的类目名称
                bean.getTwoLimited2().setMccSmallCode(TextUtils.isEmpty(merInfo.getMerType()) ? "" : merInfo.getMerType());//小的类目code
                bean.getTwoLimited2().setMccSmallDescription(TextUtils.isEmpty(merInfo.getBusinScope()) ? "" : merInfo.getBusinScope());//小的类目名称
                // Reuses the merAddr variable declared in case "00", which is in scope here
                // because switch cases share one block.
                merAddr = TextUtils.isEmpty(merInfo.getMerAddr()) ? "" : merInfo.getMerAddr();//详细地址
                bean.getTwoLimited2().setOperateSellectAddr(TextUtils.isEmpty(merInfo.getAddr()) ? "" : merInfo.getAddr());//地址   选择地址
                bean.getTwoLimited2().setOperateSellectAddrCode(TextUtils.isEmpty(merInfo.getUnionAddrCode()) ? "" : merInfo.getUnionAddrCode());//地址   选择地址code
                bean.getTwoLimited2().setOperateInputAddress(merAddr);

                bean.getTwoLimited2().setLegalPerPosPic(TextUtils.isEmpty(imgPaths.get(3)) ? "" : imgPaths.get(3));//法人身份证正面
                bean.getTwoLimited2().setLegalPerNatPic(TextUtils.isEmpty(imgPaths.get(4)) ? "" : imgPaths.get(4));//法人身份证背面
                bean.getTwoLimited2().setLegalPerName(TextUtils.isEmpty(merInfo.getMerLegal()) ? "" : merInfo.getMerLegal());//'法人姓名 '
                bean.getTwoLimited2().setLegalPerMobile(TextUtils.isEmpty(merInfo.getLegalPhone()) ? "" : merInfo.getLegalPhone());//'法人电话 '
                bean.getTwoLimited2().setLegalPerCardNo(TextUtils.isEmpty(merInfo.getLegalCode()) ? "" : merInfo.getLegalCode());//'法人证件号 '
                bean.getTwoLimited2().setLegalPerCardValid(TextUtils.isEmpty(merInfo.getLegalValidity()) ? "" : merInfo.getLegalValidity());//法人证件有效期限
                bean.getTwoLimited2().setLegalPerCardValidBegin(TextUtils.isEmpty(merInfo.getLegalValidityBegin()) ? "" : merInfo.getLegalValidityBegin());//法人证件有效期限

                tempPath = TextUtils.isEmpty(imgPaths.get(18)) ? "" : imgPaths.get(18);//个人门头照
                bean.getTwoLimited2().setStorePicPersonDoorHead(tempPath);
                tempPath = TextUtils.isEmpty(imgPaths.get(10)) ? "" : imgPaths.get(10);//门头照
                bean.getTwoLimited2().setStorePicDoorHead(tempPath);
                tempPath = TextUtils.isEmpty(imgPaths.get(13)) ? "" : imgPaths.get(13);//收银台
                bean.getTwoLimited2().setStorePicCash(tempPath);
                tempPath = TextUtils.isEmpty(imgPaths.get(1)) ? "" : imgPaths.get(1);//店内照片
                bean.getTwoLimited2().setStorePicInside(tempPath);
                // Key 19 fills the agreement photos only for merchantType "01"; the other subject
                // cases never read it.
                tempPath = TextUtils.isEmpty(imgPaths.get(19)) ? "" : imgPaths.get(19);//协议
                bean.getTwoLimited2().setSpecialMerAgreementPhotos(tempPath);

                break;
            case "02":
                bean.setBusinType("2");//主体业务类型
                bean.getTwoMicroBusi2().setPromotionFlag(TextUtils.isEmpty(merInfo.getPromotionFlag()) ? "1" : merInfo.getPromotionFlag());//' 是否同意优惠 promotionFlag '
                bean.getTwoMicroBusi2().setLegalPerPosPic(TextUtils.isEmpty(imgPaths.get(3)) ? "" : imgPaths.get(3));//法人身份证正面
                bean.getTwoMicroBusi2().setLegalPerNatPic(TextUtils.isEmpty(imgPaths.get(4)) ? "" : imgPaths.get(4));//法人身份证反面
                bean.getTwoMicroBusi2().setLegalPerName(TextUtils.isEmpty(merInfo.getMerLegal()) ? "" : merInfo.getMerLegal());//'法人姓名 '
                bean.getTwoMicroBusi2().setLegalPerMobile(TextUtils.isEmpty(merInfo.getLegalPhone()) ? "" : merInfo.getLegalPhone());//'法人电话 '
                bean.getTwoMicroBusi2().setLegalPerCardNo(TextUtils.isEmpty(merInfo.getLegalCode()) ? "" : merInfo.getLegalCode());//'法人证件号 '
                bean.getTwoMicroBusi2().setLegalPerCardValid(TextUtils.isEmpty(merInfo.getLegalValidity()) ? "" : merInfo.getLegalValidity());//证件有效期
                bean.getTwoMicroBusi2().setLegalPerCardValidBegin(TextUtils.isEmpty(merInfo.getLegalValidityBegin()) ? "" : merInfo.getLegalValidityBegin());//证件有效期

                // Keys 16 and 20, for the hand-held ID photo and the legal person's head photo,
                // are read only in case "02".
                String legalPerInhand = TextUtils.isEmpty(imgPaths.get(16)) ? "" : imgPaths.get(16);//手持身份证照
                bean.getTwoMicroBusi2().setLegalPerInhand(legalPerInhand);
                String legalPerHead = TextUtils.isEmpty(imgPaths.get(20)) ? "" : imgPaths.get(20);//营业执照上法人头像照片
                bean.getTwoMicroBusi2().setLegalPerHead(legalPerHead);

                bean.getTwoMicroBusi2().setMccCode(TextUtils.isEmpty(merInfo.getMerTypeM()) ? "" : merInfo.getMerTypeM());//大的类目code
                bean.getTwoMicroBusi2().setMccDescription(TextUtils.isEmpty(merInfo.getBusinScopeM()) ? "" : merInfo.getBusinScopeM());//大的类目名称
                bean.getTwoMicroBusi2().setMccSmallCode(TextUtils.isEmpty(merInfo.getMerType()) ? "" : merInfo.getMerType());//小的类目code
                bean.getTwoMicroBusi2().setMccSmallDescription(TextUtils.isEmpty(merInfo.getBusinScope()) ? "" : merInfo.getBusinScope());//小的类目名称

                merAddr = TextUtils.isEmpty(merInfo.getMerAddr()) ? "" : merInfo.getMerAddr();//详细地址
                bean.getTwoMicroBusi2().setOperateSellectAddr(TextUtils.isEmpty(merInfo.getAddr()) ? "" : merInfo.getAddr());//地址   选择地址
                bean.getTwoMicroBusi2().setOperateSellectAddrCode(TextUtils.isEmpty(merInfo.getUnionAddrCode()) ? "" : merInfo.getUnionAddrCode());//地址   选择地址code
                bean.getTwoMicroBusi2().setOperateInputAddress(merAddr);


                tempPath = TextUtils.isEmpty(imgPaths.get(18)) ? "" : imgPaths.get(18);//个人门头照
                bean.getTwoMicroBusi2().setStorePicPersonDoorHead(tempPath);
                tempPath = TextUtils.isEmpty(imgPaths.get(10)) ? "" : imgPaths.get(10);//门头照
                bean.getTwoMicroBusi2().setStorePicDoorHead(tempPath);
                tempPath = TextUtils.isEmpty(imgPaths.get(13)) ? "" : imgPaths.get(13);//收银台
                bean.getTwoMicroBusi2().setStorePicCash(tempPath);
                tempPath = TextUtils.isEmpty(imgPaths.get(1)) ? "" : imgPaths.get(1);//店内照片
                bean.getTwoMicroBusi2().setStorePicInside(tempPath);
                break;
        }

/*
* 3、银行卡绑定
*/
        String accType = TextUtils.isEmpty(merInfo.getAccType()) ? "" : merInfo.getAccType();//账号类型
        // Like merchantType, a null account type is defaulted to "" so the switch fills no
        // account section.
        switch (accType) {
            // accType "10", "00" and "01" map to acctountType "0", "1" and "2", each filling its
            // own account section; any other value fills none.
            case "10":
                bean.setAcctountType("0");
                bean.getThreeBillingRight().setBankcardNo(TextUtils.isEmpty(merInfo.getAccount()) ? "" : merInfo.getAccount());
                bean.getThreeBillingRight().setAccountName(TextUtils.isEmpty(merInfo.getAccName()) ? "" : merInfo.getAccName());
                bean.getThreeBillingRight().setBankCode(TextUtils.isEmpty(merInfo.getBank_code()) ? "" : merInfo.getBank_code());
                // When merTrace is empty the bank name is copied as sent. When merTrace is set,
                // the name is kept only if bank_code is also set; for example merTrace "t1",
                // bank_code "" and bankName "X" give a bank name of "".
                if (TextUtils.isEmpty(merInfo.getMerTrace())) {
                    bean.getThreeBillingRight().setBankName(TextUtils.isEmpty(merInfo.getBankName()) ? "" : merInfo.getBankName());
                } else {
                    if (TextUtils.isEmpty(merInfo.getBank_code())) {
                        bean.getThreeBillingRight().setBankName("");
                    } else {
                        bean.getThreeBillingRight().setBankName(TextUtils.isEmpty(merInfo.getBankName()) ? "" : merInfo.getBankName());
                    }
                }
                bean.getThreeBillingRight().setBankBranch(TextUtils.isEmpty(merInfo.getSubBankName()) ? "" : merInfo.getSubBankName());
                bean.getThreeBillingRight().setBankBranchCode(TextUtils.isEmpty(merInfo.getBankNo()) ? "" : merInfo.getBankNo());
                // The bank name code is always set to "" in each of the three account cases,
                // whatever the server sent.
                bean.getThreeBillingRight().setBankNameCode("");
                // bankCity is declared here, in case "10", and reassigned in cases "00" and "01"
                // through the shared switch scope.
                String bankCity = TextUtils.isEmpty(merInfo.getBankCity()) ? "" : merInfo.getBankCity();
                // Same rule as the bank name, tested against bankCityCode: with merTrace set and
                // no city code, the selected city becomes "" even if bankCity has a value, while
                // the code field below becomes "" as well.
                if (TextUtils.isEmpty(merInfo.getMerTrace())) {
                    bean.getThreeBillingRight().setOperateSellectAddr(bankCity);
                } else {
                    if (TextUtils.isEmpty(merInfo.getBankCityCode())) {
                        bean.getThreeBillingRight().setOperateSellectAddr("");
                    } else {
                        bean.getThreeBillingRight().setOperateSellectAddr(bankCity);
                    }
                }
                bean.getThreeBillingRight().setOperateSellectAddrCode(TextUtils.isEmpty(merInfo.getBankCityCode()) ? "" : merInfo.getBankCityCode());
                // Key 9 feeds the account opening photo only in case "10".
                String accountOpeningPhoto = TextUtils.isEmpty(imgPaths.get(9)) ? "" : imgPaths.get(9);//开户许可证
                bean.getThreeBillingRight().setAccountOpeningPhoto(accountOpeningPhoto);
                break;
            case "00":
                bean.setAcctountType("1");
                // This tempPath is a new variable for the second switch and is reused in case
                // "01"; key 7 gives the bank card picture in both cases "00" and "01".
                String tempPath = TextUtils.isEmpty(imgPaths.get(7)) ? "" : imgPaths.get(7);//银行卡照
                bean.getThreeBillingPrivate().setBankcardPic(tempPath);
                bean.getThreeBillingPrivate().setBankcardNo(TextUtils.isEmpty(merInfo.getAccount()) ? "" : merInfo.getAccount());
                bean.getThreeBillingPrivate().setAccountName(TextUtils.isEmpty(merInfo.getAccName()) ? "" : merInfo.getAccName());
                bean.getThreeBillingPrivate().setBankCode(TextUtils.isEmpty(merInfo.getBank_code()) ? "" : merInfo.getBank_code());
                if (TextUtils.isEmpty(merInfo.getMerTrace())) {
                    bean.getThreeBillingPrivate().setBankName(TextUtils.isEmpty(merInfo.getBankName()) ? "" : merInfo.getBankName());
                } else {
                    if (TextUtils.isEmpty(merInfo.getBank_code())) {
                        bean.getThreeBillingPrivate().setBankName("");
                    } else {
                        bean.getThreeBillingPrivate().setBankName(TextUtils.isEmpty(merInfo.getBankName()) ? "" : merInfo.getBankName());
                    }
                }
                bean.getThreeBillingPrivate().setBankBranch(TextUtils.isEmpty(merInfo.getSubBankName()) ? "" : merInfo.getSubBankName());
                bean.getThreeBillingPrivate().setBankBranchCode(TextUtils.isEmpty(merInfo.getBankNo()) ? "" : merInfo.getBankNo());
                bean.getThreeBillingPrivate().setBankNameCode("");
                bankCity = TextUtils.isEmpty(merInfo.getBankCity()) ? "" : merInfo.getBankCity();
                if (TextUtils.isEmpty(merInfo.getMerTrace())) {
                    bean.getThreeBillingPrivate().setOperateSellectAddr(bankCity);
                } else {
                    if (TextUtils.isEmpty(merInfo.getBankCityCode())) {
                        bean.getThreeBillingPrivate().setOperateSellectAddr("");
                    } else {
                        bean.getThreeBillingPrivate().setOperateSellectAddr(bankCity);
                    }
                }
                bean.getThreeBillingPrivate().setOperateSellectAddrCode(TextUtils.isEmpty(merInfo.getBankCityCode()) ? "" : merInfo.getBankCityCode());
                break;
            case "01":
                bean.setAcctountType("2");

                // Case "01" also records the settling person's ID pictures from keys 5, 6 and 17
                // and their name, mobile, card number and validity, which the other account cases
                // leave unset.
                bean.getThreeBillingUnincor().setPersonPicPos(TextUtils.isEmpty(imgPaths.get(5)) ? "" : imgPaths.get(5));//身份证照_正面
                bean.getThreeBillingUnincor().setPersonPicNag(TextUtils.isEmpty(imgPaths.get(6)) ? "" : imgPaths.get(6));//身份证照_反面
                bean.getThreeBillingUnincor().setPersonPicInhand(TextUtils.isEmpty(imgPaths.get(17)) ? "" : imgPaths.get(17));//手持身份证照
                bean.getThreeBillingUnincor().setPersonName(TextUtils.isEmpty(merInfo.getSettlerName()) ? "" : merInfo.getSettlerName());//结算人姓名
                bean.getThreeBillingUnincor().setPersonMobille(TextUtils.isEmpty(merInfo.getAccMobile()) ? "" : merInfo.getAccMobile());//结算人电话
                bean.getThreeBillingUnincor().setPersonCardNo(TextUtils.isEmpty(merInfo.getAccLegalCode()) ? "" : merInfo.getAccLegalCode());//结算人证件号
                bean.getThreeBillingUnincor().setPersonValid(TextUtils.isEmpty(merInfo.getSettlerValidity()) ? "" : merInfo.getSettlerValidity());//证件有效期
                bean.getThreeBillingUnincor().setPersonValidBegin(TextUtils.isEmpty(merInfo.getSettlerValidityBegin()) ? "" : merInfo.getSettlerValidityBegin());//证件有效期
                bean.getThreeBillingUnincor().setBankcardNo(TextUtils.isEmpty(merInfo.getAccount()) ? "" : merInfo.getAccount());//银行卡号
                bean.getThreeBillingUnincor().setBankCode(TextUtils.isEmpty(merInfo.getBank_code()) ? "" : merInfo.getBank_code());
                if (TextUtils.isEmpty(merInfo.getMerTrace())) {
                    bean.getThreeBillingUnincor().setBankName(TextUtils.isEmpty(merInfo.getBankName()) ? "" : merInfo.getBankName());
                } else {
                    if (TextUtils.isEmpty(merInfo.getBank_code())) {
                        bean.getThreeBillingUnincor().setBankName("");
                    } else {
                        bean.getThreeBillingUnincor().setBankName(TextUtils.isEmpty(merInfo.getBankName()) ? "" : merInfo.getBankName());
                    }
                }
                bean.getThreeBillingUnincor().setBankBranch(TextUtils.isEmpty(merInfo.getSubBankName()) ? "" : merInfo.getSubBankName());//支行
                bean.getThreeBillingUnincor().setBankBranchCode(TextUtils.isEmpty(merInfo.getBankNo()) ? "" : merInfo.getBankNo());//开户行号
                bean.getThreeBillingUnincor().setBankNameCode("");//bankNameCode--开户行名称code
                bankCity = TextUtils.isEmpty(merInfo.getBankCity()) ? "" : merInfo.getBankCity();
                if (TextUtils.isEmpty(merInfo.getMerTrace())) {
                    bean.getThreeBillingUnincor().setOperateSellectAddr(bankCity);
                } else {
                    if (TextUtils.isEmpty(merInfo.getBankCityCode())) {
                        bean.getThreeBillingUnincor().setOperateSellectAddr("");
                    } else {
                        bean.getThreeBillingUnincor().setOperateSellectAddr(bankCity);
                    }
                }
                bean.getThreeBillingUnincor().setOperateSellectAddrCode(TextUtils.isEmpty(merInfo.getBankCityCode()) ? "" : merInfo.getBankCityCode());

                tempPath = TextUtils.isEmpty(imgPaths.get(7)) ? "" : imgPaths.get(7);//银行卡照
                bean.getThreeBillingUnincor().setBankcardPic(tempPath);
                // Key 8 is read only in this case, for the liquidation authorization.
                tempPath = TextUtils.isEmpty(imgPaths.get(8)) ? "" : imgPaths.get(8);//清算授权书
                bean.getThreeBillingUnincor().setLiquidationAuthorization(tempPath);

                break;
        }
 /*
* 4、机具归属
*/
        bean.getMachineOwenr().setUseAddress(TextUtils.isEmpty(merInfo.getUseAddress()) ? "" : merInfo.getUseAddress());//机具使用地址
        // The machine section is filled after both switches for every merchant, whatever
        // merchantType and accType hold, with null or empty values turned into "".
        bean.getMachineOwenr().setTermAddr(TextUtils.isEmpty(merInfo.getTermAddr()) ? "" : merInfo.getTermAddr());//机具具体地址
        bean.getMachineOwenr().setLongitude(TextUtils.isEmpty(merInfo.getLongitude()) ? "" : merInfo.getLongitude());//longitude经度
        bean.getMachineOwenr().setLatitude(TextUtils.isEmpty(merInfo.getLatitude()) ? "" : merInfo.getLatitude());//latitude纬度


        // The returned entity is handed straight to the view by getMerInfo.
        return bean;
    }
}
