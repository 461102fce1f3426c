/*
 * Assigns the four injected fields of MerInfoFillinPresenter. injectMembers resolves each Provider
 * and passes the value to a static setter, and MerInfoFillinPresenter_Factory also calls the
 * static setters directly after construction. The setters write the fields directly, so those
 * fields must be accessible from this package.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 {@link MerInfoFillinPresenter} 中用 {@link javax.inject.Inject} 标注的成员变量赋值
 */
public final class MerInfoFillinPresenter_MembersInjector implements MembersInjector<MerInfoFillinPresenter> {
  /**
   * Each provider is resolved only when injectMembers runs, not when it is stored.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MerInfoFillinPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MerInfoFillinPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MerInfoFillinPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Fields are set in a fixed order (error handler, application, image loader, app manager), each
   * resolved just before its setter runs.
   */
  @Override
  public void injectMembers(MerInfoFillinPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null clears the field.
   */
  public static void injectMErrorHandler(MerInfoFillinPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MerInfoFillinPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MerInfoFillinPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MerInfoFillinPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
