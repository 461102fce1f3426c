/*
 * Builds ActivitysConfirmSuccessPresenter instances for dependency injection from six providers,
 * one for each constructor argument. The providers are stored by the constructor or by the static
 * create method. get asks each of them for a value, in constructor order, every time it builds a
 * presenter.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmSuccessContact;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitysConfirmSuccessPresenter_Factory
    implements Factory<ActivitysConfirmSuccessPresenter> {
  /**
   * Supplies the model, the first constructor argument; the five provider fields below follow the
   * constructor's parameter order.
   */
  private final Provider<ActivitysConfirmSuccessContact.Model> modelProvider;

  private final Provider<ActivitysConfirmSuccessContact.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ActivitysConfirmSuccessPresenter_Factory(
      Provider<ActivitysConfirmSuccessContact.Model> modelProvider,
      Provider<ActivitysConfirmSuccessContact.View> rootViewProvider,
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
  public ActivitysConfirmSuccessPresenter get() {
    return new ActivitysConfirmSuccessPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them, so nothing
   * is built until get runs.
   */
  public static ActivitysConfirmSuccessPresenter_Factory create(
      Provider<ActivitysConfirmSuccessContact.Model> modelProvider,
      Provider<ActivitysConfirmSuccessContact.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ActivitysConfirmSuccessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
