/*
 * Binds the pay-password screen's View, supplied through the constructor, and maps the Model
 * interface onto SetPayPwdModel, which Dagger supplies and passes in; both bindings are
 * activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.SetPayPwdContract;
import com.melridor.worthplatform.mvp.model.SetPayPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SetPayPwdModule {

  private SetPayPwdContract.View view;

  public SetPayPwdModule(SetPayPwdContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  SetPayPwdContract.View provideSetPayPwdView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  SetPayPwdContract.Model provideSetPayPwdModel(SetPayPwdModel model) {
    return model;
  }

}
