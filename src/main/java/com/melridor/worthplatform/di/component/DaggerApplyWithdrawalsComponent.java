/*
 * Builds the object graph that gives ApplyWithdrawalsActivity its presenter. Builder collects an
 * AppComponent and an ApplyWithdrawalsModule, and build rejects either one if it is missing. The
 * constructor then hands both to initialize, which chains providers in order: app-wide services
 * feed the model, the module exposes that model and the view as contract types, and all six feed
 * the presenter factory. inject fetches a presenter and stores it on the activity through
 * BaseActivity_MembersInjector. Model and view are cached once per component instance, while the
 * presenter is not.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ApplyWithdrawalsModule;
import com.melridor.worthplatform.di.module.ApplyWithdrawalsModule_ProvideApplyWithdrawalsModelFactory;
import com.melridor.worthplatform.di.module.ApplyWithdrawalsModule_ProvideApplyWithdrawalsViewFactory;
import com.melridor.worthplatform.mvp.contract.ApplyWithdrawalsContract;
import com.melridor.worthplatform.mvp.model.ApplyWithdrawalsModel;
import com.melridor.worthplatform.mvp.model.ApplyWithdrawalsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ApplyWithdrawalsPresenter;
import com.melridor.worthplatform.mvp.presenter.ApplyWithdrawalsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ApplyWithdrawalsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ApplyWithdrawalsActivity: wires model, view and presenter
 * from ApplyWithdrawalsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplyWithdrawalsComponent implements ApplyWithdrawalsComponent {
  // Message for the NullPointerException that Preconditions.checkNotNull throws when an
  // AppComponent accessor returns null, so the failure states the broken rule at the point of
  // lookup.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six AppComponent providers keep no cache: every get() calls the matching accessor on the
  // AppComponent again and null-checks what comes back.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Holds the concrete model; consumers reach it only through
  // provideApplyWithdrawalsModelProvider, which hands it out as the contract type.
  private Provider<ApplyWithdrawalsModel> applyWithdrawalsModelProvider;
  private Provider<ApplyWithdrawalsContract.Model> provideApplyWithdrawalsModelProvider;
  private Provider<ApplyWithdrawalsContract.View> provideApplyWithdrawalsViewProvider;
  // Not wrapped in DoubleCheck, unlike the model and view providers, so nothing here caches the
  // presenter and each get() goes back to the factory.
  private Provider<ApplyWithdrawalsPresenter> applyWithdrawalsPresenterProvider;

  private DaggerApplyWithdrawalsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call is passed the provider objects already stored in the fields,
  // so using a field before it is assigned would pass null. The builder is read only here and is
  // not kept.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas capture app and defer the call, so the AppComponent is touched only when
    // something calls get(), not while the component is being built.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck.provider keeps the first result, so one ApplyWithdrawalsModel exists per
    // component however often it is requested.
    this.applyWithdrawalsModelProvider = DoubleCheck.provider(ApplyWithdrawalsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideApplyWithdrawalsModelProvider = DoubleCheck.provider(ApplyWithdrawalsModule_ProvideApplyWithdrawalsModelFactory.create(builder.applyWithdrawalsModule, applyWithdrawalsModelProvider));
    this.provideApplyWithdrawalsViewProvider = DoubleCheck.provider(ApplyWithdrawalsModule_ProvideApplyWithdrawalsViewFactory.create(builder.applyWithdrawalsModule));
    // Example: two inject calls on one component produce two presenter objects that share the same
    // cached model and view.
    this.applyWithdrawalsPresenterProvider = ApplyWithdrawalsPresenter_Factory.create(provideApplyWithdrawalsModelProvider, provideApplyWithdrawalsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ApplyWithdrawalsActivity activity) {
    injectApplyWithdrawalsActivity(activity);
  }

  private ApplyWithdrawalsActivity injectApplyWithdrawalsActivity(ApplyWithdrawalsActivity instance) {
    // The presenter is fetched only now, so a null from any AppComponent accessor surfaces here as
    // a NullPointerException, not at build().
    BaseActivity_MembersInjector.injectMPresenter(instance, applyWithdrawalsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplyWithdrawalsModule applyWithdrawalsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must run first. The module is checked before the AppComponent, so when neither
     * is set the exception names ApplyWithdrawalsModule.
     */
    public ApplyWithdrawalsComponent build() {
      if (applyWithdrawalsModule == null) {
        throw new IllegalStateException(ApplyWithdrawalsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyWithdrawalsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so build's null test fires only when the setter was never
      // called; a second call replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder applyWithdrawalsModule(ApplyWithdrawalsModule applyWithdrawalsModule) {
      this.applyWithdrawalsModule = Preconditions.checkNotNull(applyWithdrawalsModule);
      return this;
    }
  }
}
