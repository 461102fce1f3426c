/*
 * Loads the income list. getMyIncomeList requests it through the model on an io thread and, back
 * on the main thread, converts the reply's data into MyIncomeList items for the view. BaseJson
 * exposes the data as an untyped object, so it is serialised to JSON and read back with a
 * TypeToken, which keeps the element type that generics would otherwise erase. Failed replies show
 * the server's rtnInfo instead of a list.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyIncomeContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyIncomeList;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的收益页 Presenter
 */
@ActivityScope
public class MyIncomePresenter extends BasePresenter<MyIncomeContract.Model, MyIncomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyIncomePresenter(MyIncomeContract.Model model, MyIncomeContract.View rootView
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
     * 获取收益列表
     */
    public void getMyIncomeList() {
        // Unlike the "my merchants" screen, no loading indicator is shown around this request.
        mModel.getMyIncomeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Guards against a reply that arrives after the view has been released.
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // The data value is serialised and parsed back as a list, so it has to
                            // be a JSON array of MyIncomeList entries. The result is handed to the
                            // view without further checks.
                            List<MyIncomeList> list = JsonUtils.jsonToList(JsonUtils.objectToJson(baseJson.getData()), new TypeToken<List<MyIncomeList>>() {
                            });
                            mRootView.setMyIncomeList(list);
                        } else {
                            // On a failed reply only the message is shown, and the list already on
                            // screen is left as it was.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
