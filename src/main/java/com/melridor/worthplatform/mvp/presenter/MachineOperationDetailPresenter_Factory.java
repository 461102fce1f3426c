/*
 * Builds MachineOperationDetailPresenter instances for Dagger's Factory interface. Six providers
 * are stored once, through the constructor or the static create method. Each call to get pulls one
 * value from every provider and hands them to the presenter constructor. No presenter is cached
 * here, so any reuse depends on the scope applied by whatever wraps this factory.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MachineOperationDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachineOperationDetailPresenter_Factory implements Factory<MachineOperationDetailPresenter> {
  /**
   * Supplies the contract model. It and the other five providers are final and set only in the
   * constructor.
   */
  private final Provider<MachineOperationDetailContract.Model> modelProvider;

  private final Provider<MachineOperationDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineOperationDetailPresenter_Factory(
      Provider<MachineOperationDetailContract.Model> modelProvider,
      Provider<MachineOperationDetailContract.View> rootViewProvider,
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
   * Calls every provider's get on each invocation, so each result is a new presenter. The argument
   * order model, view, handler, application, image loader, app manager must match the presenter
   * constructor.
   */
  @Override
  public MachineOperationDetailPresenter get() {
    return new MachineOperationDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same six providers in the same order and
   * returns a new factory each time.
   */
  public static MachineOperationDetailPresenter_Factory create(
      Provider<MachineOperationDetailContract.Model> modelProvider,
      Provider<MachineOperationDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MachineOperationDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
