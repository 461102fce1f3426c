/*
 * Points-exchange data source. It lists the products that can be exchanged for a given gold type
 * and fetches the platform's gold info. Each method gets a Retrofit service from the repository
 * manager and returns its Observable unchanged, and only the gold info request carries the user
 * token.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.WpToPointsContract;
import com.melridor.worthplatform.mvp.model.api.service.GoldService;
import com.melridor.worthplatform.mvp.model.api.service.ProductService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 旺铺积分兑换 Model
 */
@ActivityScope
public class WpToPointsModel extends BaseModel implements WpToPointsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WpToPointsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Releases Gson and Application on destroy. Neither request reads them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 与机具采购页相同: 按积分类型取可兑换的产品
     */
    @Override
    public Observable<BaseJson> getProductInfo(Integer goldId) {
        // goldId is passed on as a boxed Integer, so a null reaches getGoldProducts unchanged.
        return mRepositoryManager.obtainRetrofitService(ProductService.class).getGoldProducts(goldId);
    }

    @Override
    public Observable<BaseJson> getGoldInfoPlatform() {
        // The token is read from UserEntity each time this method is called, not at construction,
        // so it reflects the session at the moment the request is built.
        return mRepositoryManager.obtainRetrofitService(GoldService.class).getGoldInfoPlatform(UserEntity.getToken());
    }
}
