/*
 * Builds LeaderboardPresenter instances through Dagger's Factory interface, holding one Provider
 * per dependency. get() calls the two-argument constructor with the model and view. It then fills
 * the four remaining fields through the static setters of LeaderboardPresenter_MembersInjector.
 * This split mirrors the presenter's mix of constructor injection and field injection.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.LeaderboardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaderboardPresenter_Factory implements Factory<LeaderboardPresenter> {
  /**
   * Providers are stored here but only read inside get(), so each dependency is resolved when a
   * presenter is built, not when the factory is created.
   */
  private final Provider<LeaderboardContract.Model> modelProvider;

  private final Provider<LeaderboardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaderboardPresenter_Factory(Provider<LeaderboardContract.Model> modelProvider,
      Provider<LeaderboardContract.View> rootViewProvider,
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
  public LeaderboardPresenter get() {
    // Each call to get() constructs a new presenter. Its injected fields stay null until the four
    // inject calls below finish, so the constructor must not rely on them.
    LeaderboardPresenter instance =
        newLeaderboardPresenter(modelProvider.get(), rootViewProvider.get());
    LeaderboardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LeaderboardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LeaderboardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LeaderboardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor. Argument order (model, view, error handler, application,
   * image loader, app manager) must line up with the field assignments above.
   */
  public static LeaderboardPresenter_Factory create(
      Provider<LeaderboardContract.Model> modelProvider,
      Provider<LeaderboardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LeaderboardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Exposes the bare constructor call. A presenter made this way has none of its four fields set
   * until the inject methods are applied.
   */
  public static LeaderboardPresenter newLeaderboardPresenter(LeaderboardContract.Model model,
      LeaderboardContract.View rootView) {
    return new LeaderboardPresenter(model, rootView);
  }
}
