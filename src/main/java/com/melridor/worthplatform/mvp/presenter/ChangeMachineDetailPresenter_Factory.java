/*
 * Dagger Factory for ChangeMachineDetailPresenter. The constructor stores one Provider for each
 * presenter constructor argument, and get calls each provider in parameter order to build a new
 * presenter every time. Nothing is cached here, so any per-activity reuse of the presenter has to
 * come from whatever holds this factory. The static create method takes the same six providers and
 * returns a factory identical to one made with the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ChangeMachineDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeMachineDetailPresenter_Factory implements Factory<ChangeMachineDetailPresenter> {
  /**
   * Each provider is paired with the presenter constructor parameter of the same position and is
   * queried only in get.
   */
  private final Provider<ChangeMachineDetailContract.Model> modelProvider;

  private final Provider<ChangeMachineDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public ChangeMachineDetailPresenter_Factory(
      Provider<ChangeMachineDetailContract.Model> modelProvider,
      Provider<ChangeMachineDetailContract.View> rootViewProvider,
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
   * Builds a new presenter from fresh provider values on each call.
   */
  @Override
  public ChangeMachineDetailPresenter get() {
    return new ChangeMachineDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ChangeMachineDetailPresenter_Factory create(
      Provider<ChangeMachineDetailContract.Model> modelProvider,
      Provider<ChangeMachineDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeMachineDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
