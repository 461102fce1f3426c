/*
 * Dagger module for the notification-list fragment: it stores the view handed to its constructor
 * and provides it as NotificationListFragmentContract.View. It also exposes an injected
 * NotificationListFragmentModel as NotificationListFragmentContract.Model, and both bindings carry
 * @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.NotificationListFragmentContract;
import com.melridor.worthplatform.mvp.model.NotificationListFragmentModel;

import dagger.Provides;

@dagger.Module
public class NotificationListFragmentModule {
    private NotificationListFragmentContract.View view;

    /**
     * 构建NotificationListFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NotificationListFragmentModule(NotificationListFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationListFragmentContract.View provideNotificationListFragmentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NotificationListFragmentContract.Model provideNotificationListFragmentModel(NotificationListFragmentModel model) {
        return model;
    }
}
