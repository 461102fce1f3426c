/*
 * Supplies the statistics page with paged partner and partner-team data, by day or by month, as
 * Observable<BaseJson> requests. Each of the four query methods gets the StatisticService Retrofit
 * interface from the repository manager inherited from BaseModel. It passes the current UserEntity
 * token and the two paging ints to that interface. The Gson and Application fields are filled by
 * field injection after construction and are cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.DataInfoPageContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @description 数据统计页面业务处理
 **/
@ActivityScope
public class DataInfoPageModel extends BaseModel implements DataInfoPageContract.Model {

    /**
     * The field has no modifier, so DataInfoPageModel_MembersInjector can assign it from the same
     * package. It is null until injection runs and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataInfoPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getPartnerEveryDayDataList(int page, int pageNo) {
        // The token is read when this method runs, so each request carries whatever token
        // UserEntity holds at that moment.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getPartnerEveryDayData(UserEntity.getToken(),page,pageNo);
    }

    @Override
    public Observable<BaseJson> getPartnerEveryMonthDataList(int page, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getPartnerEveryMonthData(UserEntity.getToken(),page,pageNo);
    }

    @Override
    public Observable<BaseJson> getPartnerTeamEveryDayDataList(int page, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getPartnerTeamEveryDayData(UserEntity.getToken(),page,pageNo);
    }

    @Override
    public Observable<BaseJson> getPartnerTeamEveryMonthDataList(int page, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getPartnerTeamEveryMonthData(UserEntity.getToken(),page,pageNo);
    }
}
