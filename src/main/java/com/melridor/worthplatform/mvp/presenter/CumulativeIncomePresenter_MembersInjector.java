/*
 * Sets the four @Inject fields of CumulativeIncomePresenter, which its constructor never assigns.
 * injectMembers asks each provider once and hands the value to the matching static setter. The
 * presenter's factory calls those same setters after construction. Because the setters write
 * package-private fields directly, this class has to sit in the presenter's package.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CumulativeIncomePresenter_MembersInjector
    implements MembersInjector<CumulativeIncomePresenter> {
  /**
   * Held for the injector's lifetime and queried again on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CumulativeIncomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CumulativeIncomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CumulativeIncomePresenter_MembersInjector(
        mErrorHandlerProvider, 
        mApplicationProvider, 
        mImageLoaderProvider, 
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CumulativeIncomePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the given value directly, null included, with no check.
   */
  public static void injectMErrorHandler(
      CumulativeIncomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      CumulativeIncomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      CumulativeIncomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Same direct write as the other setters, for the AppManager field.
   */
  public static void injectMAppManager(
      CumulativeIncomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
