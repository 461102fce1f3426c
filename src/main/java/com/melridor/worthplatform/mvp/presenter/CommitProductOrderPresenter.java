/*
 * Drives the order confirmation screen. Each public method sends one model request on the IO
 * scheduler, receives the BaseJson reply on the Android main thread, and turns it into view calls
 * or ARouter navigation. The pay-password flow uses two methods: checkPayPwd either opens the
 * password input or routes to the set-phone screen, and checkPwd verifies an entered password and
 * on success hands control back to the view's commitOrder. commitOrder sends every order field
 * and, on success, closes the current screens and opens the machine operation screen with the new
 * order's sn. getDefaultAddress and getServiceList fill the address and service sections. Request
 * errors go to the injected RxErrorHandler, not to these onNext handlers.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.CommitProductOrderContract;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CommitOrderBean;
import com.melridor.worthplatform.mvp.model.entity.CommitOrderServiceListBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class CommitProductOrderPresenter extends BasePresenter<CommitProductOrderContract.Model, CommitProductOrderContract.View> {
    /**
     * Injected references are kept for the presenter's lifetime, and onDestroy sets all four to
     * null. Each subscriber is built from mErrorHandler at call time, so request methods must run
     * before onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommitProductOrderPresenter(CommitProductOrderContract.Model model, CommitProductOrderContract.View rootView,
                                       RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                       AppManager appManager){
        // The base class keeps model and rootView as mModel and mRootView, which every request
        // method below uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the entered pay password for verification. A failing reply with code 11 is handled
     * like code 11 in checkPayPwd. Any other failure passes the server text to showPwdErrorTip so
     * it shows beside the input.
     */
    public void checkPwd(String password){
        mModel.checkPayPwd(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            //验证密码是否正确
                            mRootView.commitOrder();
                        } else{
                            // Code 11 is only checked once isSuccess is false. It closes the input
                            // box, shows the server text, then opens the set-phone route with the
                            // current user's mobile and the SETTING_PAY_PWD code type.
                            if (baseJson.getCode() == 11){
                                //跳转到设置支付密码界面
                                mRootView.hidePwdInputBox();
                                mRootView.showMessage(baseJson.getRtnInfo());
                                ARouter.getInstance().build("/activity/forget_pwd_set_phone")
                                        .withString(RouterParamKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                                        .withString(RouterParamKeys.SETTING_PHONE_TITLE_KEY, "设置支付密码")
                                        .withString(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY, CommonConstants.SETTING_PAY_PWD)
                                        .navigation();
                            } else{
                                mRootView.showPwdErrorTip(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }

    /**
     * All fields go to the model unchanged. On success the purchase activity and this one close
     * before routing on. On failure only the server message shows and the screen stays open.
     */
    public void commitOrder(int productId, int skuId, int addressId, int quantity, int payType, int serviceId, String password, String phone, String idCard,
                            int idCardId, double deposit, int isImmediate){
        mModel.commitOrder(productId, skuId, addressId, quantity, payType, serviceId, password, phone, idCard, idCardId, deposit, isImmediate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()){
                            // The untyped data is serialized to JSON and parsed back so it becomes
                            // a CommitOrderBean; only its sn is read below.
                            CommitOrderBean commitOrderBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), CommitOrderBean.class);
                            mRootView.finishMachinePurchaseActivity();
                            mRootView.killMyself();
                            Bundle bundle = new Bundle();
                            // The operation screen is given machine_operation_type and
                            // machine_order_id_key. The empty-string concatenation turns the sn
                            // into a String, so a sn of 1024 becomes "1024".
                            bundle.putInt("machine_operation_type", 5);
                            bundle.putString("machine_order_id_key", ""+commitOrderBean.getSn());
                            ARouter.getInstance().build("/activity/machine_operation")
                                    .with(bundle)
                                    .navigation();
                        } else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loads the default address and hands the parsed list, in reply order, to shoDefaultAddress as
     * it is.
     */
    public void getDefaultAddress(){
        mModel.getDefaultAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The reply can arrive after the view is detached, so returning early
                        // avoids calling a null mRootView.
                        if (mRootView == null){
                            return;
                        }
                        if (baseJson.isSuccess()){
                            // This is the same JSON round trip as in commitOrder; the TypeToken
                            // keeps the AddressInfoBean element type for the list.
                            List<AddressInfoBean> l = JsonUtils.jsonToList(JsonUtils.
                                            objectToJson(baseJson.getData()),
                                    new TypeToken<List<AddressInfoBean>>(){});
                            mRootView.shoDefaultAddress(l);
                        } else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Code 11 is tested before isSuccess, so it takes the routing branch whatever isSuccess
     * returns. Success opens the password input, and any other reply shows the server text.
     */
    public void checkPayPwd(){
        mModel.checkPayPwd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null){
                            return;
                        }
                        if (baseJson.getCode() == 11){
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.hidePwdInputBox();
                            mRootView.showMessage(baseJson.getRtnInfo());
                            ARouter.getInstance().build("/activity/forget_pwd_set_phone")
                                    .withString(RouterParamKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                                    .withString(RouterParamKeys.SETTING_PHONE_TITLE_KEY, "设置支付密码")
                                    .withString(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY, CommonConstants.SETTING_PAY_PWD)
                                    .navigation();
                        } else if (baseJson.isSuccess()){
                            mRootView.showInputPwdView();
                        } else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loads the selectable services. A failing reply calls setNoServiceShow. A JSONException while
     * parsing only prints the trace and makes no view call.
     */
    public void getServiceList(){
        mModel.getSelfService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null){
                            return;
                        }
                        if (baseJson.isSuccess()){
                            try {
                                List<CommitOrderServiceListBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<CommitOrderServiceListBean>>(){});
                                mRootView.showServiceList(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else{
                            mRootView.setNoServiceShow();
                        }
                    }
                });
    }

}
