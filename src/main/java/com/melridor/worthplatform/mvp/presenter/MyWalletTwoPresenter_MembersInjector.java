/*
 * Assigns MyWalletTwoPresenter's four `@Inject` fields from Dagger providers. `create` builds an
 * injector around the providers. `injectMembers` takes one value from each provider and passes it
 * to the matching static setter, in the order error handler, application, image loader, app
 * manager. MyWalletTwoPresenter_Factory calls the static setters directly after constructing the
 * presenter, so these setters decide the final field values even though the constructor already
 * set them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletTwoPresenter_MembersInjector
    implements MembersInjector<MyWalletTwoPresenter> {
  /**
   * Not called until `injectMembers` runs, so each injection gets whatever the provider returns at
   * that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyWalletTwoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyWalletTwoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyWalletTwoPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Overwrites all four fields unconditionally, including values the constructor already assigned.
   */
  @Override
  public void injectMembers(MyWalletTwoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static and stateless, so MyWalletTwoPresenter_Factory can set each field without an injector
   * instance.
   */
  public static void injectMErrorHandler(
      MyWalletTwoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MyWalletTwoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MyWalletTwoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      MyWalletTwoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
