/*
 * Builds ApplyEquipmentPresenter instances for Dagger by drawing one value from each of six
 * providers. The model and view go into the two-argument constructor. The error handler,
 * application, image loader and app manager are then written into the presenter's fields through
 * the static setters of ApplyEquipmentPresenter_MembersInjector. Because the fields are filled
 * only after the constructor returns, the constructor itself cannot rely on those four values. A
 * static helper can also build a presenter from a model and view alone, without field injection.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyEquipmentPresenter_Factory implements Factory<ApplyEquipmentPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four providers feed field
   * assignments made after construction.
   */
  private final Provider<ApplyEquipmentContract.Model> modelProvider;

  private final Provider<ApplyEquipmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyEquipmentPresenter_Factory(Provider<ApplyEquipmentContract.Model> modelProvider,
      Provider<ApplyEquipmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ApplyEquipmentPresenter get() {
    // Each call to get() creates a new presenter and calls every provider exactly once, so the
    // scope of each provider's binding decides whether dependencies are shared between presenters.
    ApplyEquipmentPresenter instance = new ApplyEquipmentPresenter(modelProvider.get(), rootViewProvider.get());
    // The four field writes happen in a fixed order after construction; none of them depends on
    // another, so the order matters only if a setter has side effects.
    ApplyEquipmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyEquipmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyEquipmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyEquipmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is called until get() runs.
   */
  public static ApplyEquipmentPresenter_Factory create(
      Provider<ApplyEquipmentContract.Model> modelProvider,
      Provider<ApplyEquipmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ApplyEquipmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has only its model and view; its error handler, application, image loader and app
   * manager stay at their defaults until member injection sets them.
   */
  public static ApplyEquipmentPresenter newApplyEquipmentPresenter(
      ApplyEquipmentContract.Model model, ApplyEquipmentContract.View rootView) {
    return new ApplyEquipmentPresenter(model, rootView);
  }
}
