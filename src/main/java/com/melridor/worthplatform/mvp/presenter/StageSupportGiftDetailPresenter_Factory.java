/*
 * A Dagger Factory that builds StageSupportGiftDetailPresenter. get() calls the constructor with
 * the model and view from their providers, then sets the four remaining fields through the
 * MembersInjector's static methods. Every get() call creates a new presenter and asks each
 * provider for a value again.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.StageSupportGiftDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StageSupportGiftDetailPresenter_Factory
    implements Factory<StageSupportGiftDetailPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<StageSupportGiftDetailContract.Model> modelProvider;

  private final Provider<StageSupportGiftDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; no value is fetched until get().
   */
  public StageSupportGiftDetailPresenter_Factory(
      Provider<StageSupportGiftDetailContract.Model> modelProvider,
      Provider<StageSupportGiftDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StageSupportGiftDetailPresenter get() {
    // The constructor runs first and the fields are set second, so the presenter's injected fields
    // are null until the four calls below have run.
    StageSupportGiftDetailPresenter instance = new StageSupportGiftDetailPresenter(modelProvider.get(), rootViewProvider.get());
    StageSupportGiftDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StageSupportGiftDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StageSupportGiftDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StageSupportGiftDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same six providers in a new factory.
   */
  public static StageSupportGiftDetailPresenter_Factory create(
      Provider<StageSupportGiftDetailContract.Model> modelProvider,
      Provider<StageSupportGiftDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StageSupportGiftDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor alone. Its mErrorHandler, mApplication, mImageLoader
   * and mAppManager stay null unless a caller sets them afterwards.
   */
  public static StageSupportGiftDetailPresenter newStageSupportGiftDetailPresenter(
      StageSupportGiftDetailContract.Model model, StageSupportGiftDetailContract.View rootView) {
    return new StageSupportGiftDetailPresenter(model, rootView);
  }
}
