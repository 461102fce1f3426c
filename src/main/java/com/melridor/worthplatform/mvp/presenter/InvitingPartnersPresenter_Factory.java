/*
 * Builds InvitingPartnersPresenter instances in two steps: construction with the model and view,
 * then field injection of the error handler, application, image loader and app manager. The six
 * providers are stored up front and resolved only inside get(). Field values are set through the
 * static methods of InvitingPartnersPresenter_MembersInjector, so both classes must agree on the
 * presenter's field set. Any new injected field needs a provider here and a setter there.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.InvitingPartnersContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitingPartnersPresenter_Factory implements Factory<InvitingPartnersPresenter> {
  private final Provider<InvitingPartnersContract.Model> modelProvider;

  private final Provider<InvitingPartnersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvitingPartnersPresenter_Factory(
      Provider<InvitingPartnersContract.Model> modelProvider,
      Provider<InvitingPartnersContract.View> rootViewProvider,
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
  public InvitingPartnersPresenter get() {
    // The presenter exists before its fields are filled, so its constructor cannot use the four
    // injected collaborators; they are still null at that point.
    InvitingPartnersPresenter instance = newInvitingPartnersPresenter(modelProvider.get(), rootViewProvider.get());
    // The four injections do not depend on one another. The instance is returned only after all of
    // them, so callers of get() see no null collaborators unless a provider itself yields null.
    InvitingPartnersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvitingPartnersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvitingPartnersPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvitingPartnersPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InvitingPartnersPresenter_Factory create(
      Provider<InvitingPartnersContract.Model> modelProvider,
      Provider<InvitingPartnersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvitingPartnersPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without member injection. A caller using this directly gets a presenter whose four
   * injected fields stay null until the caller injects them itself.
   */
  public static InvitingPartnersPresenter newInvitingPartnersPresenter(
      InvitingPartnersContract.Model model, InvitingPartnersContract.View rootView) {
    return new InvitingPartnersPresenter(model, rootView);
  }
}
