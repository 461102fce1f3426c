/*
 * Binds this page's contract types. The View is the object handed to the constructor, and the
 * Model interface is met by an injected MerchInfoSupplementPageWaitDoModel. Both bindings are
 * activity-scoped, so one component hands out the same instances on each request.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementPageWaitDoContract;
import com.melridor.worthplatform.mvp.model.MerchInfoSupplementPageWaitDoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchInfoSupplementPageWaitDoModule {
  /**
   * Kept as passed in; if it is null, the first request for the View fails its null check.
   */
  private MerchInfoSupplementPageWaitDoContract.View view;

  /**
   * 构建MerchInfoSupplementPageWaitDoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MerchInfoSupplementPageWaitDoModule(MerchInfoSupplementPageWaitDoContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MerchInfoSupplementPageWaitDoContract.View provideMerchInfoSupplementPageWaitDoView() {
    return this.view;
  }

  /**
   * Returns the concrete model unchanged, only exposing it as the contract interface; the injector
   * builds the model itself.
   */
  @ActivityScope
  @Provides
  MerchInfoSupplementPageWaitDoContract.Model provideMerchInfoSupplementPageWaitDoModel(MerchInfoSupplementPageWaitDoModel model) {
    return model;
  }
}
