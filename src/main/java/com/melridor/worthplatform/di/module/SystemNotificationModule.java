/*
 * Binds the system-notification View given to the constructor and maps the Model interface onto
 * SystemNotificationModel, which Dagger supplies and injects; both bindings are activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.SystemNotificationContract;
import com.melridor.worthplatform.mvp.model.SystemNotificationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemNotificationModule {

  private SystemNotificationContract.View view;

  public SystemNotificationModule(SystemNotificationContract.View view) {
    // A null view is stored without complaint and only rejected by the view factory's null check.
    this.view = view;
  }

  @ActivityScope
  @Provides
  SystemNotificationContract.View provideSystemNotificationView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  SystemNotificationContract.Model provideSystemNotificationModel(SystemNotificationModel model) {
    return model;
  }

}
