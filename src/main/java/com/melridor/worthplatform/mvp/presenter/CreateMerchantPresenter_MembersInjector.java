/*
 * Sets the four @Inject fields of CreateMerchantPresenter. injectMembers takes one value from each
 * provider and passes it to the matching static setter. The presenter's factory calls the same
 * setters directly after construction. The setters write the package-private fields directly, so
 * this class must stay in the presenter's package.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateMerchantPresenter_MembersInjector
    implements MembersInjector<CreateMerchantPresenter> {
  /**
   * Each provider is queried once per injectMembers call and never cached here.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateMerchantPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CreateMerchantPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreateMerchantPresenter_MembersInjector(
        mErrorHandlerProvider, 
        mApplicationProvider, 
        mImageLoaderProvider, 
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CreateMerchantPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the given value as-is, null included, replacing whatever the constructor stored.
   */
  public static void injectMErrorHandler(
      CreateMerchantPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      CreateMerchantPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      CreateMerchantPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Same direct write as the other setters, for the AppManager field.
   */
  public static void injectMAppManager(CreateMerchantPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
