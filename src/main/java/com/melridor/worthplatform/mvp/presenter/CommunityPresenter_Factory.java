/*
 * Supplies CommunityPresenter objects to Dagger. The six providers are saved at construction, and
 * get() reads each of them once, in the presenter's parameter order, to build a fresh presenter.
 * The static create method simply wraps the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
  /**
   * One provider per CommunityPresenter constructor parameter, final and set once in the
   * constructor.
   */
  private final Provider<CommunityContract.Model> modelProvider;

  private final Provider<CommunityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityPresenter_Factory(Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View> rootViewProvider,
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
  public CommunityPresenter get() {
    // A new presenter on every call; any sharing across calls depends only on what the providers
    // return.
    return new CommunityPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CommunityPresenter_Factory create(
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same arguments and order as the constructor, with no extra checks.
    return new CommunityPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
