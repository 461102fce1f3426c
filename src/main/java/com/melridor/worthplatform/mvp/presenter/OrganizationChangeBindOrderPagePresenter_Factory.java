/*
 * Creates OrganizationChangeBindOrderPagePresenter objects from six injected providers: model,
 * view, RxErrorHandler, Application, ImageLoader and AppManager. Every get() asks each provider
 * for a value and feeds the results, in constructor order, into a new presenter.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * As a dagger Factory, which is itself a Provider, this class can be handed to the injector
 * wherever the page presenter must be supplied.
 */
public final class OrganizationChangeBindOrderPagePresenter_Factory
    implements Factory<OrganizationChangeBindOrderPagePresenter> {
  /**
   * These six final fields are set only by the constructor and read only by get().
   */
  private final Provider<OrganizationChangeBindOrderPageContract.Model> modelProvider;

  private final Provider<OrganizationChangeBindOrderPageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is resolved here. The providers are kept as they are so that each get() can ask them
   * for current values.
   */
  public OrganizationChangeBindOrderPagePresenter_Factory(
      Provider<OrganizationChangeBindOrderPageContract.Model> modelProvider,
      Provider<OrganizationChangeBindOrderPageContract.View> rootViewProvider,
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
   * No instance is cached: two calls return two distinct presenters, each built from fresh
   * provider values. Reordering these arguments would break the match with the presenter's
   * constructor parameters.
   */
  @Override
  public OrganizationChangeBindOrderPagePresenter get() {
    return new OrganizationChangeBindOrderPagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static shortcut has the same effect as the public constructor, taking the providers in
   * the same order.
   */
  public static OrganizationChangeBindOrderPagePresenter_Factory create(
      Provider<OrganizationChangeBindOrderPageContract.Model> modelProvider,
      Provider<OrganizationChangeBindOrderPageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationChangeBindOrderPagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
