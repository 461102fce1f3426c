/*
 * Searches the user's relations by keyword and shows the matches in one of two lists, chosen by
 * referType. The request runs on the IO scheduler and is observed on the main thread. Request
 * errors go to mErrorHandler, and unsuccessful responses show their rtnInfo. The same response is
 * parsed into a different entity type for each search kind, so the view has a separate callback
 * for each.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.PersonSearchContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerSearchBean;
import com.melridor.worthplatform.mvp.model.entity.PersonSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 人员搜索: referType 1 搜下级伙伴 (PersonSearchBean), 2 搜服务商 (PartnerSearchBean)
 */
@ActivityScope
public class PersonSearchPresenter extends BasePresenter<PersonSearchContract.Model, PersonSearchContract.View> {
    /**
     * Injected collaborators, cleared in onDestroy. Only mErrorHandler is used here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PersonSearchPresenter(PersonSearchContract.Model model, PersonSearchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the held references after the base teardown.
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
     * 按姓名或手机号搜索
     */
    public void getRelations(int referType, String keyword) {
        // keyword is not trimmed or checked here, so an empty keyword is still sent to the model.
        mModel.getPartnerRelations(referType, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                // Only 1 selects the partner list. Every other value, not just 2,
                                // takes the service-partner branch: referType 3, for example, is
                                // parsed as PartnerSearchBean and goes to showServicePartnerList.
                                if (referType == 1) {
                                    List<PersonSearchBean> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PersonSearchBean>>() {
                                    });
                                    mRootView.showPartnerList(list);
                                } else {
                                    List<PartnerSearchBean> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PartnerSearchBean>>() {
                                    });
                                    mRootView.showServicePartnerList(list);
                                }
                            } catch (Exception e) {
                                // A parse failure in either branch is printed and swallowed, and
                                // the view receives no list.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
