/*
 * Creates FullBillPresenter in two stages. It first calls the two-argument constructor with the
 * model and the view. It then fills the four @Inject fields through
 * FullBillPresenter_MembersInjector's static setters. This order is required because the error
 * handler, application, image loader and app manager exist only as fields, not as constructor
 * parameters. The providers are stored unresolved and are read once each per get() call.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.FullBillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FullBillPresenter_Factory implements Factory<FullBillPresenter> {
  private final Provider<FullBillContract.Model> modelProvider;

  private final Provider<FullBillContract.View> rootViewProvider;

  /**
   * These providers serve field injection, separate from the two that feed the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FullBillPresenter_Factory(
      Provider<FullBillContract.Model> modelProvider,
      Provider<FullBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FullBillPresenter get() {
    // The presenter is complete only after the four inject calls below; without them mErrorHandler
    // stays null, and getFullBillDate would pass null to its subscriber.
    FullBillPresenter instance = newFullBillPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes exactly one field, so the order error handler, application, image loader,
    // app manager has no effect on the result.
    FullBillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FullBillPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FullBillPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FullBillPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FullBillPresenter_Factory create(
      Provider<FullBillContract.Model> modelProvider,
      Provider<FullBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A static equivalent of the constructor, taking the providers in the same order.
    return new FullBillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor with plain values and does no field injection, so a presenter obtained
   * here still needs its fields filled before use.
   */
  public static FullBillPresenter newFullBillPresenter(FullBillContract.Model model,
      FullBillContract.View rootView) {
    return new FullBillPresenter(model, rootView);
  }
}
