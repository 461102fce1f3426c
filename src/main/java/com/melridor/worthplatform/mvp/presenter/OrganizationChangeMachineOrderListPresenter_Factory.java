/*
 * Supplies OrganizationChangeMachineOrderListPresenter objects by asking six stored providers for
 * the model, view, error handler, application, image loader and app manager, then passing those
 * values to the presenter's injected constructor. The providers come in either through the public
 * constructor or through create, and get() reads all six each time it is called.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeMachineOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing dagger's Factory interface, which extends javax.inject.Provider, makes this class
 * usable wherever the injector needs a Provider of this presenter.
 */
public final class OrganizationChangeMachineOrderListPresenter_Factory
    implements Factory<OrganizationChangeMachineOrderListPresenter> {
  /**
   * Every provider is final and is consulted only when get() builds a presenter.
   */
  private final Provider<OrganizationChangeMachineOrderListContract.Model> modelProvider;

  private final Provider<OrganizationChangeMachineOrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This constructor only stores the providers. Calling it resolves no dependency and builds no
   * presenter.
   */
  public OrganizationChangeMachineOrderListPresenter_Factory(
      Provider<OrganizationChangeMachineOrderListContract.Model> modelProvider,
      Provider<OrganizationChangeMachineOrderListContract.View> rootViewProvider,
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
   * Each call constructs a separate presenter from fresh provider values, with no caching here.
   * The argument order follows the presenter constructor exactly: model, view, handler,
   * application, image loader, app manager.
   */
  @Override
  public OrganizationChangeMachineOrderListPresenter get() {
    return new OrganizationChangeMachineOrderListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static creation path behaves the same as the constructor, with identical parameters and
   * order.
   */
  public static OrganizationChangeMachineOrderListPresenter_Factory create(
      Provider<OrganizationChangeMachineOrderListContract.Model> modelProvider,
      Provider<OrganizationChangeMachineOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationChangeMachineOrderListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
