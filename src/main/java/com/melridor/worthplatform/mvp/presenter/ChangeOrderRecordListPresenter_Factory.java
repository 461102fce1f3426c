/*
 * Creates ChangeOrderRecordListPresenter for Dagger from six providers, one per constructor
 * parameter. The constructor or create saves the providers, and they are read only inside get. get
 * builds the presenter with their values in the same order as the presenter's @Inject constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.ChangeOrderRecordListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeOrderRecordListPresenter_Factory implements Factory<ChangeOrderRecordListPresenter> {
  private final Provider<ChangeOrderRecordListContract.Model> modelProvider;

  private final Provider<ChangeOrderRecordListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assignment happens here. The parameter order mirrors the presenter constructor, and since
   * the six types differ, the compiler rejects any misplaced argument.
   */
  public ChangeOrderRecordListPresenter_Factory(
      Provider<ChangeOrderRecordListContract.Model> modelProvider,
      Provider<ChangeOrderRecordListContract.View> rootViewProvider,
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
  public ChangeOrderRecordListPresenter get() {
    // No caching takes place: two calls give two presenters, each with freshly read provider
    // values. A single presenter per activity therefore depends on the component wrapping this
    // factory.
    return new ChangeOrderRecordListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry used instead of the constructor. It returns a new factory each time and calls
   * none of the providers.
   */
  public static ChangeOrderRecordListPresenter_Factory create(
      Provider<ChangeOrderRecordListContract.Model> modelProvider,
      Provider<ChangeOrderRecordListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeOrderRecordListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
