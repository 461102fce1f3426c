/*
 * Creates AuditDetailsPresenter instances for Dagger by reading all six providers and passing the
 * values to the presenter's constructor in parameter order. The presenter receives every
 * dependency through its constructor, so no field injection follows. create only bundles the
 * providers into a factory.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.AuditDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuditDetailsPresenter_Factory implements Factory<AuditDetailsPresenter> {
  /**
   * Model and view come first, matching the first two constructor parameters; the four helper
   * providers follow in the same order as the remaining parameters.
   */
  private final Provider<AuditDetailsContract.Model> modelProvider;

  private final Provider<AuditDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuditDetailsPresenter_Factory(Provider<AuditDetailsContract.Model> modelProvider,
      Provider<AuditDetailsContract.View> rootViewProvider,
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
   * Every call builds a new presenter and reads each provider once. Whether dependencies are
   * shared between presenters depends on the providers' bindings, not on this factory.
   */
  @Override
  public AuditDetailsPresenter get() {
    return new AuditDetailsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Stores the providers without calling them; the first reads happen when get() is invoked.
   */
  public static AuditDetailsPresenter_Factory create(
      Provider<AuditDetailsContract.Model> modelProvider,
      Provider<AuditDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AuditDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
