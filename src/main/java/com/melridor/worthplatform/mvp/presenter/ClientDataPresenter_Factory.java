/*
 * Builds ClientDataPresenter for Dagger in two steps. The constructor receives only the model and
 * view. Four separate providers then supply the error handler, Application, ImageLoader and
 * AppManager, which are written into the presenter's fields through
 * ClientDataPresenter_MembersInjector. create stores the six providers, and newClientDataPresenter
 * offers the constructor call alone.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ClientDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientDataPresenter_Factory implements Factory<ClientDataPresenter> {
  private final Provider<ClientDataContract.Model> modelProvider;

  private final Provider<ClientDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClientDataPresenter_Factory(
      Provider<ClientDataContract.Model> modelProvider,
      Provider<ClientDataContract.View> rootViewProvider,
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
  public ClientDataPresenter get() {
    // The presenter exists with null fields until the four inject calls below finish, so the
    // instance must not be used before get returns.
    ClientDataPresenter instance = new ClientDataPresenter(modelProvider.get(), rootViewProvider.get());
    ClientDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClientDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClientDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClientDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClientDataPresenter_Factory create(
      Provider<ClientDataContract.Model> modelProvider,
      Provider<ClientDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClientDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ClientDataPresenter newClientDataPresenter(ClientDataContract.Model model,
      ClientDataContract.View rootView) {
    return new ClientDataPresenter(model, rootView);
  }
}
