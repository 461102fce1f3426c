/*
 * Creates SystemNotificationPresenter objects for Dagger. get() calls the constructor with a value
 * from each of six providers, then assigns the four @Inject fields through
 * SystemNotificationPresenter_MembersInjector's static methods. The four shared providers, named
 * after both the field and the constructor parameter they feed, are each read twice per presenter.
 * create builds the factory, and newSystemNotificationPresenter is the plain constructor call
 * without the injection step.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.SystemNotificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNotificationPresenter_Factory implements Factory<SystemNotificationPresenter> {
  private final Provider<SystemNotificationContract.Model> modelProvider;

  private final Provider<SystemNotificationContract.View> rootViewProvider;

  /**
   * Feeds both the constructor's handler parameter and the mErrorHandler field, so it is called
   * twice for each presenter built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get().
   */
  public SystemNotificationPresenter_Factory(
      Provider<SystemNotificationContract.Model> modelProvider,
      Provider<SystemNotificationContract.View> rootViewProvider,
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
  public SystemNotificationPresenter get() {
    // One value per provider for the constructor arguments, taken in parameter order.
    SystemNotificationPresenter instance = newSystemNotificationPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerAndHandlerProvider.get(), mApplicationAndApplicationProvider.get(), mImageLoaderAndImageLoaderProvider.get(), mAppManagerAndAppManagerProvider.get());
    // These four calls ask the shared providers again and overwrite the fields the constructor
    // just set. Where a provider hands out a new object on each call, the presenter keeps this
    // second object, not the one passed to the constructor.
    SystemNotificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerAndHandlerProvider.get());
    SystemNotificationPresenter_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    SystemNotificationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderAndImageLoaderProvider.get());
    SystemNotificationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerAndAppManagerProvider.get());
    // The presenter is returned only after all four fields are assigned.
    return instance;
  }

  /**
   * Forwards the six providers, unchanged and in order, to the constructor.
   */
  public static SystemNotificationPresenter_Factory create(
      Provider<SystemNotificationContract.Model> modelProvider,
      Provider<SystemNotificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new SystemNotificationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerAndHandlerProvider, mApplicationAndApplicationProvider, mImageLoaderAndImageLoaderProvider, mAppManagerAndAppManagerProvider);
  }

  /**
   * Static constructor wrapper; callers using it directly get no field-injection pass.
   */
  public static SystemNotificationPresenter newSystemNotificationPresenter(
      SystemNotificationContract.Model model, SystemNotificationContract.View rootView,
      RxErrorHandler handler, Application application, ImageLoader imageLoader,
      AppManager appManager) {
    return new SystemNotificationPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
