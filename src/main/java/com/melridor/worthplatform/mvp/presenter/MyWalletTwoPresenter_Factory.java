/*
 * Creates MyWalletTwoPresenter for Dagger in two steps. `get` calls the six-argument constructor
 * with one value from each provider. It then assigns the four injectable fields again through
 * MyWalletTwoPresenter_MembersInjector's static setters, calling those four providers a second
 * time. If a provider returns a new object on every call, the field ends up holding the second
 * object, not the one the constructor received. `create` and `newMyWalletTwoPresenter` are static
 * entry points that skip holding or calling providers, respectively.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MyWalletTwoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletTwoPresenter_Factory implements Factory<MyWalletTwoPresenter> {
  /**
   * These providers are stored and not called until `get`. The model and view providers are called
   * once per `get`; the other four are called twice.
   */
  private final Provider<MyWalletTwoContract.Model> modelProvider;

  private final Provider<MyWalletTwoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public MyWalletTwoPresenter_Factory(
      Provider<MyWalletTwoContract.Model> modelProvider,
      Provider<MyWalletTwoContract.View> rootViewProvider,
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
   * Returns a new presenter on every call. Any sharing comes from the providers' own scoping, not
   * from this factory.
   */
  @Override
  public MyWalletTwoPresenter get() {
    MyWalletTwoPresenter instance =
        newMyWalletTwoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            mErrorHandlerAndHandlerProvider.get(),
            mApplicationAndApplicationProvider.get(),
            mImageLoaderAndImageLoaderProvider.get(),
            mAppManagerAndAppManagerProvider.get());
    // Runs after construction, so these field assignments replace the values the constructor just
    // stored.
    MyWalletTwoPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerAndHandlerProvider.get());
    MyWalletTwoPresenter_MembersInjector.injectMApplication(
        instance, mApplicationAndApplicationProvider.get());
    MyWalletTwoPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderAndImageLoaderProvider.get());
    MyWalletTwoPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerAndAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; it builds no presenter.
   */
  public static MyWalletTwoPresenter_Factory create(
      Provider<MyWalletTwoContract.Model> modelProvider,
      Provider<MyWalletTwoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new MyWalletTwoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerAndHandlerProvider,
        mApplicationAndApplicationProvider,
        mImageLoaderAndImageLoaderProvider,
        mAppManagerAndAppManagerProvider);
  }

  /**
   * Calls the constructor alone, without the field-injection step that `get` performs afterwards.
   */
  public static MyWalletTwoPresenter newMyWalletTwoPresenter(
      MyWalletTwoContract.Model model,
      MyWalletTwoContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoaderAndImageLoader,
      AppManager appManagerAndAppManager) {
    return new MyWalletTwoPresenter(
        model,
        rootView,
        handler,
        application,
        imageLoaderAndImageLoader,
        appManagerAndAppManager);
  }
}
