/*
 * Assigns the four framework collaborators onto an already constructed InvitingPartnersPresenter
 * by writing its package-private fields directly. injectMembers pulls a value from each stored
 * provider and hands it to the matching static inject method. The presenter's factory calls those
 * static methods itself with values it has already resolved. Each call overwrites whatever the
 * field held before.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitingPartnersPresenter_MembersInjector implements MembersInjector<InvitingPartnersPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvitingPartnersPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InvitingPartnersPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvitingPartnersPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each provider is resolved once per call. Injecting the same presenter twice can therefore
   * replace its collaborators with different instances if the providers are unscoped.
   */
  @Override
  public void injectMembers(InvitingPartnersPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no checks: a null argument leaves the field null, and the presenter's
   * subscribers pass this handler to ErrorHandleSubscriber.
   */
  public static void injectMErrorHandler(InvitingPartnersPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InvitingPartnersPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(InvitingPartnersPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Like the other three setters, this works only because the field is package-private and this
   * class shares its package.
   */
  public static void injectMAppManager(InvitingPartnersPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
