/*
 * Creates CommunityWebPresenter instances for Dagger. Each of the six constructor dependencies is
 * held as a Provider, and get() pulls one value from every provider, in parameter order, to
 * construct a new presenter. create is a static entry that forwards straight to the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.CommunityWebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityWebPresenter_Factory implements Factory<CommunityWebPresenter> {
  /**
   * Six final providers, matching the presenter constructor's parameters one to one.
   */
  private final Provider<CommunityWebContract.Model> modelProvider;

  private final Provider<CommunityWebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityWebPresenter_Factory(Provider<CommunityWebContract.Model> modelProvider,
      Provider<CommunityWebContract.View> rootViewProvider,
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
  public CommunityWebPresenter get() {
    // Each call constructs a separate presenter; this factory keeps no instance between calls.
    return new CommunityWebPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CommunityWebPresenter_Factory create(
      Provider<CommunityWebContract.Model> modelProvider,
      Provider<CommunityWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Passes the providers through in constructor order without checking them.
    return new CommunityWebPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
