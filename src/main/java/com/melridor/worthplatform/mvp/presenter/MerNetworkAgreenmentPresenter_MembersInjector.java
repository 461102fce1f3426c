/*
 * Assigns the four injectable fields of MerNetworkAgreenmentPresenter (error handler, Application,
 * ImageLoader and AppManager) on an instance that already exists. injectMembers pulls one value
 * from each stored provider and hands it to the matching static setter, which does a plain field
 * write. The factory's get() calls the same static setters directly after construction, so both
 * paths write the fields the same way.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerNetworkAgreenmentPresenter_MembersInjector implements MembersInjector<MerNetworkAgreenmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MerNetworkAgreenmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MerNetworkAgreenmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MerNetworkAgreenmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MerNetworkAgreenmentPresenter instance) {
    // The order is fixed: handler, application, image loader, then app manager. Each provider is
    // called once per injectMembers call, and a null from a provider is stored as it is.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is static so the factory can call it with a value it already holds. It writes the field
   * directly, which only compiles because the field is not private and the class sits in the same
   * package.
   */
  public static void injectMErrorHandler(MerNetworkAgreenmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MerNetworkAgreenmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MerNetworkAgreenmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MerNetworkAgreenmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
