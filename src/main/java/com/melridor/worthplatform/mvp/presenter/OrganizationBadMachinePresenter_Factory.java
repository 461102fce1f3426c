/*
 * Dagger factory for OrganizationBadMachinePresenter. It stores one provider per constructor
 * parameter. Each get() resolves all six providers in constructor order and returns a new
 * presenter. create is a static wrapper that stores the providers without resolving them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationBadMachineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationBadMachinePresenter_Factory implements Factory<OrganizationBadMachinePresenter> {
  // Holding providers instead of values means dependencies are fetched only when get() runs, and
  // fetched again on every call.
  private final Provider<OrganizationBadMachineContract.Model> modelProvider;

  private final Provider<OrganizationBadMachineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrganizationBadMachinePresenter_Factory(
      Provider<OrganizationBadMachineContract.Model> modelProvider,
      Provider<OrganizationBadMachineContract.View> rootViewProvider,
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

  // A new presenter is returned on each call. The arguments go in the constructor's order: model,
  // view, error handler, application, image loader, app manager. Any change to that constructor
  // has to be mirrored here, in the fields and in both parameter lists.
  @Override
  public OrganizationBadMachinePresenter get() {
    return new OrganizationBadMachinePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Same effect as the constructor. No provider is called until get().
  public static OrganizationBadMachinePresenter_Factory create(
      Provider<OrganizationBadMachineContract.Model> modelProvider,
      Provider<OrganizationBadMachineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationBadMachinePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
