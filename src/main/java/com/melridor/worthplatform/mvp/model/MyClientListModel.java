/*
 * Loads the lists behind the client list through three Retrofit services from the repository
 * manager. The client list comes from the statistic service with the current token. A business
 * list comes from the App service, and the user's merchant list from the Business service, both
 * without a token. Gson and Application are field-injected after the constructor and nulled in
 * onDestroy, but no method reads them. Every method returns the service Observable as is.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyClientListContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.api.service.Business;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyClientListModel extends BaseModel implements MyClientListContract.Model {
    /**
     * Package-private so MyClientListModel_MembersInjector can set it directly after construction;
     * null until then.
     */
    @Inject Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyClientListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getClientList(int page, String keyword, int clientType, int clientStatus, Integer size) {
        // page, clientType and clientStatus are primitive ints and always carry a value, while the
        // boxed size may be null. All are passed on without checks, and the token is read from
        // UserEntity at call time.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getMyClientList(UserEntity.getToken(), page, keyword, clientType, clientStatus, size);
    }

    /**
     * 获取业务分析业务列表
     * @param province
     * @param city
     * @param sort
     * @param size
     * @param status
     * @param type
     */
    @Override
    public Observable<BaseJson> getBusinessList(String province, String city, String sort, int size, Integer status, Integer type) {
        // province, city and sort are all Strings and reach the service in the order received, so
        // swapping two at a call site compiles but sends the wrong filter. status and type are
        // boxed and may be null, while size is a primitive int.
        return mRepositoryManager.obtainRetrofitService(App.class).getBusinessList(province, city, sort, size, status, type);
    }

    /**
     * 获取我的商户列表
     *
     * @param companyProvince  省份ID 选填
     * @param companyCity      地市ID 选填
     * @param companyTown      区县ID 选填
     * @param keyword          模糊搜索关键词 选填
     * @param condition
     * @param pageNo           当前页码 去掉选填
     * @param pageSize         显示数量 去掉选填
     */
    @Override
    public Observable<BaseJson> getMyBusinessList(String companyProvince, String companyCity, String companyTown, String keyword, String condition, Integer pageNo, Integer pageSize) {
        // The seven arguments go through in order. Because the first five are Strings, a swapped
        // pair still compiles but filters on the wrong field. pageNo and pageSize are boxed and
        // may be null.
        return mRepositoryManager.obtainRetrofitService(Business.class).getMyBusinessList(companyProvince, companyCity, companyTown, keyword, condition, pageNo, pageSize);
    }

}
