/*
 * Constructs CreateMerchantPresenter from one Provider per dependency. get() passes a value from
 * each provider to the constructor and then assigns the four @Inject fields again through
 * CreateMerchantPresenter_MembersInjector. create() only wraps the providers in a new factory.
 * newCreateMerchantPresenter runs the constructor alone, without the field step.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.CreateMerchantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateMerchantPresenter_Factory implements Factory<CreateMerchantPresenter> {
  /**
   * The four providers with doubled names each feed both a constructor parameter and the
   * same-named field.
   */
  private final Provider<CreateMerchantContract.Model> modelProvider;

  private final Provider<CreateMerchantContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public CreateMerchantPresenter_Factory(
      Provider<CreateMerchantContract.Model> modelProvider,
      Provider<CreateMerchantContract.View> rootViewProvider,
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
  public CreateMerchantPresenter get() {
    CreateMerchantPresenter instance =
        new CreateMerchantPresenter(
            modelProvider.get(), rootViewProvider.get(), 
            mErrorHandlerAndHandlerProvider.get(), mApplicationAndApplicationProvider.get(), mImageLoaderAndImageLoaderProvider.get(), mAppManagerAndAppManagerProvider.get());
    CreateMerchantPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerAndHandlerProvider.get());
    CreateMerchantPresenter_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    CreateMerchantPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderAndImageLoaderProvider.get());
    CreateMerchantPresenter_MembersInjector.injectMAppManager(instance, mAppManagerAndAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is requested from them until get() is called.
   */
  public static CreateMerchantPresenter_Factory create(
      Provider<CreateMerchantContract.Model> modelProvider,
      Provider<CreateMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new CreateMerchantPresenter_Factory(
        modelProvider, 
        rootViewProvider, 
        mErrorHandlerAndHandlerProvider, 
        mApplicationAndApplicationProvider, 
        mImageLoaderAndImageLoaderProvider, 
        mAppManagerAndAppManagerProvider);
  }

  /**
   * Uses only constructor values. The fields are still set, because the constructor assigns them
   * itself.
   */
  public static CreateMerchantPresenter newCreateMerchantPresenter(CreateMerchantContract.Model model, CreateMerchantContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
    return new CreateMerchantPresenter(model, rootView, handler, application, image, appManager);
  }
}
