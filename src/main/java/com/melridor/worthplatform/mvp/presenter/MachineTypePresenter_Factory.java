/*
 * Creates MachineTypePresenter instances for Dagger's Factory interface. Its six providers are
 * fixed at construction. Each get call builds a new presenter from one value per provider, and no
 * instance is reused by this class.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MachineTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachineTypePresenter_Factory implements Factory<MachineTypePresenter> {
  /**
   * Provider for the machine-type contract model. It is final, like the other providers.
   */
  private final Provider<MachineTypeContract.Model> modelProvider;

  private final Provider<MachineTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineTypePresenter_Factory(Provider<MachineTypeContract.Model> modelProvider,
      Provider<MachineTypeContract.View> rootViewProvider,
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
   * Pulls a value from each provider on every call. The argument order must follow
   * MachineTypePresenter's constructor signature.
   */
  @Override
  public MachineTypePresenter get() {
    return new MachineTypePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order and returns a
   * new factory.
   */
  public static MachineTypePresenter_Factory create(
      Provider<MachineTypeContract.Model> modelProvider,
      Provider<MachineTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineTypePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
