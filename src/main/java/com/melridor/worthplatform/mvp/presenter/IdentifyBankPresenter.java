/*
 * Drives the bank-card step of identity verification: it fills a bank picker, uploads card photos
 * to OSS storage, looks up the bank name behind a typed card number, reads a server flag that says
 * whether cloud OCR is on, and submits the collected IdentifyParams. Every server call runs on the
 * IO scheduler and is observed on the Android main thread through an ErrorHandleSubscriber bound
 * to the injected RxErrorHandler. Callbacks test mRootView before using it, because a response may
 * arrive after the view has been detached. A successful submission ends the session and routes the
 * user to the login screen.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.contract.IdentifyBankContract;
import com.melridor.worthplatform.mvp.model.entity.BankBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.IdentifyParams;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.ui.activity.IdentifyBankActivity;
import com.melridor.worthplatform.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.worthplatform.mvp.ui.activity.LoginActivity;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class IdentifyBankPresenter extends BasePresenter<IdentifyBankContract.Model, IdentifyBankContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * OSS upload helper, built and initialized on the first uploadImageFile call and reused for
     * every later upload from this presenter.
     */
    AlyOssHelper helper;

    @Inject
    public IdentifyBankPresenter(IdentifyBankContract.Model model, IdentifyBankContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base class tears down; finishIdentifyActivity
     * dereferences mAppManager, so it must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the bank list and hands it to the picker; no loading indicator is shown, and
     * transport errors are left to RxErrorHandler, while a failure response shows its rtnInfo
     * text.
     */
    public void getBankList() {

        mModel.getBankList("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            if (mRootView == null) {
                                return;
                            }
                            // The data field is an untyped object, so it is written back to JSON
                            // and parsed again with a TypeToken, which carries the List<BankBean>
                            // element type that erasure would otherwise drop.
                            List<BankBean> bankBeanList = JsonUtils.jsonToList(JsonUtils.objectToJson(baseJson.getData()),
                                    new TypeToken<List<BankBean>>() {
                                    });
                            // A null or empty list makes no view call at all, so the picker keeps
                            // whatever it showed before.
                            if (bankBeanList != null && bankBeanList.size() != 0) {

                                mRootView.setBankPickerView(bankBeanList);

                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());

                        }

                    }
                });
    }

    /**
     * Submits the collected card details; the loading indicator opened here is closed in both
     * onError and onNext, so it does not stay up after the request ends.
     */
    public void identify(IdentifyParams identifyParams) {
        mRootView.showLoading();
        mModel.Identify(identifyParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The base call lets RxErrorHandler report the failure before the spinner
                        // is hidden.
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
                        // The server message is shown for both outcomes, before the success branch
                        // runs.
                        mRootView.showMessage(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            // On success the stored token is overwritten and the mine screen is
                            // told to refresh with false, the opposite flag to the true that
                            // finishIdentifyActivity posts on the same update_mine_ui tag.
                            UserEntity.setToken("");
                            EventBus.getDefault().post(false, "update_mine_ui");
                            mRootView.startLoginActivity();
                            // killAll receives LoginActivity and MainActivity as the classes to
                            // keep, so the rest of the stack, this screen included, is closed
                            // after the login screen has been started.
                            mAppManager.killAll(LoginActivity.class, MainActivity.class);
                        }

                    }
                });
    }

    /**
     * Uploads a local image and reports the returned URL; cardType is only carried through to
     * showBankImage so the view knows which picture slot the URL belongs to.
     */
    public void uploadImageFile(String img, final int cardType) {
        if (helper == null) {
            helper = new AlyOssHelper();
            helper.initOss(mRootView.getBaseActivyt());
        }

        mRootView.showLoading();

        // Both callbacks hide the loading indicator shown above; on failure the error text from
        // OSS is appended to a fixed prefix and shown as a message.
        helper.ossUpload(AlyConfig.getBank(""), img, "", new AlyOssUpFileCallBack() {
            @Override
            public void Success(String ossPath, String url) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showBankImage(cardType, url);
            }

            @Override
            public void Fails(String error) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage("上传图片失败" + error);

            }
        });

    }

    /**
     * Closes both identification screens; with isFinish true it first posts true on
     * update_mine_ui, with false the screens close without that event.
     */
    public void finishIdentifyActivity(boolean isFinish) {
        if (isFinish)
            EventBus.getDefault().post(true, "update_mine_ui");
        mAppManager.killActivity(IdentifyIdCardActivity.class);
        mAppManager.killActivity(IdentifyBankActivity.class);
    }

    /**
     * 获取系统配置参数
     * 用于判断是否为OCR云端识别
     * note1  ocr
     */
    public void getSysCnf() {

        // Reads the note1 entry of the config data and switches the view's OCR mode; a failure
        // response, null data or a JSONException leaves the mode unset, the exception only being
        // logged.
        mModel.getSysCnf().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            if (mRootView == null) {
                                return;
                            }
                            if (baseJson.getData() != null) {
                                try {
                                    Object object = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note1");
                                    // Only the text "1" enables OCR; any other value, for example
                                    // "0" or "2", calls isOCR(false).
                                    if (object.toString().equals("1")) {
                                        mRootView.isOCR(true);
                                    } else {
                                        mRootView.isOCR(false);

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                });
    }

    /**
     * 通过银行卡号，获取银行名
     */
    public void verifyBankCard(String cardNo) {
        mRootView.showLoading();

        mModel.verifyBankCard(cardNo).subscribeOn(Schedulers.io())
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
                                // This local shadows the cardNo parameter: the view receives the
                                // card number as the server returns it, next to the bank name.
                                String cardNo = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "bankCardNo").toString();
                                String bankName = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "bankName").toString();

                                mRootView.showBank(cardNo, bankName);
                            } catch (JSONException e) {
                                // A missing or unreadable field is only logged; the spinner is
                                // already hidden, so the view simply shows no bank.
                                e.printStackTrace();
                            }
                        } else {
                            if
                                    (mRootView == null) {
                                return;
                            } else
                                mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

}
