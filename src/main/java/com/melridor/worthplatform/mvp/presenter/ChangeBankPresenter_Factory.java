/*
 * Builds ChangeBankPresenter instances for Dagger. It keeps one Provider for each of the
 * presenter's six constructor arguments. On every get() it asks each provider for a value and
 * passes them in constructor order to a new presenter. create() is a static way to build the
 * factory from the same six providers.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ChangeBankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Factory, so the injection graph can ask it for a presenter without knowing its
 * constructor.
 */
public final class ChangeBankPresenter_Factory implements Factory<ChangeBankPresenter> {
  /**
   * The providers are stored as given; none of them is called until get() runs.
   */
  private final Provider<ChangeBankContract.Model> modelProvider;

  private final Provider<ChangeBankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no presenter is built when the factory is created.
   */
  public ChangeBankPresenter_Factory(
      Provider<ChangeBankContract.Model> modelProvider,
      Provider<ChangeBankContract.View> rootViewProvider,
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
   * Builds a new presenter on each call, reading every provider again in the order model, view,
   * error handler, application, image loader, app manager.
   */
  @Override
  public ChangeBankPresenter get() {
    return new ChangeBankPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point that takes the six providers
   * in the same order.
   */
  public static ChangeBankPresenter_Factory create(
      Provider<ChangeBankContract.Model> modelProvider,
      Provider<ChangeBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeBankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
