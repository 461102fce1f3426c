/*
 * Builds InventoryRecordPresenter instances by keeping a Provider for each of the presenter's six
 * constructor arguments and resolving them only inside get(). Because the constructor and create
 * only store the providers, the injection graph can be connected before any of those objects
 * exist. Every get() produces a new presenter with all collaborators passed through its
 * constructor, so nothing has to be set on it afterwards.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.InventoryRecordContact;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InventoryRecordPresenter_Factory implements Factory<InventoryRecordPresenter> {
  private final Provider<InventoryRecordContact.Model> modelProvider;

  private final Provider<InventoryRecordContact.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InventoryRecordPresenter_Factory(
      Provider<InventoryRecordContact.Model> modelProvider,
      Provider<InventoryRecordContact.View> rootViewProvider,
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
  public InventoryRecordPresenter get() {
    // The order is model, view, error handler, application, image loader, app manager, which
    // mirrors the presenter constructor. Changing that constructor's parameters means changing
    // this call, the provider fields and create together.
    return new InventoryRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * The static counterpart of the constructor, used by wiring code; like the constructor, it
   * resolves nothing.
   */
  public static InventoryRecordPresenter_Factory create(
      Provider<InventoryRecordContact.Model> modelProvider,
      Provider<InventoryRecordContact.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InventoryRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
