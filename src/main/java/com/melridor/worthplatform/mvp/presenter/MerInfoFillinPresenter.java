/*
 * Presenter for a merchant-information form: it sends each form step's lookup, OCR, verification
 * and save request through the model, then turns the reply into view callbacks. Except saveData
 * and getMccInfo, every public method calls mRootView.showLoading first. It then subscribes to the
 * model's Observable<BaseJson> on the io scheduler and observes on the main thread. In onNext it
 * hides loading, checks isSuccess, reads fields from the data through JsonUtils and hands them to
 * a view method. A failed reply shows its rtnInfo. Most callbacks carry the caller's tag back
 * unchanged, so the view can tell which field or section a result belongs to.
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
import com.melridor.worthplatform.mvp.contract.MerInfoFillinContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MachineTypeBean;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.PolyBankBean;
import com.melridor.worthplatform.mvp.model.entity.SettleTypeList;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MccWheelBean;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerFileUtils;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.city.MCityBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Scoped to one activity, so each screen instance gets its own presenter and its own injected
 * collaborators.
 */
@ActivityScope
public class MerInfoFillinPresenter extends BasePresenter<MerInfoFillinContract.Model, MerInfoFillinContract.View> {

    /**
     * Each ErrorHandleSubscriber below gets this handler, so transport and parse failures go
     * through central error handling before the local onError runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Assigned in the constructor and cleared in onDestroy; no request method here reads it.
     */
    @Inject
    Application mApplication;
    /**
     * Like mApplication, it is only stored and released in the shown code.
     */
    @Inject
    ImageLoader mImageLoader;
    /**
     * Held for the activity's lifetime and released in onDestroy together with the other injected
     * references.
     */
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor, which also assigns the injected fields
     * directly, so they are set before any request method can run.
     */
    @Inject
    public MerInfoFillinPresenter(MerInfoFillinContract.Model model, MerInfoFillinContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps the model and view; the methods below reach them as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected references when the screen is destroyed; callbacks that arrive later
     * must not rely on them.
     */
    @Override
    public void onDestroy() {
        // Base cleanup runs first, before the local references are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 保存数据
     *
     * @param info
     */
    public void saveData(MerEnterNetWorkEntity info) {
        // Local persistence only: no request is made, no loading is shown and the view gets no
        // callback.
        MerFileUtils.updataNewData(info);
    }

    /**
     * 图片 识别营业执照
     *
     * @param imgurl
     */
    public void getBusinessLicenseIdentify(String tag, String imgurl) {
        // Loading is shown before the request; onNext hides it, and on a failure onError hides it
        // after the ErrorHandleSubscriber's error handling.
        mRootView.showLoading();
        // The image URL goes to the recognition request as given; the result is delivered only
        // through licenseOcrResult or showMessage.
        mModel.getBusinessLicenseIdentify(imgurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the injected RxErrorHandler report the failure
                        // before the loading indicator is dismissed.
                        super.onError(t);
                        // The view may already be gone when a late failure arrives, so hideLoading
                        // runs only if it is still attached.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A reply that arrives after the view is detached is dropped, so nothing
                        // touches a dead screen.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // isSuccess decides between the parse path and the server-message path;
                        // the two are exclusive.
                        if (baseJson.isSuccess()) {
                            try {
                                // Each field is read by converting data back to a JSON string and
                                // then looking up one key. A JSONException from any lookup skips
                                // licenseOcrResult entirely, and the view then gets neither the
                                // data nor a message.
                                String companyType = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "companyType").toString();
                                String companyName = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "companyName").toString();
                                String socialCreditCode = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "socialCreditCode").toString();
                                String companyAddr = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "companyAddr").toString();
                                String juridicalPerson = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "juridicalPerson").toString();
                                String establishDate = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "establishDate").toString();
                                String expireDate = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "expireDate").toString();
                                JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "realname").toString();
                                JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "validitydate").toString();
                                // The seven values reach the view in a fixed order (type, name,
                                // credit code, address, legal person, establish date, expire
                                // date), so the view callback must accept them in that order.
                                mRootView.licenseOcrResult(tag, companyType, companyName, socialCreditCode, companyAddr, juridicalPerson, establishDate, expireDate);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On a failed recognition, the server's own rtnInfo text is shown as a
                            // short message.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 图片 实名认证
     *
     * @param imgurl
     */
    public void idCardInfo(String tag, String imgurl, String side) {
        // Recognises one side of an ID card; side is forwarded to the model unchanged, and tag is
        // forwarded to resultIdCardInfo.
        mRootView.showLoading();
        // Same io/main-thread pattern; only onNext differs from the licence path.
        mModel.idCardInfo(imgurl, side)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                // Both validity strings below are read from the same validitydate
                                // key; start and end are derived from them separately.
                                String idCard = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "idCard").toString();
                                String realname = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "realname").toString();
                                String validity = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "validitydate").toString();
                                String validitydate = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "validitydate").toString();
                                // start is the text before the first '-', for example
                                // "20150101-20350101" gives "20150101". Without a '-', start stays
                                // empty.
                                String start = "";
                                if (!TextUtils.isEmpty(validitydate) && validitydate.contains("-")) {
                                    start = validitydate.split("-")[0];
                                }
                                // end starts empty and stays empty unless one of the cases below
                                // sets it.
                                String end = "";
                                // A validity containing 长期 ("long-term") becomes the literal 长期;
                                // otherwise the part after the first '-' is used.
                                if (!validity.contains("长期")) {
                                    if (validity.contains("-")) {
                                        end = validity.split("-")[1];
                                        // The end date is kept only when it is exactly 8
                                        // characters. "20150101-20350101" yields "20350101", but
                                        // "2015.01.01-2035.01.01" yields "2035.01.01", which has
                                        // 10 characters, so end becomes empty.
                                        if (end.length() != 8) {
                                            end = "";
                                        }
                                    }
                                } else {
                                    end = "长期";
                                }
                                // Argument order is realname before idCard, the reverse of how
                                // they were read above.
                                mRootView.resultIdCardInfo(tag, realname, idCard, start, end);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 四要素验卡
     */
    public void getBankcardVerification(String tag, String merNo, String cardtype, String idCard
            , String bankAcctNm, String phone, String bankNo) {
        // The server's card-type code defaults to the caller's value and is rewritten only for the
        // codes matched below.
        String realCardType = cardtype;
        // The merchant number is sent with a leading "0", for example merNo "123" becomes accNo
        // "0123".
        String accNo = "0" + merNo;
        // Caller code "0" is sent as "10", "1" as "00"; any other code goes through unchanged.
        if (TextUtils.equals(cardtype, "0")) {
            realCardType = "10";
        } else if (TextUtils.equals(cardtype, "1")) {
            realCardType = "00";
        } else if (TextUtils.equals(cardtype, "0")) {
            realCardType = "01";
        }

        // Four-element card check: account, card type, ID card, account holder name, phone and
        // bank number are all sent in one request.
        mRootView.showLoading();
        mModel.getBankcardVerification(accNo, realCardType, idCard, bankAcctNm, phone, bankNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            // Success is reported as true with the tag. A failed check does not
                            // call restltBankVerified with false; it shows a dialog instead.
                            mRootView.restltBankVerified(true, tag);
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            // Verification failures use a titled dialog (title 提示, "notice")
                            // rather than a short message, so the user has to dismiss the server's
                            // reason.
                            mRootView.showDialogToast("提示", baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 企业四要素验卡
     */
    public void getAuthCompanyath(String tag, String idCard
            , String bankAcctNm, String phone, String bankNo) {
        // Company variant of the card check: unlike getBankcardVerification, it sends no merchant
        // number and does no card-type mapping, so the four values go to the model as received.
        mRootView.showLoading();
        mModel.getAuthCompanyath(idCard, bankAcctNm, phone, bankNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            // Only the success case reaches restltAuthCompanyath, with true and
                            // the tag.
                            mRootView.restltAuthCompanyath(true, tag);
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            // A rejected company check shows the server reason in the same titled
                            // dialog as the personal check.
                            mRootView.showDialogToast("提示", baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取机具列表
     */
    public void getMachineLists(int tag, String sn) {
        // Looks up terminals by serial number; tag here is an int, unlike the String tags of the
        // other methods.
        mRootView.showLoading();
        // Every argument except sn is a fixed value (2, 1, three empty strings and a new empty
        // list), so sn is the only filter the caller controls.
        mModel.getMachineList(2, 1, "", "", "", sn, new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                // The TypeToken's anonymous subclass keeps the element type at
                                // runtime, which generic list parsing needs because
                                // List<WangpuMachineBean> is erased.
                                List<WangpuMachineBean> lists = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<WangpuMachineBean>>() {
                                });
                                // The view is checked again after parsing, before the result is
                                // delivered.
                                if (mRootView == null) {
                                    return;
                                }
                                // An empty list is passed on as is; deciding what "not found"
                                // means is left to the view.
                                mRootView.resultMachineList(tag, lists);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取机具类型列表
     */
    public void getMachineTypeList(String userId) {
        // The userId argument is not used in the request; the model receives the fixed value "2".
        mRootView.showLoading();
        mModel.getMachineTypeList("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                // On success the parsed type list goes to resultMachineType
                                // without a tag, so the view has one fixed destination for it.
                                List<MachineTypeBean> machineTypeList = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MachineTypeBean>>() {
                                });
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.resultMachineType(machineTypeList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Bank branch/union lookup by name and clearing bank number; getType goes to the model and is
     * also echoed to resultBank, so the view knows which kind of query the list answers.
     */
    public void getBankUnionInfoQuery(String tag, String getType, String bankName, String clearingBankNo) {
        mRootView.showLoading();
        mModel.getBankUnionInfoQuery(getType, bankName, clearingBankNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                List<PolyBankBean> bankList = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<PolyBankBean>>() {
                                });
                                if (mRootView == null) {
                                    return;
                                }
                                // tag, getType and the parsed PolyBankBean list are delivered
                                // together; a JSONException while parsing means no delivery and no
                                // message.
                                mRootView.resultBank(tag, getType, bankList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fetches protocol content for a pay type; the view receives whatever data's toString
     * produces.
     */
    public void getRedirect(String tag, String payType) {
        mRootView.showLoading();
        mModel.getRedirect(payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            // data is used as a raw string, without JsonUtils parsing, so no
                            // JSONException path exists here.
                            String data = baseJson.getData().toString();
                            mRootView.resultProtocol(tag, data);
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 人脸识别
     *
     * @param tag
     * @param name
     * @param idcard
     * @param img
     */
    public void getIdentificationCompare(String tag, String name, String idcard, String img) {
        // Face comparison: the name, ID number and image are sent together, and the server decides
        // the match.
        mRootView.showLoading();
        mModel.getIdentificationCompare(name, idcard, img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            // A match is reported only as true with the tag; a mismatch arrives as
                            // the server's message, not as a false result.
                            mRootView.restltIdentificationCompare(true, tag);
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 银行卡Ocr识别
     *
     * @param cardBase64
     */
    public void getBankCardOcr(String tag, String cardBase64) {
        // Bank-card OCR: the Base64 image is sent through the model's verifyBankCard request.
        mRootView.showLoading();
        mModel.verifyBankCard(cardBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                // Card number and bank name are each read from data by key; both
                                // must parse for resultBankOcr to be called.
                                String bankCardNo = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "bankCardNo").toString();
                                String bankName = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "bankName").toString();
                                mRootView.resultBankOcr(tag, bankCardNo, bankName);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            // OCR failures use the titled dialog, like the verification methods,
                            // rather than a short message.
                            mRootView.showDialogToast("提示", baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 结算卡图片实名认证
     *
     * @param name
     * @param idCard
     */
    public void getIdCardIdentify(String tag, String name, String idCard, String cardBase64, String digest) {
        // Sends name, ID number, fixed type "2", image and digest. getIdCardIdentifyToBilling
        // sends the same request and differs only in the view callback it reports to.
        mRootView.showLoading();
        mModel.idCardIdentify(name, idCard, "2", cardBase64, digest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            // Success carries only the tag; no data from the reply is passed to
                            // the view.
                            mRootView.resultIdCardIdentify(tag);
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showDialogToast("提示", baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 结算卡图片实名认证
     *
     * @param name
     * @param no
     * @param picurl
     * @param digest
     */
    public void getIdCardIdentifyToBilling(String tag, String name, String no, String picurl, String digest) {
        // Same model call and fixed "2" as getIdCardIdentify. The result goes to
        // resultIdCardIdentifyTobilling, so the two sections of the form can tell their outcomes
        // apart.
        mRootView.showLoading();
        mModel.idCardIdentify(name, no, "2", picurl, digest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            mRootView.resultIdCardIdentifyTobilling(tag);
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showDialogToast("提示", baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 查询银行卡类型
     */
    public void getBankQuery(String tag, String bankAccount) {
        // Checks what kind of card a settlement account number is; only debit cards are accepted.
        mRootView.showLoading();
        mModel.getBankQuery(bankAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            // Defaults keep both values as empty strings if either lookup below
                            // throws.
                            String cardType = "";
                            String bankNum = "";
                            try {
                                cardType = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "cardType").toString();
                                bankNum = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "bankNum").toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // cardType may arrive as a decimal such as "1.0"
                            if (TextUtils.equals("" + Float.valueOf(cardType).intValue(), "1")) {
                                // Worked case: "1.0" parses to 1.0f, intValue gives 1, and ""+1 is
                                // "1", which matches, so the card counts as debit. "2.0" becomes
                                // "2" and falls to the dialog.
                                mRootView.resultBankcardIsDebit(tag, true, bankNum);
                            } else {
                                // Any non-debit type shows a fixed dialog, 结算卡请使用借记卡 ("the
                                // settlement card must be a debit card"), instead of the server
                                // text.
                                mRootView.showDialogToast("提示", "结算卡请使用借记卡");
                            }

                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showDialogToast("提示", baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * 获取地区
     */
    public void getBillingRegion(final String provinceNo, String tag) {
        // The three region methods send the same getRegion(provinceNo, tag) request; they differ
        // only in which view callback gets the list, here the billing section's.
        mRootView.showLoading();
        mModel.getRegion(provinceNo, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                // The list is parsed from the BaseJson into MCityBean items; tag
                                // goes both to the model and back to the view.
                                List<MCityBean> cityBeans = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MCityBean>>() {
                                });
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.BillingResultBankRegion(cityBeans, tag);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * 获取地区
     */
    public void getCorporateRegion(final String provinceNo, String tag) {
        // Corporate-section twin of getBillingRegion: same request, with the result delivered to
        // CorporateResultBankRegion.
        mRootView.showLoading();
        mModel.getRegion(provinceNo, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                List<MCityBean> cityBeans = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MCityBean>>() {
                                });
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.CorporateResultBankRegion(cityBeans, tag);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取地区
     */
    public void getMachineOwnerRegion(final String provinceNo, String tag) {
        mRootView.showLoading();
        // Machine-owner variant: the request is identical, and MachineOwnerResultBankRegion
        // receives the list.
        mModel.getRegion(provinceNo, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                List<MCityBean> cityBeans = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MCityBean>>() {
                                });
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.MachineOwnerResultBankRegion(cityBeans, tag);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 完善商户信息
     */
    public void updateBusInfo(final MerEnterNetWorkEntity entity) {
        // Submits the whole entity; a successful save ends the screen, and a failed one leaves it
        // open with the server's message.
        mRootView.showLoading();
        mModel.updateBusInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                // killMyself is the only success action; any exception it throws
                                // is caught and printed, so the subscriber keeps running.
                                mRootView.killMyself();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取mcc信息
     */
    public void getMccInfo(final String checkCode, String tag) {
        // No loading indicator is shown and onError is not overridden, so a failure is handled
        // only by the ErrorHandleSubscriber and the view gets no callback.
        mModel.getMccInfo(checkCode, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // Every space is removed from the serialized data before parsing,
                            // including spaces inside string values.
                            String jsonStr = JsonUtils.objectToJson(baseJson.getData()).replace(" ", "");
                            try {
                                // Unlike the other methods, this reads keys from the whole data
                                // string with getValueFromJson; the type string and the mcclist
                                // array are read separately.
                                String type = JsonUtils.getValueFromJson(jsonStr, "type").toString();
                                List<MccWheelBean> mccInfoBeans = JsonUtils.jsonToList(JsonUtils
                                        .getValueFromJson(jsonStr, "mcclist").toString(), new TypeToken<List<MccWheelBean>>() {
                                });
                                // setMccInfo gets the list together with its type, and only while
                                // the view is attached.
                                if (mRootView != null) {
                                    mRootView.setMccInfo(mccInfoBeans, type);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Asks the server whether a login name can be used; success calls checkLoginNameSucc with no
     * arguments, and rejection shows rtnInfo.
     */
    public void checkLoginName(String loginName) {
        mRootView.showLoading();
        mModel.checkLoginName(loginName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            mRootView.checkLoginNameSucc();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }



    /**
     * Loads the settlement options: a display flag, a description and a list of settlement types,
     * all read from data.
     */
    public void getSettleType() {
        mRootView.showLoading();
        mModel.getSettleType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                String isShow = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "isShow").toString();
                                String settleDescr = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "settleDescr").toString();
                                // settleTypeList is read as a string and converted to a typed list
                                // with jsonToList. A JSONException from any of the three reads
                                // skips setSettleType.
                                List<SettleTypeList> list = JsonUtils.jsonToList(JsonUtils
                                                .getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "settleTypeList").toString(),
                                        new TypeToken<List<SettleTypeList>>() {
                                        });
                                // isShow is passed as the raw string from the reply; the view
                                // interprets it.
                                mRootView.setSettleType(isShow, settleDescr, list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loads the promotion banner settings: a show flag, a description and a title.
     */
    public void getPromotionFlag() {
        mRootView.showLoading();
        mModel.getPromotionFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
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
                            try {
                                // All three fields come from data by key; if any lookup fails,
                                // setPromotinFlag is not called and no message is shown.
                                String isShow = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "isShow").toString();
                                String descr = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "descr").toString();
                                String title = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "title").toString();
                                mRootView.setPromotinFlag(isShow, descr, title);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
