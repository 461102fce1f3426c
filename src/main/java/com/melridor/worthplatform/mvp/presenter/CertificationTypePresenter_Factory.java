/*
 * Creates CertificationTypePresenter objects for dependency injection. The constructor stores six
 * providers, and get() reads one value from each and calls the presenter's injectable constructor,
 * so each call yields a separate presenter. create offers the same construction as a static
 * method.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.CertificationTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter between calls. Sharing one presenter per activity depends on how this factory
 * is used, not on anything here.
 */
public final class CertificationTypePresenter_Factory implements Factory<CertificationTypePresenter> {
  private final Provider<CertificationTypeContract.Model> modelProvider;

  private final Provider<CertificationTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CertificationTypePresenter_Factory(Provider<CertificationTypeContract.Model> modelProvider,
      Provider<CertificationTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CertificationTypePresenter get() {
    // Each provider is read once per call, in the presenter constructor's parameter order, from
    // model first to app manager last. The model and view providers decide which screen the
    // presenter talks to.
    return new CertificationTypePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CertificationTypePresenter_Factory create(
      Provider<CertificationTypeContract.Model> modelProvider,
      Provider<CertificationTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CertificationTypePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
