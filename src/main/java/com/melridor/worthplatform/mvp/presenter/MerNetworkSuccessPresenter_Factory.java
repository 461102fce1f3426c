/*
 * Builds MerNetworkSuccessPresenter objects for Dagger. create stores six providers, and get()
 * pulls one value from each and passes them to the presenter's constructor. get() then overwrites
 * the four helper fields through MerNetworkSuccessPresenter_MembersInjector, using a second pull
 * from the same providers. newMerNetworkSuccessPresenter is a plain constructor call that skips
 * the field step.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MerNetworkSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerNetworkSuccessPresenter_Factory implements Factory<MerNetworkSuccessPresenter> {
  /**
   * These fields are kept in constructor parameter order: model, view, error handler, application,
   * image loader, app manager.
   */
  private final Provider<MerNetworkSuccessContract.Model> modelProvider;

  private final Provider<MerNetworkSuccessContract.View> rootViewProvider;

  /**
   * A single provider serves both the constructor argument and the injected field of the same
   * type. This pairing applies to all four helper providers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public MerNetworkSuccessPresenter_Factory(
      Provider<MerNetworkSuccessContract.Model> modelProvider,
      Provider<MerNetworkSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerAndHandlerProvider = mErrorHandlerAndHandlerProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
    this.mImageLoaderAndImageLoaderProvider = mImageLoaderAndImageLoaderProvider;
    this.mAppManagerAndAppManagerProvider = mAppManagerAndAppManagerProvider;
  }

  @Override
  public MerNetworkSuccessPresenter get() {
    // Every provider is called once for the constructor. No instance is kept between get() calls.
    MerNetworkSuccessPresenter instance = new MerNetworkSuccessPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerAndHandlerProvider.get(), mApplicationAndApplicationProvider.get(), mImageLoaderAndImageLoaderProvider.get(), mAppManagerAndAppManagerProvider.get());
    // The fields set by the constructor are written again with fresh provider values. With
    // unscoped providers, the presenter ends up holding these second objects.
    MerNetworkSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerAndHandlerProvider.get());
    MerNetworkSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    MerNetworkSuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderAndImageLoaderProvider.get());
    MerNetworkSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerAndAppManagerProvider.get());
    return instance;
  }

  /**
   * This only stores the providers; none of them is called until get().
   */
  public static MerNetworkSuccessPresenter_Factory create(
      Provider<MerNetworkSuccessContract.Model> modelProvider,
      Provider<MerNetworkSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new MerNetworkSuccessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerAndHandlerProvider, mApplicationAndApplicationProvider, mImageLoaderAndImageLoaderProvider, mAppManagerAndAppManagerProvider);
  }

  /**
   * This path assigns the fields only through the constructor, because no member setter runs.
   */
  public static MerNetworkSuccessPresenter newMerNetworkSuccessPresenter(
      MerNetworkSuccessContract.Model model, MerNetworkSuccessContract.View rootView,
      RxErrorHandler mErrorHandlerAndHandler, Application mApplicationAndApplication,
      ImageLoader mImageLoaderAndImageLoader, AppManager mAppManagerAndAppManager) {
    return new MerNetworkSuccessPresenter(model, rootView, mErrorHandlerAndHandler, mApplicationAndApplication, mImageLoaderAndImageLoader, mAppManagerAndAppManager);
  }
}
