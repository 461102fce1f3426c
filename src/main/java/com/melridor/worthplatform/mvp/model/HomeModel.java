/*
 * Gathers the home screen's server calls in one model: banner, top notice, partner survey figures,
 * activity clicks, index content, menu, agreement version and logout, each returning a Retrofit
 * Observable. Every method asks the repository manager for the matching service interface and
 * calls one endpoint; no responses are cached or combined here. getTopNotice, getData,
 * getActivityClick and loginOut read the user token at call time, while getBanner, getIndex,
 * getAppmenu and getAgreementEdition send no token.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.HomeContract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.NoticeService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description: App端界面内容实现
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gso, Application application) {
        super(repositoryManager);
        this.mGson = gso;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getBanner(int position) {
        // position is passed to the endpoint unchanged; no range check is done here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBanner(position);
    }

    @Override
    public Observable<BaseJson> getTopNotice() {
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).showTopNotice(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getData() {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getPartnerSurveyData(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getActivityClick() {
        // A fixed string goes in the first argument ahead of the token, so only the token changes
        // between calls.
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getActivityClick("activityclick", UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getIndex() {
        return mRepositoryManager.obtainRetrofitService(App.class)
                .getIndex("getindex");
    }

    @Override
    public Observable<BaseJson> getAppmenu() {
        // The platform name is fixed to "Android", so every call sends the same menu request.
        return mRepositoryManager.obtainRetrofitService(App.class)
                .getAppmenu("Android");
    }

    @Override
    public Observable<BaseJson> getAgreementEdition() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAgreementEdition("getAgreementEdition");
    }

    @Override
    public Observable<BaseJson> loginOut() {
        // Only the logout request is sent; this method does not clear the stored token itself.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).loginOut(UserEntity.getToken());
    }
}
