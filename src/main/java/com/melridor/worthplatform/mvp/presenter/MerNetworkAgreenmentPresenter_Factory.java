/*
 * Builds MerNetworkAgreenmentPresenter objects for Dagger from six providers: the contract model
 * and view, an RxErrorHandler, the Application, an ImageLoader and an AppManager. create only
 * wraps the providers in a factory. Each get() call pulls a value from every provider and passes
 * all six to the presenter's constructor. It then runs the four field setters of
 * MerNetworkAgreenmentPresenter_MembersInjector, pulling a second time from the same four helper
 * providers. newMerNetworkAgreenmentPresenter builds a presenter from plain values and skips that
 * field step.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MerNetworkAgreenmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerNetworkAgreenmentPresenter_Factory implements Factory<MerNetworkAgreenmentPresenter> {
  /**
   * The providers are held in the same order as the presenter constructor's parameters, and get()
   * reads them in that order.
   */
  private final Provider<MerNetworkAgreenmentContract.Model> modelProvider;

  private final Provider<MerNetworkAgreenmentContract.View> rootViewProvider;

  /**
   * One provider feeds both the constructor's handler argument and the injected mErrorHandler
   * field, which explains the doubled name. The next three providers are paired the same way.
   */
  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public MerNetworkAgreenmentPresenter_Factory(
      Provider<MerNetworkAgreenmentContract.Model> modelProvider,
      Provider<MerNetworkAgreenmentContract.View> rootViewProvider,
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
  public MerNetworkAgreenmentPresenter get() {
    // Each provider is called once here, in parameter order. The factory caches nothing, so two
    // get() calls share an object only if that provider itself returns the same one.
    MerNetworkAgreenmentPresenter instance = new MerNetworkAgreenmentPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerAndHandlerProvider.get(), mApplicationAndApplicationProvider.get(), mImageLoaderAndImageLoaderProvider.get(), mAppManagerAndAppManagerProvider.get());
    // These setters overwrite what the constructor stored, using a second get() from the same
    // providers. A provider that returns a new object on every call leaves each field holding this
    // later object, not the one the constructor received.
    MerNetworkAgreenmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerAndHandlerProvider.get());
    MerNetworkAgreenmentPresenter_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    MerNetworkAgreenmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderAndImageLoaderProvider.get());
    MerNetworkAgreenmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerAndAppManagerProvider.get());
    return instance;
  }

  /**
   * No provider is called here. The providers are first used when get() runs.
   */
  public static MerNetworkAgreenmentPresenter_Factory create(
      Provider<MerNetworkAgreenmentContract.Model> modelProvider,
      Provider<MerNetworkAgreenmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new MerNetworkAgreenmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerAndHandlerProvider, mApplicationAndApplicationProvider, mImageLoaderAndImageLoaderProvider, mAppManagerAndAppManagerProvider);
  }

  /**
   * Unlike get(), this path runs no member setters, so the four fields keep only what the
   * constructor assigned.
   */
  public static MerNetworkAgreenmentPresenter newMerNetworkAgreenmentPresenter(
      MerNetworkAgreenmentContract.Model model, MerNetworkAgreenmentContract.View rootView,
      RxErrorHandler mErrorHandlerAndHandler, Application mApplicationAndApplication,
      ImageLoader mImageLoaderAndImageLoader, AppManager mAppManagerAndAppManager) {
    return new MerNetworkAgreenmentPresenter(model, rootView, mErrorHandlerAndHandler, mApplicationAndApplication, mImageLoaderAndImageLoader, mAppManagerAndAppManager);
  }
}
