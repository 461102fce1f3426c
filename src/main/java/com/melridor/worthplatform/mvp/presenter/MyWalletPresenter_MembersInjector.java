/*
 * Assigns the four injectable fields of an existing MyWalletPresenter from Dagger providers.
 * `create` wraps the four providers in an injector. `injectMembers` pulls one value from each
 * provider and passes it to the matching static setter, in this order: error handler, application,
 * image loader, app manager. The static setters write straight into the presenter's fields, so
 * other code can call them on their own without any providers.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state besides the four providers. Each `injectMembers` call asks every provider again,
 * so whether instances are shared depends on how each provider is scoped.
 */
public final class MyWalletPresenter_MembersInjector implements MembersInjector<MyWalletPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers as given. None of them is called until `injectMembers` runs.
   */
  public MyWalletPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyWalletPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyWalletPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call overwrites all four fields, including any values the presenter already had, such as
   * ones set in its constructor.
   */
  @Override
  public void injectMembers(MyWalletPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so that a factory can set this one field on a presenter it has just built, without
   * creating an injector.
   */
  public static void injectMErrorHandler(
      MyWalletPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MyWalletPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MyWalletPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      MyWalletPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
