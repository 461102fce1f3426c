package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.MyGoldCoinContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 我的金币页 Presenter
 */
@ActivityScope
public class MyGoldCoinPresenter extends BasePresenter<MyGoldCoinContract.Model, MyGoldCoinContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyGoldCoinPresenter(MyGoldCoinContract.Model model, MyGoldCoinContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 累计金币和冻结金币
     */
    public void getAllGold() {
        mModel.getAllGold()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            try {
                                mRootView.setAllGold(Double.parseDouble(BeanResolveUtil.getVauleFromBaseJson(baseJson, "allGold")),
                                        Double.parseDouble(BeanResolveUtil.getVauleFromBaseJson(baseJson, "frozenGold")));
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
     * 可用金币
     */
    public void getAvailableGold() {
        mModel.getAvailableGold()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            try {
                                mRootView.setAvailableGold(Double.parseDouble(BeanResolveUtil.getVauleFromBaseJson(baseJson, "availableGold")));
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
