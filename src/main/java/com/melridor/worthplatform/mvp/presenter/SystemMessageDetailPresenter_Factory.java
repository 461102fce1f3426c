/*
 * Creates SystemMessageDetailPresenter objects for Dagger in two steps. get() first calls the
 * constructor with one value from each of six providers, then sets the four @Inject fields through
 * SystemMessageDetailPresenter_MembersInjector. create builds the factory, and
 * newSystemMessageDetailPresenter exposes the bare constructor call as a static method. Four
 * providers each serve both a constructor parameter and the field of the same type, which is why
 * their names join the field and parameter names.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.SystemMessageDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageDetailPresenter_Factory implements Factory<SystemMessageDetailPresenter> {
  private final Provider<SystemMessageDetailContract.Model> modelProvider;

  private final Provider<SystemMessageDetailContract.View> rootViewProvider;

  /**
   * Used twice per get(): once for the constructor's handler argument and once to inject
   * mErrorHandler.
   */
  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public SystemMessageDetailPresenter_Factory(
      Provider<SystemMessageDetailContract.Model> modelProvider,
      Provider<SystemMessageDetailContract.View> rootViewProvider,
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
  public SystemMessageDetailPresenter get() {
    // Every provider is asked once here to supply the six constructor arguments.
    SystemMessageDetailPresenter instance = newSystemMessageDetailPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerAndHandlerProvider.get(), mApplicationAndApplicationProvider.get(), mImageLoaderAndImageLoaderProvider.get(), mAppManagerAndAppManagerProvider.get());
    // Field injection runs after construction. It calls the same four providers a second time and
    // overwrites what the constructor assigned. If a provider returns a new object per call, the
    // field keeps the second one; for example, an ImageLoader provider that builds a loader each
    // time yields two loaders, and the presenter ends up holding the one from this step.
    SystemMessageDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerAndHandlerProvider.get());
    SystemMessageDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    SystemMessageDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderAndImageLoaderProvider.get());
    SystemMessageDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerAndAppManagerProvider.get());
    // The presenter is handed back only after all four fields are set.
    return instance;
  }

  /**
   * Static entry point that forwards the six providers, in order, to the constructor.
   */
  public static SystemMessageDetailPresenter_Factory create(
      Provider<SystemMessageDetailContract.Model> modelProvider,
      Provider<SystemMessageDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new SystemMessageDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerAndHandlerProvider, mApplicationAndApplicationProvider, mImageLoaderAndImageLoaderProvider, mAppManagerAndAppManagerProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance. It performs only the
   * constructor call, with none of the field injection that get() adds.
   */
  public static SystemMessageDetailPresenter newSystemMessageDetailPresenter(
      SystemMessageDetailContract.Model model, SystemMessageDetailContract.View rootView,
      RxErrorHandler handler, Application application, ImageLoader imageLoader,
      AppManager appManager) {
    return new SystemMessageDetailPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
