/*
 * Builds OrganizationMachineNoActivePresenter for Dagger from six providers, one for each
 * constructor argument. create or the constructor stores the providers once. Each get call then
 * asks every provider for a value and passes the values to the presenter constructor in parameter
 * order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineNoActiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationMachineNoActivePresenter_Factory implements Factory<OrganizationMachineNoActivePresenter> {
  /**
   * All six providers are final and set only in the constructor; none of their values is cached
   * here, so each get reads them again.
   */
  private final Provider<OrganizationMachineNoActiveContract.Model> modelProvider;

  private final Provider<OrganizationMachineNoActiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Takes the providers as they are, with no null checks, so a missing provider shows up only when
   * get runs.
   */
  public OrganizationMachineNoActivePresenter_Factory(
      Provider<OrganizationMachineNoActiveContract.Model> modelProvider,
      Provider<OrganizationMachineNoActiveContract.View> rootViewProvider,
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
  public OrganizationMachineNoActivePresenter get() {
    // Each call builds a new presenter from fresh provider values: model, view, error handler,
    // application, image loader, then app manager, matching the constructor's parameter order.
    return new OrganizationMachineNoActivePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static OrganizationMachineNoActivePresenter_Factory create(
      Provider<OrganizationMachineNoActiveContract.Model> modelProvider,
      Provider<OrganizationMachineNoActiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as the constructor and adds nothing else.
    return new OrganizationMachineNoActivePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
