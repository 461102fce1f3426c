/*
 * Fetches a client's business detail and the options for changing partner in an open city, and
 * passes them to the client-detail view. The error handler, app manager, application and image
 * loader arrive by field injection after construction, and only model and view go through the
 * constructor. Both methods share one chain shape: the request runs on the io scheduler,
 * doOnSubscribe shows the loading indicator, results are observed on the main thread, and
 * doOnTerminate hides the indicator whether the stream completes or fails.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyClientDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InitChangePartnerBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientBean;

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
public class MyClientDetailPresenter extends BasePresenter<MyClientDetailContract.Model, MyClientDetailContract.View> {
    /**
     * Field-injected, so it is set only after the constructor returns; each request method reads
     * it when building its subscriber, so those methods must not run before injection.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MyClientDetailPresenter(MyClientDetailContract.Model model, MyClientDetailContract.View rootView) {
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

    /**
     * Requests one business record by id and shows it to the view as a MyClientBean.
     */
    public void getMyBusinessDetailById(int businessId){
        // The subscribeOn closest to the source takes effect for the request itself, so the Model
        // call runs on Schedulers.io().
        mModel.getMyBusinessDetailById(businessId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Both side-effect hooks return quietly when mRootView is null, because
                        // the view may be gone when the stream starts or ends.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // Placed after observeOn so hideLoading runs on the main thread; it fires on
                    // both completion and error, which is why the subscriber has no onError
                    // override.
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // getObjectFromBaseJson reads the response data as a single
                                // MyClientBean; a JSONException is only printed, leaving the view
                                // without a detail update.
                                MyClientBean businessDetailBean = BeanResolveUtil.getObjectFromBaseJson(baseJson,MyClientBean.class);
                                mRootView.setMyBusinessDetailById(businessDetailBean);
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
     * Requests the partner-change options for one open city, using the same chain shape as
     * getMyBusinessDetailById.
     */
    public void getInitChangePartner(int openCityId) {
        mModel.getInitChangePartner(openCityId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // The data goes through a JSON round trip into a typed list; any
                                // Exception here is caught and printed, and the view then gets no
                                // options.
                                List<InitChangePartnerBean> initChangePartnerBeans = JsonUtils.jsonToList(
                                        JsonUtils.objectToJson(baseJson.getData()), new TypeToken<List<InitChangePartnerBean>>() {});
                                mRootView.initChangePartner(initChangePartnerBeans);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An unsuccessful response is not reported with the server's text; the
                            // view shows its not-popularized state instead.
                            mRootView.showNotPopularized();
                        }
                    }
                });
    }
}
