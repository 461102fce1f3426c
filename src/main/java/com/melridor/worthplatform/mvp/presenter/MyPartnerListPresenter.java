/*
 * Loads one page of the partner list for a paged list screen and hands every outcome to the view.
 * getPartnerList asks the model for the page and makes the request on the IO scheduler. The
 * resulting BaseJson arrives on the main thread at an ErrorHandleSubscriber. A successful response
 * gives the view the parsed list, a recommendCount string and the requested page. A failed
 * response or a stream error gives the view nulls with that same page, so the view learns which
 * page ended without data. onDestroy drops the held collaborators after the base presenter's own
 * teardown.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyPartnerListContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MyPartnerListPresenter extends BasePresenter<MyPartnerListContract.Model, MyPartnerListContract.View> {
    /**
     * Collaborators received through the injected constructor; each one is set to null in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyPartnerListPresenter(MyPartnerListContract.Model model, MyPartnerListContract.View rootView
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
        // These are cleared once the screen is destroyed. A request already in flight keeps the
        // subscriber it was built with, and that subscriber received the handler when it
        // subscribed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 拉取合伙人列表
     */
    public void getPartnerList(String dataType, Integer customerState, Integer vipLevel, int page, int limit) {
        // The subscribeOn nearest the source decides where the request is made, here the IO
        // scheduler. The callbacks below capture page and pass it back to the view in every
        // outcome.
        mModel.getPartnerList(dataType, customerState, vipLevel, page, limit)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // The view may already be detached when the response arrives; in that case
                        // nothing is delivered.
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            try {
                                // The expand data is turned back into JSON so recommendCount can
                                // be read from it. String.valueOf then turns whatever value comes
                                // back, number or text, into a string.
                                String recommendCount = String.valueOf(JsonUtils.getValueFromJson(JsonUtils.objectToJson(response.getExpandData()), "recommendCount"));
                                List<MyPartnerListBean> array = JsonUtils.getListFromBaseJson(response, new TypeToken<List<MyPartnerListBean>>() {
                                });
                                // The fixed "1" and the page that was requested travel with the
                                // list and the count.
                                mRootView.setPartnerDataList(array, "1", recommendCount,page);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                            // Nulls together with the page tell the view that this page produced
                            // no data.
                            mRootView.setPartnerDataList(null, null, null, page);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber passes the error to the injected RxErrorHandler
                        // first. The view, if still attached, is then told the page failed.
                        super.onError(t);
                        if (mRootView == null) return;
                        mRootView.setPartnerDataList(null, null, null, page);
                    }
                });
    }
}
