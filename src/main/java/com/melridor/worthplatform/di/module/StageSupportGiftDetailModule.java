/*
 * Binds the stage-support gift-detail View passed to the constructor and maps the Model interface
 * onto StageSupportGiftDetailModel, which Dagger supplies and injects; both bindings are
 * activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.StageSupportGiftDetailContract;
import com.melridor.worthplatform.mvp.model.StageSupportGiftDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StageSupportGiftDetailModule {

  private StageSupportGiftDetailContract.View view;

  public StageSupportGiftDetailModule(StageSupportGiftDetailContract.View view) {
    // A null view here is only caught later, when the view factory's null check runs.
    this.view = view;
  }

  @ActivityScope
  @Provides
  StageSupportGiftDetailContract.View provideStageSupportGiftDetailView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  StageSupportGiftDetailContract.Model provideStageSupportGiftDetailModel(
      StageSupportGiftDetailModel model) {
    return model;
  }

}
