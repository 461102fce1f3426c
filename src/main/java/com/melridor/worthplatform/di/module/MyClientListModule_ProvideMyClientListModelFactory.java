/*
 * Supplies MyClientListContract.Model. It takes a MyClientListModel from modelProvider, routes it
 * through MyClientListModule.provideMyClientListModel, and refuses null. Each get() repeats the
 * chain; caching, if any, happens outside this factory.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MyClientListContract;
import com.melridor.worthplatform.mvp.model.MyClientListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MyClientListModule provides.
 */
public final class MyClientListModule_ProvideMyClientListModelFactory implements Factory<MyClientListContract.Model> {
  private final MyClientListModule module;

  /**
   * Concrete model source, queried once per get().
   */
  private final Provider<MyClientListModel> modelProvider;

  public MyClientListModule_ProvideMyClientListModelFactory(MyClientListModule module, Provider<MyClientListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Because provideMyClientListModel returns its argument, a null can only come from
   * modelProvider. checkNotNull turns it into a NullPointerException with the message below.
   */
  @Override
  public MyClientListContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyClientListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientListModule_ProvideMyClientListModelFactory create(MyClientListModule module, Provider<MyClientListModel> modelProvider) {
    return new MyClientListModule_ProvideMyClientListModelFactory(module, modelProvider);
  }
}
