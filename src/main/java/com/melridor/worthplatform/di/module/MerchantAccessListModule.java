/*
 * Binds the merchant access list screen's contract types: its View is the instance given to the
 * constructor, and its Model is an injected MerchantAccessListModel. Both bindings are
 * activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MerchantAccessListContract;
import com.melridor.worthplatform.mvp.model.MerchantAccessListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantAccessListModule {
  /**
   * Returned as is by the View provider, so a null here shows up only when the View is first
   * requested.
   */
  private MerchantAccessListContract.View view;

  /**
   * 构建MerchantAccessListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MerchantAccessListModule(MerchantAccessListContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MerchantAccessListContract.View provideMerchantAccessListView() {
    return this.view;
  }

  /**
   * Only narrows MerchantAccessListModel to the contract interface; it adds no logic and creates
   * nothing.
   */
  @ActivityScope
  @Provides
  MerchantAccessListContract.Model provideMerchantAccessListModel(MerchantAccessListModel model) {
    return model;
  }
}
