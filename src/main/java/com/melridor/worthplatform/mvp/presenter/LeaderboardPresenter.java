/*
 * Loads the partner leaderboard for the leaderboard screen. getYesterdayPartnerActivateCount asks
 * the model for a BaseJson response and shows a loading indicator while the request runs. On
 * success it converts the response into a list of LeaderBoardBean rows and hands them to the view.
 * A failed response shows its rtnInfo text, and stream errors go to the injected RxErrorHandler.
 * The four collaborators arrive by field injection after construction and are cleared in
 * onDestroy.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.LeaderboardContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.LeaderBoardBean;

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
public class LeaderboardPresenter extends BasePresenter<LeaderboardContract.Model, LeaderboardContract.View> {
    /**
     * These fields are package-visible rather than private so that
     * LeaderboardPresenter_MembersInjector in the same package can assign them after the
     * constructor has run. They are therefore still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LeaderboardPresenter(LeaderboardContract.Model model, LeaderboardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base class tears down, so any later code that reads
     * these fields sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getYesterdayPartnerActivateCount() {
        mModel.getYesterdayPartnerActivateCount()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // showLoading is paired with the hideLoading in doOnTerminate below, so
                        // the indicator appears only for the lifetime of this request.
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
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps List<LeaderBoardBean> as
                                // a runtime type for JsonUtils. If parsing throws JSONException,
                                // the trace is printed and setDataList is skipped.
                                List<LeaderBoardBean> listFromBaseJson = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<LeaderBoardBean>>() {
                                });
                                mRootView.setDataList(listFromBaseJson);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A response that is not successful is never parsed; only its rtnInfo
                            // message reaches the view.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }
}
