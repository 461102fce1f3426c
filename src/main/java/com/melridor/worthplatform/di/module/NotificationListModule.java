/*
 * Dagger module for the notification-list screen: it keeps the constructor's view and provides it
 * as NotificationListContract.View. It also exposes an injected NotificationListModel as
 * NotificationListContract.Model, and both bindings are under @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.NotificationListContract;
import com.melridor.worthplatform.mvp.model.NotificationListModel;

import dagger.Provides;

@dagger.Module
public class NotificationListModule {
    private NotificationListContract.View view;

    /**
     * 构建NotificationListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NotificationListModule(NotificationListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationListContract.View provideNotificationListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotificationListContract.Model provideNotificationListModel(NotificationListModel model) {
        return model;
    }
}
