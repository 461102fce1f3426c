/*
 * Binds MineContract: the View is the constructor argument and the Model is an injected MineModel,
 * both activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MineContract;
import com.melridor.worthplatform.mvp.model.MineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
  private MineContract.View view;

  /**
   * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MineModule(MineContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MineContract.View provideMineView() {
    return this.view;
  }

  /**
   * Returns the injected MineModel as the contract Model without changing it.
   */
  @ActivityScope
  @Provides
  MineContract.Model provideMineModel(MineModel model) {
    return model;
  }
}
