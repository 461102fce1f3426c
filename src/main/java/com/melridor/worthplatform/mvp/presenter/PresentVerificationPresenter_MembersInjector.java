/*
 * Sets four framework dependencies on an existing PresentVerificationPresenter by writing its
 * fields directly, not through a constructor. A caller builds the injector with create(), passing
 * one Provider per dependency, and then calls injectMembers on each presenter instance. Each call
 * takes a value from every Provider in a fixed order: error handler, application, image loader,
 * app manager. The static inject methods do the same field writes without an injector instance.
 * Because the fields are assigned from this class, the presenter must keep them visible within the
 * package and not private.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresentVerificationPresenter_MembersInjector implements MembersInjector<PresentVerificationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PresentVerificationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PresentVerificationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PresentVerificationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PresentVerificationPresenter instance) {
    // get() is called on every injection, so whether presenters share a value depends on how each
    // Provider is scoped, not on this class.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is a plain field write with no null check, so passing null leaves the presenter with a
   * null handler.
   */
  public static void injectMErrorHandler(PresentVerificationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PresentVerificationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PresentVerificationPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PresentVerificationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
