/*
 * Fills the four @Inject fields of an existing FullBillPresenter. injectMembers asks each stored
 * provider for a value and passes it to a static setter. The static setters can also be called
 * alone with ready values, which is how FullBillPresenter_Factory uses them. The fields are
 * package-private, so this class must stay in the presenter's package to write them directly.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FullBillPresenter_MembersInjector implements MembersInjector<FullBillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FullBillPresenter_MembersInjector(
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
   * Returns the injector through its interface type; no provider is read until injectMembers runs.
   */
  public static MembersInjector<FullBillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FullBillPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call pulls a fresh value from every provider and overwrites the fields, so a second call
   * on the same instance replaces all four dependencies.
   */
  @Override
  public void injectMembers(FullBillPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field with no check; a null argument leaves the presenter with no error handler to
   * give its subscriber.
   */
  public static void injectMErrorHandler(FullBillPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Like the other setters, this one writes a single field and has no effect on the others.
   */
  public static void injectMApplication(FullBillPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FullBillPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FullBillPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
