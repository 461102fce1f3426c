/*
 * Binds the MerchantdevelopmentContract types for one screen: the View comes from the constructor
 * argument, and the Model is an injected MerchantdevelopmentModel. Both are activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MerchantdevelopmentContract;
import com.melridor.worthplatform.mvp.model.MerchantdevelopmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantdevelopmentModule {
  /**
   * Handed back unchanged by the View provider; a null only fails once the View factory checks it.
   */
  private MerchantdevelopmentContract.View view;

  /**
   * 构建MerchantdevelopmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MerchantdevelopmentModule(MerchantdevelopmentContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MerchantdevelopmentContract.View provideMerchantdevelopmentView() {
    return this.view;
  }

  /**
   * A pass-through that exposes the injected concrete model as the contract's Model interface.
   */
  @ActivityScope
  @Provides
  MerchantdevelopmentContract.Model provideMerchantdevelopmentModel(MerchantdevelopmentModel model) {
    return model;
  }
}
