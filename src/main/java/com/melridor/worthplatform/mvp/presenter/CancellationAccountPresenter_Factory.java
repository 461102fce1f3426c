/*
 * Builds a new CancellationAccountPresenter on each get() call from six providers: the screen's
 * model and view, plus the error handler, Application, image loader and app manager. The providers
 * are stored at construction and read only inside get(), so each value is fetched fresh every time
 * a presenter is made. create is a static shortcut for the constructor with the same arguments.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.CancellationAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancellationAccountPresenter_Factory implements Factory<CancellationAccountPresenter> {
  private final Provider<CancellationAccountContract.Model> modelProvider;

  private final Provider<CancellationAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CancellationAccountPresenter_Factory(Provider<CancellationAccountContract.Model> modelProvider,
      Provider<CancellationAccountContract.View> rootViewProvider,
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
   * This method keeps no instance, so any sharing of one presenter across requests has to come
   * from whatever wraps this factory. The argument order below must stay in step with the
   * presenter constructor's parameter order.
   */
  @Override
  public CancellationAccountPresenter get() {
    return new CancellationAccountPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CancellationAccountPresenter_Factory create(
      Provider<CancellationAccountContract.Model> modelProvider,
      Provider<CancellationAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CancellationAccountPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
