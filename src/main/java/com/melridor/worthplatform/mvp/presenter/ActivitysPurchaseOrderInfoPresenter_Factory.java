/*
 * Dagger factory that builds ActivitysPurchaseOrderInfoPresenter by constructor alone. get() pulls
 * one value from each of six providers, in the constructor's parameter order, and passes them
 * straight through. No field injection follows, because that presenter receives all its
 * dependencies as constructor arguments and keeps them in private fields.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderInfoContact;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitysPurchaseOrderInfoPresenter_Factory implements Factory<ActivitysPurchaseOrderInfoPresenter> {
  /**
   * The providers are kept uncalled, so nothing is resolved when the factory is created.
   */
  private final Provider<ActivitysPurchaseOrderInfoContact.Model> modelProvider;

  private final Provider<ActivitysPurchaseOrderInfoContact.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ActivitysPurchaseOrderInfoPresenter_Factory(
      Provider<ActivitysPurchaseOrderInfoContact.Model> modelProvider,
      Provider<ActivitysPurchaseOrderInfoContact.View> rootViewProvider,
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

  /**
   * Every call returns a new presenter and reads every provider exactly once. Whether calls share
   * those values depends on each provider's scope.
   */
  @Override
  public ActivitysPurchaseOrderInfoPresenter get() {
    return new ActivitysPurchaseOrderInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, used for wiring. It stores the providers without
   * resolving any of them.
   */
  public static ActivitysPurchaseOrderInfoPresenter_Factory create(
      Provider<ActivitysPurchaseOrderInfoContact.Model> modelProvider,
      Provider<ActivitysPurchaseOrderInfoContact.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ActivitysPurchaseOrderInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
