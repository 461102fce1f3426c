/*
 * Creates ApplyWithdrawalsPresenter instances for Dagger. It reads one value from each of the six
 * stored providers and passes them in order to the presenter's constructor, which receives every
 * dependency directly. create wraps a set of providers in a new factory without reading them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ApplyWithdrawalsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyWithdrawalsPresenter_Factory implements Factory<ApplyWithdrawalsPresenter> {
  /**
   * The six fields mirror the presenter constructor's parameter order; get() relies on that order,
   * because it passes the values positionally.
   */
  private final Provider<ApplyWithdrawalsContract.Model> modelProvider;

  private final Provider<ApplyWithdrawalsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApplyWithdrawalsPresenter_Factory(Provider<ApplyWithdrawalsContract.Model> modelProvider,
      Provider<ApplyWithdrawalsContract.View> rootViewProvider,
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
   * Each call makes a new presenter and calls every provider once. Sharing of the model, view or
   * helpers across calls depends on the providers' bindings.
   */
  @Override
  public ApplyWithdrawalsPresenter get() {
    return new ApplyWithdrawalsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Only constructs the factory. The providers are kept and read later, one value each per get()
   * call.
   */
  public static ApplyWithdrawalsPresenter_Factory create(
      Provider<ApplyWithdrawalsContract.Model> modelProvider,
      Provider<ApplyWithdrawalsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ApplyWithdrawalsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
