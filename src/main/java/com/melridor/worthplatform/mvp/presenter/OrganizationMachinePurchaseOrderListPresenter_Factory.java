/*
 * Builds OrganizationMachinePurchaseOrderListPresenter for Dagger from six providers, one for each
 * constructor argument. The providers are stored once by create or the constructor. Every get call
 * reads each provider and builds a new presenter from those values, in the same order as the
 * presenter constructor's parameters.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationMachinePurchaseOrderListPresenter_Factory implements Factory<OrganizationMachinePurchaseOrderListPresenter> {
  /**
   * The providers are final and assigned only in the constructor; their values are not kept here,
   * so every get asks each provider again.
   */
  private final Provider<OrganizationMachinePurchaseOrderListContract.Model> modelProvider;

  private final Provider<OrganizationMachinePurchaseOrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checks, so a null provider fails only when get is called.
   */
  public OrganizationMachinePurchaseOrderListPresenter_Factory(
      Provider<OrganizationMachinePurchaseOrderListContract.Model> modelProvider,
      Provider<OrganizationMachinePurchaseOrderListContract.View> rootViewProvider,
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
  public OrganizationMachinePurchaseOrderListPresenter get() {
    // A new presenter per call; the arguments go in constructor order: model, view, error handler,
    // application, image loader, app manager.
    return new OrganizationMachinePurchaseOrderListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static OrganizationMachinePurchaseOrderListPresenter_Factory create(
      Provider<OrganizationMachinePurchaseOrderListContract.Model> modelProvider,
      Provider<OrganizationMachinePurchaseOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point equivalent to calling the constructor directly.
    return new OrganizationMachinePurchaseOrderListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
