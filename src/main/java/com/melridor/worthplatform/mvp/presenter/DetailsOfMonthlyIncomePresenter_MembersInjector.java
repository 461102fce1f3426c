/*
 * Sets four dependencies on an already built DetailsOfMonthlyIncomePresenter by assigning its
 * fields directly. create bundles four providers into an injector. injectMembers then asks each
 * provider for a value and passes it to the matching static inject method, always in the order
 * error handler, application, image loader, app manager. The static methods can also be called
 * alone with a value in hand, which skips the providers. Because they write the fields directly,
 * those fields must stay visible to this package.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsOfMonthlyIncomePresenter_MembersInjector implements MembersInjector<DetailsOfMonthlyIncomePresenter> {
  /**
   * Providers are kept for the injector's lifetime and queried anew on every injectMembers call,
   * so each injection gets whatever the provider returns at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DetailsOfMonthlyIncomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DetailsOfMonthlyIncomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DetailsOfMonthlyIncomePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * A null instance fails with NullPointerException at the first field write, after the error
   * handler provider has already been queried.
   */
  @Override
  public void injectMembers(DetailsOfMonthlyIncomePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DetailsOfMonthlyIncomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DetailsOfMonthlyIncomePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DetailsOfMonthlyIncomePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DetailsOfMonthlyIncomePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
