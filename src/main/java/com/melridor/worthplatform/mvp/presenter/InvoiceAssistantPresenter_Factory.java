/*
 * Creates InvoiceAssistantPresenter objects for Dagger. The factory keeps one Provider for each of
 * the presenter's six constructor arguments. On every get() call it asks each Provider for a value
 * and passes them straight into the constructor. Nothing is cached here, so whether presenters are
 * shared depends on the Providers and the component that calls this factory.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.InvoiceAssistantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceAssistantPresenter_Factory implements Factory<InvoiceAssistantPresenter> {
  /**
   * The Providers are only stored, and none is queried until get(), so every dependency is looked
   * up once per presenter built rather than when the factory is made.
   */
  private final Provider<InvoiceAssistantContract.Model> modelProvider;

  private final Provider<InvoiceAssistantContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InvoiceAssistantPresenter_Factory(Provider<InvoiceAssistantContract.Model> modelProvider,
      Provider<InvoiceAssistantContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InvoiceAssistantPresenter get() {
    // Arguments are fetched in the order of the presenter constructor's parameters: model, view,
    // error handler, application, image loader, app manager.
    return new InvoiceAssistantPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static InvoiceAssistantPresenter_Factory create(
      Provider<InvoiceAssistantContract.Model> modelProvider,
      Provider<InvoiceAssistantContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor, taking the same six Providers in the same order.
    return new InvoiceAssistantPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
