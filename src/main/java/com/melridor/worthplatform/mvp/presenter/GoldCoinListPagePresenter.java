/*
 * Loads one page of coin records of a given type and passes them to the view together with the
 * requested page number. getCoinList runs the model's request on the io scheduler and delivers
 * results on the main thread. On success the "list" entry of the payload becomes a list of
 * CoinListBean. A failed response or a stream error calls setCoinData with null for that page,
 * while a JSON parse error only prints its stack trace.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.GoldCoinListPageContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CoinListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class GoldCoinListPagePresenter extends BasePresenter<GoldCoinListPageContract.Model, GoldCoinListPageContract.View> {
    /**
     * Given to the subscriber in getCoinList so errors reach the RxErrorHandler before onError
     * below runs.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GoldCoinListPagePresenter(GoldCoinListPageContract.Model model, GoldCoinListPageContract.View rootView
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
     * 获取云币列表
     */
    public void getCoinList(int type,int pageNo,int pageSize){
        // pageNo is captured by the subscriber and passed back in every setCoinData call, so the
        // view knows which page each reply is for.
        mModel.getCoinList(type,pageNo,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // The data is written out as JSON text, the "list" value is read from
                            // it, and that value's toString() is parsed again with a TypeToken so
                            // the CoinListBean element type is kept; for example, a payload whose
                            // list holds two records gives a two-element list.
                            String json = JsonUtils.objectToJson(baseJson.getData());
                            try {
                                Object list = JsonUtils.getValueFromJson(json,"list");
                                List<CoinListBean> coinList = JsonUtils.jsonToList(list.toString(),new TypeToken<List<CoinListBean>>(){});
                                mRootView.setCoinData(coinList,pageNo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed response shows the server's rtnInfo text, and the view gets
                            // null for the page.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.setCoinData(null,pageNo);
                        }
                    }

                    // Overridden so that a network or stream failure also reports null for the
                    // page after the base handler has dealt with the error.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view is checked here because an error can arrive after the view has
                        // been cleared.
                        if (mRootView != null) mRootView.setCoinData(null,pageNo);
                    }
                });
    }
}
