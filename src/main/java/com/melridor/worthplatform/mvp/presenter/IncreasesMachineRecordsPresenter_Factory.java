/*
 * Builds IncreasesMachineRecordsPresenter instances for dependency injection by holding one
 * Provider per constructor argument and resolving them only when get() is called. The constructor
 * and the static create method just store the six providers, so the wiring can be set up before
 * any model, view or handler exists. Each get() asks every provider for a value and passes the
 * values straight to the presenter constructor, which takes all its collaborators at once.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.IncreasesMachineRecordsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncreasesMachineRecordsPresenter_Factory implements Factory<IncreasesMachineRecordsPresenter> {
  private final Provider<IncreasesMachineRecordsContract.Model> modelProvider;

  private final Provider<IncreasesMachineRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncreasesMachineRecordsPresenter_Factory(
      Provider<IncreasesMachineRecordsContract.Model> modelProvider,
      Provider<IncreasesMachineRecordsContract.View> rootViewProvider,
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
  public IncreasesMachineRecordsPresenter get() {
    // The argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager. A new presenter is built on each call, and whether
    // the six values are shared between presenters depends on the providers supplied.
    return new IncreasesMachineRecordsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Has the same effect as the public constructor and serves as a static entry point for the
   * component code that wires this factory.
   */
  public static IncreasesMachineRecordsPresenter_Factory create(
      Provider<IncreasesMachineRecordsContract.Model> modelProvider,
      Provider<IncreasesMachineRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncreasesMachineRecordsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
