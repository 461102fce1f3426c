/*
 * Builds StageSupportResultPresenter objects as a Dagger Factory. It keeps one Provider for each
 * of the six constructor arguments. Each get() asks every provider for a value, in constructor
 * order, and passes them straight to the presenter's constructor. create is a static way to build
 * the factory from the same six providers.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.StageSupportResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StageSupportResultPresenter_Factory implements Factory<StageSupportResultPresenter> {
  private final Provider<StageSupportResultContract.Model> modelProvider;

  private final Provider<StageSupportResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs, so building the factory
   * has no side effects on the object graph.
   */
  public StageSupportResultPresenter_Factory(
      Provider<StageSupportResultContract.Model> modelProvider,
      Provider<StageSupportResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StageSupportResultPresenter get() {
    // Each call makes a new presenter. Whether the arguments are shared objects depends on what
    // each provider returns per call. No field-injection step follows, so the constructor is the
    // only place these six values reach the presenter.
    return new StageSupportResultPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Forwards the six providers, in the same order, to the constructor.
   */
  public static StageSupportResultPresenter_Factory create(
      Provider<StageSupportResultContract.Model> modelProvider,
      Provider<StageSupportResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StageSupportResultPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
