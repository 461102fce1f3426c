/*
 * Fills the four helper fields of an existing MyClientDetailPresenter, rather than through its
 * constructor. Each helper comes from a Provider stored at construction. injectMembers asks every
 * provider once per call and hands the value to the matching static setter, which assigns the
 * field directly. Because the fields are assigned directly, they must stay visible within this
 * package with these exact names; making them private or renaming them breaks this class.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the four field-injected helpers of MyClientDetailPresenter; DaggerMyClientDetailComponent calls its
 * static inject methods.
 */
public final class MyClientDetailPresenter_MembersInjector implements MembersInjector<MyClientDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyClientDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor. The providers are only stored, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<MyClientDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyClientDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

    @Override
  public void injectMembers(MyClientDetailPresenter instance) {
    // get() is called on every injection, so whether the same helper instance is shared depends on
    // how the supplied providers are scoped. A null instance passed in fails at the first field
    // assignment with NullPointerException.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

    public static void injectMErrorHandler(MyClientDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The same setter can be called on its own to replace a single helper without touching the
    // other three.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyClientDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyClientDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyClientDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
