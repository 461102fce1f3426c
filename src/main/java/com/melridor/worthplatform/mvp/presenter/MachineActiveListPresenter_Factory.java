/*
 * Builds MachineActiveListPresenter instances for Dagger from six Providers, one for each
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() calls each provider in the constructor's parameter order and passes
 * the results to a new presenter. The factory caches nothing, so every get() call returns a
 * separate presenter.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MachineActiveListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachineActiveListPresenter_Factory implements Factory<MachineActiveListPresenter> {
  /**
   * Providers are stored instead of values so that each dependency is looked up only when get()
   * runs.
   */
  private final Provider<MachineActiveListContract.Model> modelProvider;

  private final Provider<MachineActiveListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MachineActiveListPresenter_Factory(
      Provider<MachineActiveListContract.Model> modelProvider,
      Provider<MachineActiveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MachineActiveListPresenter get() {
    // Every call resolves all six providers again and constructs a fresh presenter; any sharing of
    // instances depends on what the providers themselves return.
    return new MachineActiveListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; it checks nothing, so a null
   * provider fails only later, when get() dereferences it.
   */
  public static MachineActiveListPresenter_Factory create(
      Provider<MachineActiveListContract.Model> modelProvider,
      Provider<MachineActiveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MachineActiveListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
