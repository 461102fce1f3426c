/*
 * Builds MyWalletPresenter instances for dependency injection in two stages. get first constructs
 * the presenter with only the model and view. It then sets the error handler, application, image
 * loader and app manager, in that order, through the static injectors of
 * MyWalletPresenter_MembersInjector. As a result, the presenter receives those four collaborators
 * only after its constructor returns. create mirrors the constructor, and newMyWalletPresenter
 * builds an instance with no member injection.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MyWalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<MyWalletContract.Model> modelProvider;

  private final Provider<MyWalletContract.View> rootViewProvider;

  /**
   * These providers supply the four members set after construction; their names follow the
   * presenter fields they fill.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyWalletPresenter_Factory(Provider<MyWalletContract.Model> modelProvider,
      Provider<MyWalletContract.View> rootViewProvider,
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
  public MyWalletPresenter get() {
    // The constructor receives only the model and view. The other four collaborators arrive
    // through the injector calls that follow.
    MyWalletPresenter instance = newMyWalletPresenter(modelProvider.get(), rootViewProvider.get());
    MyWalletPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyWalletPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyWalletPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyWalletPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned only after all four injections, so callers of get receive a fully
    // populated instance.
    return instance;
  }

  public static MyWalletPresenter_Factory create(
      Provider<MyWalletContract.Model> modelProvider,
      Provider<MyWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyWalletPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from model and view alone, with no member injection. A caller using it
   * directly must set the four collaborators itself.
   */
  public static MyWalletPresenter newMyWalletPresenter(MyWalletContract.Model model,
      MyWalletContract.View rootView) {
    return new MyWalletPresenter(model, rootView);
  }
}
