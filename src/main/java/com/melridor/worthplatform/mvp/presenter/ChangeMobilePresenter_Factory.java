/*
 * Supplies ChangeMobilePresenter to Dagger. create or the constructor stores six providers, and
 * get reads one value from each and passes them to the presenter's @Inject constructor in the same
 * order. Nothing is read from the providers until get is called.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ChangeMobileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeMobilePresenter_Factory implements Factory<ChangeMobilePresenter> {
  private final Provider<ChangeMobileContract.Model> modelProvider;

  private final Provider<ChangeMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so no dependency is built here. Because the six parameter types all
   * differ, swapping two arguments is a compile error rather than a silent mix-up.
   */
  public ChangeMobilePresenter_Factory(
      Provider<ChangeMobileContract.Model> modelProvider,
      Provider<ChangeMobileContract.View> rootViewProvider,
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
  public ChangeMobilePresenter get() {
    // Every call reads each provider again and returns a new presenter. The factory caches
    // nothing, so reuse of one instance within a scope has to be arranged by whoever wraps this
    // factory.
    return new ChangeMobilePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ChangeMobilePresenter_Factory create(
      Provider<ChangeMobileContract.Model> modelProvider,
      Provider<ChangeMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeMobilePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
