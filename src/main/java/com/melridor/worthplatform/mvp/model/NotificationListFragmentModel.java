/*
 * Provides the fragment's notification calls: a paged fetch, mark as read, and delete. Each call
 * gets NoticeService through the repository manager and hands its Observable of BaseJson back
 * without subscribing. Every call sends the token current at call time. Gson and Application
 * arrive by field injection after construction and are cleared in onDestroy; no request method
 * reads them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.NotificationListFragmentContract;
import com.melridor.worthplatform.mvp.model.api.service.NoticeService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NotificationListFragmentModel extends BaseModel implements NotificationListFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotificationListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getNotificationList(int pageSize, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).getNotificationList(UserEntity.getToken(),pageSize,pageNum);
    }

    @Override
    public Observable<BaseJson> readNotification(int id) {
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).readNotification(UserEntity.getToken(),id);
    }

    @Override
    public Observable<BaseJson> deleteNotification(int id) {
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).deleteNotification(UserEntity.getToken(),id);
    }
}
