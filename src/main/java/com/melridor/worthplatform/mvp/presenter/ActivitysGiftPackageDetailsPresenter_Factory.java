/*
 * Builds ActivitysGiftPackageDetailsPresenter for dependency injection. get first creates the
 * presenter through its constructor with values from six providers. It then sets the four
 * annotated fields again through the members injector's static methods, so the error handler,
 * application, image loader and app manager providers are each asked twice per presenter. create
 * only stores the providers, and newActivitysGiftPackageDetailsPresenter is the plain constructor
 * call that get uses.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ActivitysGiftPackageDetailsContack;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitysGiftPackageDetailsPresenter_Factory
    implements Factory<ActivitysGiftPackageDetailsPresenter> {
  private final Provider<ActivitysGiftPackageDetailsContack.Model> modelProvider;

  private final Provider<ActivitysGiftPackageDetailsContack.View> rootViewProvider;

  /**
   * Shared by the constructor's handler parameter and the mErrorHandler field; the next three
   * providers are shared the same way for application, image loader and app manager.
   */
  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public ActivitysGiftPackageDetailsPresenter_Factory(
      Provider<ActivitysGiftPackageDetailsContack.Model> modelProvider,
      Provider<ActivitysGiftPackageDetailsContack.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerAndHandlerProvider = mErrorHandlerAndHandlerProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
    this.mImageLoaderAndImageLoaderProvider = mImageLoaderAndImageLoaderProvider;
    this.mAppManagerAndAppManagerProvider = mAppManagerAndAppManagerProvider;
  }

  @Override
  public ActivitysGiftPackageDetailsPresenter get() {
    ActivitysGiftPackageDetailsPresenter instance =
        newActivitysGiftPackageDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            mErrorHandlerAndHandlerProvider.get(),
            mApplicationAndApplicationProvider.get(),
            mImageLoaderAndImageLoaderProvider.get(),
            mAppManagerAndAppManagerProvider.get());
    // The fields are set in the order error handler, application, image loader, app manager, the
    // same order injectMembers uses.
    ActivitysGiftPackageDetailsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerAndHandlerProvider.get());
    ActivitysGiftPackageDetailsPresenter_MembersInjector.injectMApplication(
        instance, mApplicationAndApplicationProvider.get());
    ActivitysGiftPackageDetailsPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderAndImageLoaderProvider.get());
    ActivitysGiftPackageDetailsPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerAndAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is built until get runs.
   */
  public static ActivitysGiftPackageDetailsPresenter_Factory create(
      Provider<ActivitysGiftPackageDetailsContack.Model> modelProvider,
      Provider<ActivitysGiftPackageDetailsContack.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new ActivitysGiftPackageDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerAndHandlerProvider,
        mApplicationAndApplicationProvider,
        mImageLoaderAndImageLoaderProvider,
        mAppManagerAndAppManagerProvider);
  }

  /**
   * Static, so the presenter can be built from plain values without any providers. The fields
   * marked for injection keep whatever the constructor assigned.
   */
  public static ActivitysGiftPackageDetailsPresenter newActivitysGiftPackageDetailsPresenter(
      ActivitysGiftPackageDetailsContack.Model model,
      ActivitysGiftPackageDetailsContack.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader image,
      AppManager appManager) {
    return new ActivitysGiftPackageDetailsPresenter(
        model, rootView, handler, application, image, appManager);
  }
}
