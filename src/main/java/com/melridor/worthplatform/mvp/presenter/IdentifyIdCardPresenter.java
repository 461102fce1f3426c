/*
 * Drives the ID-card step of identity verification: it uploads card photos to OSS storage, sends
 * an image and a side to the server either to read the card's fields back or to verify it, and
 * reads the config flag that decides whether cloud OCR is used. Requests run on the IO scheduler
 * and are observed on the main thread through an ErrorHandleSubscriber bound to the injected
 * RxErrorHandler. Every step that shows the loading indicator hides it again on both its failure
 * and success paths, and callbacks return early once mRootView is null.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.contract.IdentifyIdCardContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class IdentifyIdCardPresenter extends BasePresenter<IdentifyIdCardContract.Model, IdentifyIdCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Upload helper created and initialized on the first uploadImageFile call, then reused.
     */
    AlyOssHelper helper;

    @Inject
    public IdentifyIdCardPresenter(IdentifyIdCardContract.Model model, IdentifyIdCardContract.View rootView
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Uploads a local image to the agent location from AlyConfig; cardType, a value from the OCR
     * library, is not used here and is only handed back to showImage together with the URL.
     */
    public void uploadImageFile(String img, final CardType cardType) {
        if (helper == null) {
            helper = new AlyOssHelper();
            // Initialization needs an activity, taken from the view through getActivity.
            helper.initOss(mRootView.getActivity());
        }

        mRootView.showLoading();

        helper.ossUpload(AlyConfig.getAgent(""), img, "", new AlyOssUpFileCallBack() {
            @Override
            public void Success(String ossPath, String url) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showImage(cardType, url);
            }

            @Override
            public void Fails(String error) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                // Failure shows the OSS error text appended to a fixed prefix.
                mRootView.showMessage("上传图片失败" + error);

            }
        });

    }

    /**
     * Asks the server to read the card in img for the given side and passes idCard, realname and
     * validitydate from the response data to showIdCardInfo in that order.
     */
    public void idCardInfo(String img, String side) {
        mRootView.showLoading();
        mModel.idCardInfo(img, side).subscribeOn(Schedulers.io())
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
                        // Hidden before the success check, so both outcomes end the loading state.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                String idCard = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "idCard").toString();
                                String realName = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "realname").toString();
                                String date = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "validitydate").toString();
                                mRootView.showIdCardInfo(idCard, realName, date);
                            } catch (JSONException e) {
                                // A parse failure is only logged; the loading indicator has
                                // already been hidden, so the view stays without card info and
                                // gets no message.
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView == null) {
                                return;
                            } else
                                mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

    /**
     * Sends the image and side for verification; success only triggers idCardIdentifySucc with no
     * data taken from the response, and failure shows rtnInfo.
     */
    public void idCardIdentify(String img, String side) {
        mRootView.showLoading();
        mModel.idCardIdentify(img, side).subscribeOn(Schedulers.io())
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
                            mRootView.idCardIdentifySucc();
                        } else {
                            if (mRootView == null) {
                                return;
                            } else
                                mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

    /**
     * 获取系统配置参数
     * 用于判断是否为OCR云端识别
     * note1  ocr
     */
    public void getSysCnf() {

        // Same config read as in IdentifyBankPresenter: note1 equal to "1" turns OCR on, other
        // values turn it off, and a failure response, null data or a JSONException leaves the view
        // untouched.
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

}
