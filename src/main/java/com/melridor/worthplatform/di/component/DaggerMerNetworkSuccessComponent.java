/*
 * Provides MerNetworkSuccessActivity with its presenter. initialize() builds providers from a
 * MerNetworkSuccessModule and an AppComponent. Application-wide services are requested from the
 * AppComponent on each use, and the model and view are created once and kept. On inject(),
 * getMerNetworkSuccessPresenter() constructs a presenter from these providers.
 * injectMerNetworkSuccessPresenter() then sets four more members on it, and the result is assigned
 * to the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MerNetworkSuccessModule;
import com.melridor.worthplatform.di.module.MerNetworkSuccessModule_ProvideMerNetworkSuccessModelFactory;
import com.melridor.worthplatform.di.module.MerNetworkSuccessModule_ProvideMerNetworkSuccessViewFactory;
import com.melridor.worthplatform.mvp.contract.MerNetworkSuccessContract;
import com.melridor.worthplatform.mvp.model.MerNetworkSuccessModel;
import com.melridor.worthplatform.mvp.model.MerNetworkSuccessModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MerNetworkSuccessPresenter;
import com.melridor.worthplatform.mvp.presenter.MerNetworkSuccessPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.MerNetworkSuccessPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.MerNetworkSuccessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MerNetworkSuccessActivity: wires model, view and presenter
 * from MerNetworkSuccessModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMerNetworkSuccessComponent implements MerNetworkSuccessComponent {
  // Message used by checkNotNull when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // These three providers are cached, so there is at most one MerNetworkSuccessModel, one Model
  // and one View per component, however many presenters are built.
  private Provider<MerNetworkSuccessModel> merNetworkSuccessModelProvider;
  private Provider<MerNetworkSuccessContract.Model> provideMerNetworkSuccessModelProvider;
  private Provider<MerNetworkSuccessContract.View> provideMerNetworkSuccessViewProvider;

  private DaggerMerNetworkSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter per call: the cached model and view plus four values fetched from the
  // AppComponent now. The same four are fetched again in the member-injection step that follows.
  private MerNetworkSuccessPresenter getMerNetworkSuccessPresenter() {
    return injectMerNetworkSuccessPresenter(MerNetworkSuccessPresenter_Factory.newMerNetworkSuccessPresenter(provideMerNetworkSuccessModelProvider.get(), provideMerNetworkSuccessViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Works on an already constructed presenter and returns the same instance. Each line calls the
  // AppComponent afresh, since those providers do not cache.
  private MerNetworkSuccessPresenter injectMerNetworkSuccessPresenter(MerNetworkSuccessPresenter instance) {
    MerNetworkSuccessPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MerNetworkSuccessPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MerNetworkSuccessPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MerNetworkSuccessPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Each field must be set before the line that hands it to a factory, because the factories hold
  // on to the provider references, not to values.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.merNetworkSuccessModelProvider = DoubleCheck.provider(MerNetworkSuccessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The provide method is given the single cached MerNetworkSuccessModel, and its result is
    // cached in turn.
    this.provideMerNetworkSuccessModelProvider = DoubleCheck.provider(MerNetworkSuccessModule_ProvideMerNetworkSuccessModelFactory.create(builder.merNetworkSuccessModule, merNetworkSuccessModelProvider));
    // The View is produced by the module alone, with no AppComponent input, and kept after the
    // first get().
    this.provideMerNetworkSuccessViewProvider = DoubleCheck.provider(MerNetworkSuccessModule_ProvideMerNetworkSuccessViewFactory.create(builder.merNetworkSuccessModule));
  }

  @Override
  public void inject(MerNetworkSuccessActivity activity) {
    injectMerNetworkSuccessActivity(activity);
  }

  private MerNetworkSuccessActivity injectMerNetworkSuccessActivity(MerNetworkSuccessActivity instance) {
    // Each inject call yields a newly built presenter that shares the model and view with any
    // earlier ones.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMerNetworkSuccessPresenter());
    return instance;
  }

  public static final class Builder {
    private MerNetworkSuccessModule merNetworkSuccessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first one that is missing. Setters reject null and overwrite any earlier value.
     */
    public MerNetworkSuccessComponent build() {
      if (merNetworkSuccessModule == null) {
        throw new IllegalStateException(MerNetworkSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerNetworkSuccessComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder merNetworkSuccessModule(MerNetworkSuccessModule merNetworkSuccessModule) {
      this.merNetworkSuccessModule = Preconditions.checkNotNull(merNetworkSuccessModule);
      return this;
    }
  }
}
