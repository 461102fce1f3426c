/*
 * Builds ActivitysListPresenter for Dagger from six providers. The constructor only stores the
 * providers. get() pulls one value from each provider and passes all six to the presenter
 * constructor. It then writes the error handler, application, image loader and app manager fields
 * again through the static setters of ActivitysListPresenter_MembersInjector. create() is the
 * static way to wire the factory, and newActivitysListPresenter() builds a presenter from ready
 * values without the field step.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ActivitysListContrack;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机具活动列表
 *
 */
public final class ActivitysListPresenter_Factory implements Factory<ActivitysListPresenter> {
  /**
   * The model and view providers are read only for the constructor call. The other four providers
   * feed both the constructor and the field setters in get().
   */
  private final Provider<ActivitysListContrack.Model> modelProvider;

  private final Provider<ActivitysListContrack.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public ActivitysListPresenter_Factory(
      Provider<ActivitysListContrack.Model> modelProvider,
      Provider<ActivitysListContrack.View> rootViewProvider,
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

  /**
   * Each call makes a new presenter. Each of the four shared providers is queried twice, once for
   * the constructor and once for its field setter. An unscoped provider can therefore give the
   * field a different object than the constructor got, while a scoped one gives the same object.
   */
  @Override
  public ActivitysListPresenter get() {
    ActivitysListPresenter instance =
        new ActivitysListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            mErrorHandlerAndHandlerProvider.get(),
            mApplicationAndApplicationProvider.get(),
            mImageLoaderAndImageLoaderProvider.get(),
            mAppManagerAndAppManagerProvider.get());
    // These writes happen after the constructor returns, so they take precedence over anything the
    // constructor stored in the same four fields.
    ActivitysListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerAndHandlerProvider.get());
    ActivitysListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationAndApplicationProvider.get());
    ActivitysListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderAndImageLoaderProvider.get());
    ActivitysListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerAndAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It stores the six providers without calling any of
   * them, so no dependency is resolved until get().
   */
  public static ActivitysListPresenter_Factory create(
      Provider<ActivitysListContrack.Model> modelProvider,
      Provider<ActivitysListContrack.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new ActivitysListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerAndHandlerProvider,
        mApplicationAndApplicationProvider,
        mImageLoaderAndImageLoaderProvider,
        mAppManagerAndAppManagerProvider);
  }

  /**
   * Takes already resolved values instead of providers and calls none of the field setters. The
   * four fields therefore hold only what the constructor itself assigns.
   */
  public static ActivitysListPresenter newActivitysListPresenter(
      ActivitysListContrack.Model model,
      ActivitysListContrack.View rootView,
      RxErrorHandler mErrorHandlerAndHandler,
      Application mApplicationAndApplication,
      ImageLoader mImageLoaderAndImageLoader,
      AppManager mAppManagerAndAppManager) {
    return new ActivitysListPresenter(
        model,
        rootView,
        mErrorHandlerAndHandler,
        mApplicationAndApplication,
        mImageLoaderAndImageLoader,
        mAppManagerAndAppManager);
  }
}
