/*
 * Injects a PartnerVoiceContributeActivity with two members: a PartnerVoiceContributePresenter and
 * an RxPermissions instance. The Builder requires the module and the AppComponent. initialize runs
 * once in the constructor, chaining AppComponent lookups into a cached model and caching the
 * module's view and RxPermissions. Each inject call builds a new presenter and then sets the
 * RxPermissions member, so presenters vary per call while model, view and RxPermissions stay the
 * same for the whole component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PartnerVoiceContributeModule;
import com.melridor.worthplatform.di.module.PartnerVoiceContributeModule_ProvidePartnerVoiceContributeModelFactory;
import com.melridor.worthplatform.di.module.PartnerVoiceContributeModule_ProvidePartnerVoiceContributeViewFactory;
import com.melridor.worthplatform.di.module.PartnerVoiceContributeModule_ProvideRxPermissionsFactory;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContributeContract;
import com.melridor.worthplatform.mvp.model.PartnerVoiceContributeModel;
import com.melridor.worthplatform.mvp.model.PartnerVoiceContributeModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PartnerVoiceContributePresenter;
import com.melridor.worthplatform.mvp.ui.activity.PartnerVoiceContributeActivity;
import com.melridor.worthplatform.mvp.ui.activity.PartnerVoiceContributeActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PartnerVoiceContributeActivity: wires model, view and presenter
 * from PartnerVoiceContributeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPartnerVoiceContributeComponent implements PartnerVoiceContributeComponent {
  // Text of the NullPointerException raised when an AppComponent accessor returns null. It is
  // thrown lazily, on the provider's get().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // The concrete model is cached once per component and then adapted by the module into the
  // contract-typed provider below it.
  private Provider<PartnerVoiceContributeModel> partnerVoiceContributeModelProvider;
  private Provider<PartnerVoiceContributeContract.Model> providePartnerVoiceContributeModelProvider;
  private Provider<PartnerVoiceContributeContract.View> providePartnerVoiceContributeViewProvider;
  // Used only by the activity injection, not by the presenter. DoubleCheck means every activity
  // injected by one component receives the same RxPermissions object.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerPartnerVoiceContributeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The model and view arguments are memoized. The error handler, application, image loader and
  // app manager are requested from the AppComponent on every call, so whether those repeat is up
  // to the AppComponent.
  private PartnerVoiceContributePresenter getPartnerVoiceContributePresenter() {
    return new PartnerVoiceContributePresenter(providePartnerVoiceContributeModelProvider.get(), providePartnerVoiceContributeViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // This must precede the next assignment, since create there receives this provider's current
    // value and would otherwise be given null.
    this.partnerVoiceContributeModelProvider = DoubleCheck.provider(PartnerVoiceContributeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePartnerVoiceContributeModelProvider = DoubleCheck.provider(PartnerVoiceContributeModule_ProvidePartnerVoiceContributeModelFactory.create(builder.partnerVoiceContributeModule, partnerVoiceContributeModelProvider));
    this.providePartnerVoiceContributeViewProvider = DoubleCheck.provider(PartnerVoiceContributeModule_ProvidePartnerVoiceContributeViewFactory.create(builder.partnerVoiceContributeModule));
    // Built from the module alone, like the view. It is kept in its own provider because it is
    // injected straight into the activity rather than into the presenter.
    this.provideRxPermissionsProvider = DoubleCheck.provider(PartnerVoiceContributeModule_ProvideRxPermissionsFactory.create(builder.partnerVoiceContributeModule));
  }

  @Override
  public void inject(PartnerVoiceContributeActivity activity) {
    injectPartnerVoiceContributeActivity(activity);
  }

  // Sets two members in sequence: first the presenter through the base injector, then
  // RxPermissions through the activity's own injector. The same instance is returned for chaining.
  private PartnerVoiceContributeActivity injectPartnerVoiceContributeActivity(PartnerVoiceContributeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPartnerVoiceContributePresenter());
    PartnerVoiceContributeActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private PartnerVoiceContributeModule partnerVoiceContributeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and each missing input throws
     * IllegalStateException. Each build yields a separate component with its own model, view and
     * RxPermissions.
     */
    public PartnerVoiceContributeComponent build() {
      if (partnerVoiceContributeModule == null) {
        throw new IllegalStateException(PartnerVoiceContributeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPartnerVoiceContributeComponent(this);
    }

    /**
     * Throws NullPointerException immediately for null. A later call simply replaces the stored
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder partnerVoiceContributeModule(PartnerVoiceContributeModule partnerVoiceContributeModule) {
      this.partnerVoiceContributeModule = Preconditions.checkNotNull(partnerVoiceContributeModule);
      return this;
    }
  }
}
