/*
 * Builds IdentifyIdCardPresenter objects for Dagger from six Provider-held dependencies. Nothing
 * is resolved at construction; get() asks each provider for a value on every call and hands the
 * values to the presenter constructor in its parameter order, and create is a static shorthand for
 * the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.IdentifyIdCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentifyIdCardPresenter_Factory implements Factory<IdentifyIdCardPresenter> {
  private final Provider<IdentifyIdCardContract.Model> modelProvider;

  /**
   * The view provider supplies the screen the presenter reports to; like the other five, it is
   * read only in get().
   */
  private final Provider<IdentifyIdCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdentifyIdCardPresenter_Factory(Provider<IdentifyIdCardContract.Model> modelProvider,
      Provider<IdentifyIdCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter and may receive new dependency instances, depending on how
   * the providers are scoped.
   */
  @Override
  public IdentifyIdCardPresenter get() {
    return new IdentifyIdCardPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static IdentifyIdCardPresenter_Factory create(
      Provider<IdentifyIdCardContract.Model> modelProvider,
      Provider<IdentifyIdCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new IdentifyIdCardPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
