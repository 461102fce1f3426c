/*
 * Builds OrganizationMachineVerbBindPresenter for Dagger from six providers, one per constructor
 * argument. The providers are stored once by create or the constructor. Each get call asks every
 * provider for a value and hands the values to the presenter constructor in parameter order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineVerbBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationMachineVerbBindPresenter_Factory implements Factory<OrganizationMachineVerbBindPresenter> {
  /**
   * All six are final and assigned only in the constructor; their values are not cached, so every
   * get reads them again.
   */
  private final Provider<OrganizationMachineVerbBindContract.Model> modelProvider;

  private final Provider<OrganizationMachineVerbBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Takes the providers without null checks, so a missing one fails only when get runs.
   */
  public OrganizationMachineVerbBindPresenter_Factory(
      Provider<OrganizationMachineVerbBindContract.Model> modelProvider,
      Provider<OrganizationMachineVerbBindContract.View> rootViewProvider,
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
  public OrganizationMachineVerbBindPresenter get() {
    // Each call returns a new presenter built from fresh values in constructor order: model, view,
    // error handler, application, image loader, app manager.
    return new OrganizationMachineVerbBindPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static OrganizationMachineVerbBindPresenter_Factory create(
      Provider<OrganizationMachineVerbBindContract.Model> modelProvider,
      Provider<OrganizationMachineVerbBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point equivalent to the constructor.
    return new OrganizationMachineVerbBindPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
