/*
 * Creates presenters for MerchInfoSupplementActivity through a chain of providers built in
 * initialize(). The chain starts from a MerchInfoSupplementModule and an AppComponent. App
 * services are pulled lazily from the AppComponent, the model and view are cached once per
 * component, and the presenter provider builds a new presenter on each request. inject() fetches
 * one presenter and stores it on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MerchInfoSupplementModule;
import com.melridor.worthplatform.di.module.MerchInfoSupplementModule_ProvideMerchInfoSupplementModelFactory;
import com.melridor.worthplatform.di.module.MerchInfoSupplementModule_ProvideMerchInfoSupplementViewFactory;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementContract;
import com.melridor.worthplatform.mvp.model.MerchInfoSupplementModel;
import com.melridor.worthplatform.mvp.model.MerchInfoSupplementModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MerchInfoSupplementPresenter;
import com.melridor.worthplatform.mvp.presenter.MerchInfoSupplementPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MerchInfoSupplementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MerchInfoSupplementActivity: wires model, view and presenter
 * from MerchInfoSupplementModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMerchInfoSupplementComponent implements MerchInfoSupplementComponent {
  // NullPointerException message thrown when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MerchInfoSupplementModel> merchInfoSupplementModelProvider;
  private Provider<MerchInfoSupplementContract.Model> provideMerchInfoSupplementModelProvider;
  private Provider<MerchInfoSupplementContract.View> provideMerchInfoSupplementViewProvider;
  // Not cached, unlike the model and view providers before it.
  private Provider<MerchInfoSupplementPresenter> merchInfoSupplementPresenterProvider;

  private DaggerMerchInfoSupplementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Lines run in dependency order. Factories keep the provider objects passed in, so any field
  // used before its assignment would be captured as null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each lambda asks the AppComponent again on every get(), so a null is detected only when a
    // presenter is being built, not during initialization.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model is created once from the repository manager, Gson and Application. The module's
    // provide method then exposes that one instance as MerchInfoSupplementContract.Model.
    this.merchInfoSupplementModelProvider = DoubleCheck.provider(MerchInfoSupplementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMerchInfoSupplementModelProvider = DoubleCheck.provider(MerchInfoSupplementModule_ProvideMerchInfoSupplementModelFactory.create(builder.merchInfoSupplementModule, merchInfoSupplementModelProvider));
    this.provideMerchInfoSupplementViewProvider = DoubleCheck.provider(MerchInfoSupplementModule_ProvideMerchInfoSupplementViewFactory.create(builder.merchInfoSupplementModule));
    // Every get() on this provider returns a new presenter wired to the shared model and view and
    // to current AppComponent services.
    this.merchInfoSupplementPresenterProvider = MerchInfoSupplementPresenter_Factory.create(provideMerchInfoSupplementModelProvider, provideMerchInfoSupplementViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MerchInfoSupplementActivity activity) {
    injectMerchInfoSupplementActivity(activity);
  }

  private MerchInfoSupplementActivity injectMerchInfoSupplementActivity(MerchInfoSupplementActivity instance) {
    // Requesting the presenter here triggers the lazy chain on the first inject. Later inject
    // calls get new presenters over the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, merchInfoSupplementPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MerchInfoSupplementModule merchInfoSupplementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset dependency, checking the module before
     * the AppComponent. The setters have already refused nulls through checkNotNull.
     */
    public MerchInfoSupplementComponent build() {
      if (merchInfoSupplementModule == null) {
        throw new IllegalStateException(MerchInfoSupplementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchInfoSupplementComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder merchInfoSupplementModule(MerchInfoSupplementModule merchInfoSupplementModule) {
      this.merchInfoSupplementModule = Preconditions.checkNotNull(merchInfoSupplementModule);
      return this;
    }
  }
}
