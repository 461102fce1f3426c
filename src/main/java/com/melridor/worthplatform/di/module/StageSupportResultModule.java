/*
 * Binds the stage-support result View given to the constructor and maps the Model interface onto
 * StageSupportResultModel, which Dagger supplies; both bindings are activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.StageSupportResultContract;
import com.melridor.worthplatform.mvp.model.StageSupportResultModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StageSupportResultModule {

  private StageSupportResultContract.View view;

  public StageSupportResultModule(StageSupportResultContract.View view) {
    // A null view is not rejected here but by the view factory's null check when the view is first
    // requested.
    this.view = view;
  }

  @ActivityScope
  @Provides
  StageSupportResultContract.View provideStageSupportResultView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  StageSupportResultContract.Model provideStageSupportResultModel(StageSupportResultModel model) {
    return model;
  }

}
