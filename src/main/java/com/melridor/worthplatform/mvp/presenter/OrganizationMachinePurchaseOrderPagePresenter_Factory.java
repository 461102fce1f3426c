/*
 * Builds OrganizationMachinePurchaseOrderPagePresenter for Dagger from six providers, one for each
 * constructor argument. create or the constructor stores the providers once. Each get call then
 * reads every provider and passes the values to a new presenter in constructor parameter order, so
 * the presenter's error handler and view come from whatever the providers return at that moment.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationMachinePurchaseOrderPagePresenter_Factory implements Factory<OrganizationMachinePurchaseOrderPagePresenter> {
  /**
   * Final and set only in the constructor; values from the providers are not cached, so each get
   * asks them again.
   */
  private final Provider<OrganizationMachinePurchaseOrderPageContract.Model> modelProvider;

  private final Provider<OrganizationMachinePurchaseOrderPageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them, so a null one fails only at the first get.
   */
  public OrganizationMachinePurchaseOrderPagePresenter_Factory(
      Provider<OrganizationMachinePurchaseOrderPageContract.Model> modelProvider,
      Provider<OrganizationMachinePurchaseOrderPageContract.View> rootViewProvider,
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
  public OrganizationMachinePurchaseOrderPagePresenter get() {
    // One new presenter per call, with arguments in constructor order: model, view, error handler,
    // application, image loader, app manager.
    return new OrganizationMachinePurchaseOrderPagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static OrganizationMachinePurchaseOrderPagePresenter_Factory create(
      Provider<OrganizationMachinePurchaseOrderPageContract.Model> modelProvider,
      Provider<OrganizationMachinePurchaseOrderPageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as the constructor.
    return new OrganizationMachinePurchaseOrderPagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
