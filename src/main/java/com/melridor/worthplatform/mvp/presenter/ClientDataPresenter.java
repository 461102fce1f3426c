/*
 * Fetches partner survey data and shows it on the view behind a loading indicator. Only the model
 * and view come through the constructor. The error handler, AppManager, ImageLoader and
 * Application are package-private @Inject fields filled in after construction. On success the
 * reply's data is parsed into a PartnerSurveyDataBean; otherwise the view shows the reply's
 * message.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.ClientDataContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ClientDataPresenter extends BasePresenter<ClientDataContract.Model, ClientDataContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ClientDataPresenter(ClientDataContract.Model model, ClientDataContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPartnerSurveyData(){
        // The subscribeOn nearest the source, io, decides where the request runs. Results are
        // moved to the main thread by observeOn before the view is touched.
        mModel.getPartnerSurveyData().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (mRootView == null) {
                            return;
                        }
                        if (json.isSuccess()){
                            try {
                                String jsonData = JsonUtils.objectToJson(json.getData());
                                PartnerSurveyDataBean bean = JsonUtils.jsonToBean(jsonData, PartnerSurveyDataBean.class);
                                mRootView.setPartnerSurveyData(bean);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }
}
