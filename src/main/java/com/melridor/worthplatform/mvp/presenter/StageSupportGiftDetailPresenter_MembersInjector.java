/*
 * Fills the presenter's four injected fields, mErrorHandler, mApplication, mImageLoader and
 * mAppManager, after construction. injectMembers asks each provider for a value and hands it to a
 * static setter. The factory calls the same setters directly. The setters assign the fields
 * directly, which works because the fields are package-private and this class shares their
 * package.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StageSupportGiftDetailPresenter_MembersInjector implements MembersInjector<StageSupportGiftDetailPresenter> {
  /**
   * Holds providers rather than values, so every injectMembers call asks each provider again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StageSupportGiftDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StageSupportGiftDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StageSupportGiftDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(StageSupportGiftDetailPresenter instance) {
    // Same order as the factory's get(). Each call overwrites its field, so injecting twice
    // replaces the earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; being static, it lets the factory inject without an
   * injector instance.
   */
  public static void injectMErrorHandler(StageSupportGiftDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StageSupportGiftDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StageSupportGiftDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StageSupportGiftDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
