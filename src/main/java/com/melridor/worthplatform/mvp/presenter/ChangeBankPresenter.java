/*
 * Backs the bank-card change screen: loading the bank list, sending a captcha, uploading a card
 * image, submitting the change, reading an OCR on/off setting and looking up a card number. Each
 * request goes through the model, runs on the IO scheduler and delivers its result on the Android
 * main thread, where the presenter pushes it to the view. Request failures go to the shared error
 * handler through ErrorHandleSubscriber. Callbacks check mRootView for null before using it, so a
 * response that arrives after the view reference is cleared is dropped. The only state kept
 * between calls is the image uploader, which is created on the first upload and then reused.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.contract.ChangeBankContract;
import com.melridor.worthplatform.mvp.model.entity.BankBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class ChangeBankPresenter extends BasePresenter<ChangeBankContract.Model, ChangeBankContract.View> {
    /**
     * Given to every ErrorHandleSubscriber created here, so any request started after onDestroy
     * gets a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by uploadImageFile on its first call and reused by later uploads.
     */
    AlyOssHelper helper;

    /**
     * Dependencies come from injection; ChangeBankPresenter_Factory calls this constructor with
     * values taken from its providers.
     */
    @Inject
    public ChangeBankPresenter(ChangeBankContract.Model model, ChangeBankContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then releases the four injected references.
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
     * 获取银行列表
     */
    public void getBankList(){
        mModel.getBankList("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null){
                            return;
                        }

                        // This runs before the success check, so getData() may be null on a
                        // failed response.
                        LogUtils.debugInfo("获取到的银行卡列表信息为："+String.valueOf(baseJson.getData()));

                        if (baseJson.isSuccess()){
                            // Turns the response data back into JSON and parses it as a typed
                            // list; the anonymous TypeToken subclass keeps the List<BankBean>
                            // element type, which erasure would otherwise lose.
                            List<BankBean> beans = JsonUtils.jsonToList(JsonUtils.objectToJson(baseJson.getData()
                                    ), new TypeToken<List<BankBean>>(){});
                            // A null or empty list leaves the picker as it was, and so does an
                            // unsuccessful response, because there is no else branch.
                            if (beans == null || beans.size() == 0){
                                return;
                            }
                            mRootView.setBankPickerView(beans);
                        }
                    }
                });
    }

    /**
     * 获取验证码
     * @param phone
     */
    public void sendCaptcha(String phone){
        mModel.sendCaptcha(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null){
                            return;
                        }

                        // The server's rtnInfo is shown whether or not the send succeeded, so the
                        // view gets no separate success or failure signal.
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }
                });
    }

    /**
     * 上传图片文件
     * @param path
     * @param type
     */
    public void uploadImageFile(String path, final int type) {
        // The first upload needs a non-null view, because the uploader is set up with the activity
        // that the view returns.
        if (helper == null){
            helper = new AlyOssHelper();
            helper.initOss(mRootView.getBaseActivyt());
        }

        // Every outcome of the upload hides this indicator again, either in Success or in Fails.
        mRootView.showLoading();
        helper.ossUpload(AlyConfig.getBank(""), path,""
                , new AlyOssUpFileCallBack() {
            @Override
            public void Success(String absolutePath, String imageUrl) {
                if (mRootView == null){
                    return;
                }
                mRootView.hideLoading();
                // The type argument is passed back unchanged so the view can tell which image the
                // URL belongs to; for example, uploadImageFile(path, 2) ends in getBankImageUrl(2,
                // imageUrl).
                mRootView.getBankImageUrl(type,imageUrl);
            }

            @Override
            public void Fails(String message) {
                if (mRootView == null){
                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage("上传图片失败"+message);
            }
        });

    }

    /**
     * 更换银行卡
     * @param captcha
     * @param cardNo
     * @param cardType
     * @param path
     */
    public void changeBank(String captcha, String cardNo, int cardType, String path){

        // On a network error the error handler runs and onError hides the loading indicator.
        mRootView.showLoading();
        mModel.changeBank(captcha,cardNo,cardType,path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Calls super first so the error handler still reports the failure, then
                        // hides the indicator if the view remains.
                        super.onError(t);
                        if (mRootView != null){
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null){
                            return;
                        }
                        mRootView.hideLoading();
                        // On success the screen shows a confirmation and closes itself through
                        // killMyself; on failure it stays open and shows the server's reason.
                        if (baseJson.isSuccess()){
                            mRootView.showMessage("更换成功");
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取OCR识别的开关。
     */
    public void getSysCnf(){
        mModel.getSysCnf().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                        // Nothing reaches the view if the response failed or its data is null, so
                        // the view's OCR state only changes when a usable setting arrives.
                        if (baseJson.isSuccess()){
                            if (mRootView == null){
                                return;
                            }
                            if (baseJson.getData() != null){
                                try {
                                    String note1 = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()),"note1").toString();
                                    // Only the exact string "1" turns OCR on; any other value, for
                                    // example "0" or "true", calls isOCR(false).
                                    if (note1.equals("1")){
                                        mRootView.isOCR(true);
                                    }else {
                                        mRootView.isOCR(false);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * 验证银行卡是否存在
     * @param cardNo  银行卡号
     */
    public void verifyBankCard(String cardNo) {
        // Both onNext and onError hide this indicator again.
        mRootView.showLoading();
        mModel.verifyBankCard(cardNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null){
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null){
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // Each field is read by serializing the data to JSON again; both
                                // keys must be present or a JSONException skips showBank.
                                String bankCardNo = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()),"bankCardNo").toString();
                                String bankName = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()),"bankName").toString();

                                mRootView.showBank(bankCardNo,bankName);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            if (mRootView!=null){
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }
}
