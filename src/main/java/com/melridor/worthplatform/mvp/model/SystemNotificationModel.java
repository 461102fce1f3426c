/*
 * Requests the current user's system messages from NoticeService, passing the method name and the
 * token from UserEntity. Only the repository manager is taken by the constructor. mGson and
 * mApplication are filled by field injection afterward, are not read by the request, and are
 * cleared by onDestroy() after the base cleanup.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.SystemNotificationContract;
import com.melridor.worthplatform.mvp.model.api.service.NoticeService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SystemNotificationModel extends BaseModel implements SystemNotificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemNotificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取变动提示
     *
     * @return
     */
    @Override
    public Observable<BaseJson> getListChangeReason() {
        // No paging or filter values are sent, only the fixed name and the token read at call
        // time.
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).getSysMessage("getSysMessage", UserEntity.getToken());
    }
}
