/*
 * Creates EnterpriseCertificationPresenter instances from six stored providers that match the
 * constructor's parameters. create is a static shortcut for the constructor, and neither builds
 * anything. Every get call pulls one value from each provider and returns a brand-new presenter,
 * so the class keeps no instance of its own.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.EnterpriseCertificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseCertificationPresenter_Factory implements Factory<EnterpriseCertificationPresenter> {
  /**
   * The providers are final and set once; their order mirrors the presenter constructor: model,
   * view, error handler, application, image loader, app manager.
   */
  private final Provider<EnterpriseCertificationContract.Model> modelProvider;

  private final Provider<EnterpriseCertificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EnterpriseCertificationPresenter_Factory(
      Provider<EnterpriseCertificationContract.Model> modelProvider,
      Provider<EnterpriseCertificationContract.View> rootViewProvider,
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
   * Arguments are evaluated left to right, so a provider that throws stops the later ones from
   * being queried and no presenter is returned.
   */
  @Override
  public EnterpriseCertificationPresenter get() {
    return new EnterpriseCertificationPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Returns a factory equivalent to calling the constructor with the same six providers.
   */
  public static EnterpriseCertificationPresenter_Factory create(
      Provider<EnterpriseCertificationContract.Model> modelProvider,
      Provider<EnterpriseCertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new EnterpriseCertificationPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
