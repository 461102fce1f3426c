/*
 * Assigns the four helper fields of ClientDataPresenter from providers. injectMembers takes one
 * value from each provider and passes it to the matching static setter. The static setters write
 * the fields directly, so those fields must be visible within this package.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the four field-injected helpers of ClientDataPresenter; ClientDataPresenter_Factory calls its
 * static inject methods.
 */
public final class ClientDataPresenter_MembersInjector implements MembersInjector<ClientDataPresenter> {
  /**
   * There is one provider per field. Each is given once through create or the constructor and kept
   * for every later injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClientDataPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ClientDataPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClientDataPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

    @Override
  public void injectMembers(ClientDataPresenter instance) {
    // get() is called again for every instance injected, so an unscoped provider may hand out a
    // fresh object each time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

    /**
     * These are plain field writes with no null check, so a null from the provider is stored as
     * is.
     */
    public static void injectMErrorHandler(ClientDataPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClientDataPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClientDataPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClientDataPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
