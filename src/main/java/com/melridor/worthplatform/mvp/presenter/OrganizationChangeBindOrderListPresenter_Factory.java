/*
 * Builds OrganizationChangeBindOrderListPresenter instances by pulling one value from each of six
 * providers and passing them to the presenter's constructor in a fixed order. The providers are
 * stored once, at construction or through the static create method, and are read on every get()
 * call. The factory keeps no presenter of its own.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because dagger's Factory extends javax.inject.Provider, the injector can use this class wherever
 * a Provider of the presenter is expected.
 */
public final class OrganizationChangeBindOrderListPresenter_Factory
    implements Factory<OrganizationChangeBindOrderListPresenter> {
  /**
   * Each provider field is final and is read only inside get(), so swapping a dependency means
   * passing a different provider here.
   */
  private final Provider<OrganizationChangeBindOrderListContract.Model> modelProvider;

  private final Provider<OrganizationChangeBindOrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This constructor only stores the six providers and calls none of them, so no dependency is
   * resolved until get() runs.
   */
  public OrganizationChangeBindOrderListPresenter_Factory(
      Provider<OrganizationChangeBindOrderListContract.Model> modelProvider,
      Provider<OrganizationChangeBindOrderListContract.View> rootViewProvider,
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
   * Each call resolves every provider again and constructs a new presenter. Any reuse of one
   * instance must come from scoping that wraps this factory. The argument order has to match the
   * presenter constructor: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public OrganizationChangeBindOrderListPresenter get() {
    return new OrganizationChangeBindOrderListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static method is equivalent to calling the constructor with the same six providers in the
   * same order.
   */
  public static OrganizationChangeBindOrderListPresenter_Factory create(
      Provider<OrganizationChangeBindOrderListContract.Model> modelProvider,
      Provider<OrganizationChangeBindOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationChangeBindOrderListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
