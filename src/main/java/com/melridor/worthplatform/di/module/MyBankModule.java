/*
 * Binds MyBankContract: the View is the instance given to the constructor and the Model is an
 * injected MyBankModel, both activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyBankContract;
import com.melridor.worthplatform.mvp.model.MyBankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyBankModule {
  private MyBankContract.View view;

  /**
   * 构建MyBankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MyBankModule(MyBankContract.View view) {
    this.view = view;
  }

  /**
   * Returns the constructor's View unchanged; a null only fails when a factory checks it.
   */
  @ActivityScope
  @Provides
  MyBankContract.View provideMyBankView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  MyBankContract.Model provideMyBankModel(MyBankModel model) {
    return model;
  }
}
