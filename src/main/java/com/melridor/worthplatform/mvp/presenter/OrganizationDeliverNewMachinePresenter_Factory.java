/*
 * Produces OrganizationDeliverNewMachinePresenter instances from six stored providers covering the
 * model, view, error handler, application, image loader and app manager. A call to get() resolves
 * each provider and passes the six values, in constructor order, to a new presenter.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationDeliverNewMachineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because dagger's Factory is a javax.inject.Provider, the injector can request presenters from
 * this class directly.
 */
public final class OrganizationDeliverNewMachinePresenter_Factory
    implements Factory<OrganizationDeliverNewMachinePresenter> {
  /**
   * All six provider fields are final, assigned once in the constructor and read in get().
   */
  private final Provider<OrganizationDeliverNewMachineContract.Model> modelProvider;

  private final Provider<OrganizationDeliverNewMachineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This constructor keeps the providers without invoking them, so resolution is deferred until
   * get() is called.
   */
  public OrganizationDeliverNewMachinePresenter_Factory(
      Provider<OrganizationDeliverNewMachineContract.Model> modelProvider,
      Provider<OrganizationDeliverNewMachineContract.View> rootViewProvider,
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
   * Nothing is cached between calls, and each one returns a new presenter built from fresh
   * provider values. The arguments must stay in constructor order: model, view, handler,
   * application, image loader, app manager.
   */
  @Override
  public OrganizationDeliverNewMachinePresenter get() {
    return new OrganizationDeliverNewMachinePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static method is the same as the constructor, taking the same six providers in the same
   * order.
   */
  public static OrganizationDeliverNewMachinePresenter_Factory create(
      Provider<OrganizationDeliverNewMachineContract.Model> modelProvider,
      Provider<OrganizationDeliverNewMachineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationDeliverNewMachinePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
