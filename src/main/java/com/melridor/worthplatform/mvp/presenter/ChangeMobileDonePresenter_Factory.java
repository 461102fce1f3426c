/*
 * Builds ChangeMobileDonePresenter instances for Dagger by reading one value from each of six
 * providers and passing them to the presenter's constructor in that constructor's order. The
 * static create method and the public constructor only store the providers. No provider is called
 * until get runs.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ChangeMobileDoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeMobileDonePresenter_Factory implements Factory<ChangeMobileDonePresenter> {
  private final Provider<ChangeMobileDoneContract.Model> modelProvider;

  private final Provider<ChangeMobileDoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored unread, so building the factory creates no dependency. The six parameter
   * types all differ, so passing them out of order fails to compile.
   */
  public ChangeMobileDonePresenter_Factory(
      Provider<ChangeMobileDoneContract.Model> modelProvider,
      Provider<ChangeMobileDoneContract.View> rootViewProvider,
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
  public ChangeMobileDonePresenter get() {
    // Each call asks every provider again and builds a fresh presenter. This factory keeps no
    // instance, so any sharing has to come from the providers or the enclosing component.
    return new ChangeMobileDonePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ChangeMobileDonePresenter_Factory create(
      Provider<ChangeMobileDoneContract.Model> modelProvider,
      Provider<ChangeMobileDoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeMobileDonePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
