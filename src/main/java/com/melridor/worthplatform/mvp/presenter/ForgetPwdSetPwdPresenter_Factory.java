/*
 * Builds ForgetPwdSetPwdPresenter instances by keeping one Provider for each of the presenter's
 * six constructor arguments and asking all of them for values whenever get() runs. The factory
 * caches nothing, so each get() call builds a new presenter from whatever the providers return at
 * that moment. The constructor and the static create method only store the providers, so no
 * dependency is resolved until get().
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdSetPwdPresenter_Factory
    implements Factory<ForgetPwdSetPwdPresenter> {
  /**
   * Providers are kept instead of values, so building the factory never creates the model, view or
   * any other dependency.
   */
  private final Provider<ForgetPwdSetPwdContract.Model> modelProvider;

  private final Provider<ForgetPwdSetPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ForgetPwdSetPwdPresenter_Factory(
      Provider<ForgetPwdSetPwdContract.Model> modelProvider,
      Provider<ForgetPwdSetPwdContract.View> rootViewProvider,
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
  public ForgetPwdSetPwdPresenter get() {
    // Provider calls are evaluated left to right in constructor order, model first and AppManager
    // last; a provider that throws stops construction before any presenter exists.
    return new ForgetPwdSetPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static route to the constructor with the same parameter order; it only stores the providers.
   */
  public static ForgetPwdSetPwdPresenter_Factory create(
      Provider<ForgetPwdSetPwdContract.Model> modelProvider,
      Provider<ForgetPwdSetPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgetPwdSetPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
