/*
 * Runs a three-step merchant sign-up: fetch a picture captcha, request an SMS code for a phone
 * number, then submit that code and open the next screen with a new merchant record. Each network
 * call runs on the io scheduler and delivers on the main thread. The loading indicator is shown
 * first and hidden in both onNext and onError, and errors also go to the injected RxErrorHandler.
 * getSmsVerificationCode stores the phone number in a field, and getCommitSmsCode stops unless it
 * gets that same number, so the calls must come in that order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.CreateMerchantContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerFileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CreateMerchantPresenter extends BasePresenter<CreateMerchantContract.Model, CreateMerchantContract.View> {
    /**
     * The four injected fields are set by the constructor and then set again through field
     * injection. onDestroy clears them to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Holds the phone number from the latest accepted getSmsVerificationCode call and stays null
     * until then. getCommitSmsCode compares its phone argument against this value.
     */
    private String mobile;
    private String imageCode;
    @Inject
    public CreateMerchantPresenter(CreateMerchantContract.Model model, CreateMerchantContract.View rootView
            ,RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the references so the presenter keeps nothing
        // after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取图文验证码
    public void getImageRandom(){
        // The indicator stays visible until one of the two callbacks below hides it.
        mRootView.showLoading();
        mModel.getImageRandom().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the RxErrorHandler. The view may have
                        // detached while the request was in flight, hence the null check before
                        // hiding.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives after the view has detached is dropped without
                        // touching the UI.
                        if (mRootView==null){return;}
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()){
                            try {
                                // Both values come from the response data. getSmsVerificationCode
                                // takes a sessionId together with the typed image code. A cast or
                                // lookup failure is only printed, which leaves the view without a
                                // captcha and shows no message.
                                String picCode = (String) JsonUtils.getValueFromData(baseJson.getData(), "picCode");
                                String sessionId = (String) JsonUtils.getValueFromData(baseJson.getData(), "sessionId");
                                mRootView.updata(picCode,sessionId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            // On a non-success response the server's rtnInfo text is shown as-is.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
    /**
     * Only the image code is checked for emptiness; phone and sessionId go to the model unchecked.
     */
    public void getSmsVerificationCode(String phone,String sessionId , String imageCodea){
        if (TextUtils.isEmpty(imageCodea)){
            mRootView.showMessage("图文验证码不能为空");
            return;
        }
        // The number is stored before the request. A failed or rejected request still leaves it as
        // the number that getCommitSmsCode will expect.
        mobile=phone;
        mRootView.showLoading();
        mModel.getSmsVerificationCode(phone,sessionId,imageCodea).subscribeOn(Schedulers.io())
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
                        if (mRootView==null){return;}
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()){
                            try {
                                // Success is reported only as true. The failure path shows the
                                // server message instead of calling getSmsCodeResult(false).
                                mRootView.getSmsCodeResult(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
    /**
     * Three guards run in order: an SMS code must have been requested, the phone must match the
     * stored one, and smsCode must be non-empty. For example, a request for 13800000000 followed
     * by a commit with 13900000000 shows a message and makes no network call.
     */
    public void getCommitSmsCode(String phone,String smsCode){
        if (TextUtils.isEmpty(this.mobile)){
            mRootView.showMessage("请先获取短信验证码");
            return;
        }
        // mobile is non-empty at this point, so a null or differing phone fails the match.
        if (!TextUtils.equals(phone,this.mobile)){
            mRootView.showMessage("请保持前后手机号一致");
            return;
        }
        if (TextUtils.isEmpty(smsCode)){
            mRootView.showMessage("图文验证码不能为空");
            return;
        }
        mRootView.showLoading();
        mModel.getCommitSmsCode(phone,smsCode).subscribeOn(Schedulers.io())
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
                        if (mRootView==null){return;}
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()){
                            try {
                                // Any exception from saving or navigating is caught and printed.
                                // If it is thrown before killMyself, the screen stays open.
                                saveDataAndNext(phone);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Builds a fresh entity from the verified phone, the current time in milliseconds and a random
     * UUID string as its HASHCODE, so two records with the same phone and time still differ. The
     * result of addNewData is only logged, so navigation and closing happen whatever it reports.
     * Being public, it can also be called without any verification.
     */
    public void saveDataAndNext(String phone) {
        MerEnterNetWorkEntity d = new MerEnterNetWorkEntity();
        d.setMerContactMobile(phone);
        long stamp = System.currentTimeMillis();
        d.setCreateTime(stamp);
        d.setHASHCODE(UUID.randomUUID().toString());
//save data
        LogUtils.debugInfo("result " + MerFileUtils.addNewData(d));
        // The new entity travels to the filling-info screen as the serializable extra "data".
        ARouter.getInstance().build("/activity/mer_into_net_filling_info")
                .withSerializable("data", d).navigation();

        // The current screen is finished only after navigation has been started.
        mRootView.killMyself();
    }
}
