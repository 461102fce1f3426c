/*
 * Builds MerInfoFillinPresenter in two steps: first the constructor with six provider values, then
 * field injection of four collaborators through MerInfoFillinPresenter_MembersInjector's static
 * setters. Each of those four providers feeds both a constructor parameter and a field, so get()
 * asks it twice. newMerInfoFillinPresenter does only the constructor step and sets no fields
 * afterwards.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MerInfoFillinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类用于给 {@link MerInfoFillinPresenter} 提供对象
 */
public final class MerInfoFillinPresenter_Factory implements Factory<MerInfoFillinPresenter> {
  private final Provider<MerInfoFillinContract.Model> modelProvider;

  private final Provider<MerInfoFillinContract.View> rootViewProvider;

  /**
   * Supplies both the handler constructor argument and the mErrorHandler field; the next three
   * providers likewise each serve a parameter and a field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public MerInfoFillinPresenter_Factory(
      Provider<MerInfoFillinContract.Model> modelProvider,
      Provider<MerInfoFillinContract.View> rootViewProvider,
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
  public MerInfoFillinPresenter get() {
    // The constructor runs first, so the setters below write those fields again with a second
    // value from the same provider. With an unscoped provider, that value can be a different
    // instance from the one the constructor received.
    MerInfoFillinPresenter instance =
        new MerInfoFillinPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            mErrorHandlerAndHandlerProvider.get(),
            mApplicationAndApplicationProvider.get(),
            mImageLoaderAndImageLoaderProvider.get(),
            mAppManagerAndAppManagerProvider.get());
    MerInfoFillinPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerAndHandlerProvider.get());
    MerInfoFillinPresenter_MembersInjector.injectMApplication(
        instance, mApplicationAndApplicationProvider.get());
    MerInfoFillinPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderAndImageLoaderProvider.get());
    MerInfoFillinPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerAndAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is made until get().
   */
  public static MerInfoFillinPresenter_Factory create(
      Provider<MerInfoFillinContract.Model> modelProvider,
      Provider<MerInfoFillinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new MerInfoFillinPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerAndHandlerProvider,
        mApplicationAndApplicationProvider,
        mImageLoaderAndImageLoaderProvider,
        mAppManagerAndAppManagerProvider);
  }

  /**
   * Builds the presenter from ready instances and skips the field-injection step that get()
   * performs.
   */
  public static MerInfoFillinPresenter newMerInfoFillinPresenter(
      MerInfoFillinContract.Model model,
      MerInfoFillinContract.View rootView,
      RxErrorHandler mErrorHandlerAndHandler,
      Application mApplicationAndApplication,
      ImageLoader mImageLoaderAndImageLoader,
      AppManager mAppManagerAndAppManager) {
    return new MerInfoFillinPresenter(
        model,
        rootView,
        mErrorHandlerAndHandler,
        mApplicationAndApplication,
        mImageLoaderAndImageLoader,
        mAppManagerAndAppManager);
  }
}
