/*
 * Constructs CumulativeIncomePresenter by passing the model and view providers to its constructor.
 * The other four providers are used afterwards, through
 * CumulativeIncomePresenter_MembersInjector's static setters, to fill the @Inject fields. create()
 * wraps all six providers in a new factory. newCumulativeIncomePresenter calls the constructor
 * only, so its four fields stay null.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CumulativeIncomePresenter_Factory implements Factory<CumulativeIncomePresenter> {
  private final Provider<CumulativeIncomeContract.Model> modelProvider;

  private final Provider<CumulativeIncomeContract.View> rootViewProvider;

  /**
   * These four providers never reach the constructor; they exist only for the field-setting step
   * in get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CumulativeIncomePresenter_Factory(
      Provider<CumulativeIncomeContract.Model> modelProvider,
      Provider<CumulativeIncomeContract.View> rootViewProvider,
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
  public CumulativeIncomePresenter get() {
    CumulativeIncomePresenter instance =
        new CumulativeIncomePresenter(modelProvider.get(), rootViewProvider.get());
    CumulativeIncomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CumulativeIncomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CumulativeIncomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CumulativeIncomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is requested until get() is called.
   */
  public static CumulativeIncomePresenter_Factory create(
      Provider<CumulativeIncomeContract.Model> modelProvider,
      Provider<CumulativeIncomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CumulativeIncomePresenter_Factory(
        modelProvider, 
        rootViewProvider, 
        mErrorHandlerProvider, 
        mApplicationProvider, 
        mImageLoaderProvider, 
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager are all
   * null until something injects them.
   */
  public static CumulativeIncomePresenter newCumulativeIncomePresenter(CumulativeIncomeContract.Model model, CumulativeIncomeContract.View rootView) {
    return new CumulativeIncomePresenter(model, rootView);
  }
}
