/*
 * Builds the object graph for CertificationTypeActivity from a CertificationTypeModule and an
 * AppComponent that Builder holds. build() checks that both are set. initialize() then wraps each
 * AppComponent accessor in a Provider and chains those providers into the model, view and
 * presenter factories. inject() takes a presenter from that chain and stores it in the activity
 * through BaseActivity_MembersInjector. The model and view are made once per component, and a new
 * presenter is made on every inject call.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.CertificationTypeModule;
import com.melridor.worthplatform.di.module.CertificationTypeModule_ProvideCertificationTypeModelFactory;
import com.melridor.worthplatform.di.module.CertificationTypeModule_ProvideCertificationTypeViewFactory;
import com.melridor.worthplatform.mvp.contract.CertificationTypeContract;
import com.melridor.worthplatform.mvp.model.CertificationTypeModel;
import com.melridor.worthplatform.mvp.model.CertificationTypeModel_Factory;
import com.melridor.worthplatform.mvp.presenter.CertificationTypePresenter;
import com.melridor.worthplatform.mvp.presenter.CertificationTypePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.CertificationTypeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for CertificationTypeActivity: wires model, view and presenter
 * from CertificationTypeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCertificationTypeComponent implements CertificationTypeComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null to one
  // of the provider lambdas.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six providers store nothing: each get() calls the matching AppComponent accessor again
  // and null-checks the result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck memoizes the model, contract model and view providers, so one component instance
  // holds exactly one of each.
  private Provider<CertificationTypeModel> certificationTypeModelProvider;
  private Provider<CertificationTypeContract.Model> provideCertificationTypeModelProvider;
  private Provider<CertificationTypeContract.View> provideCertificationTypeViewProvider;
  // Not memoized, so every get() builds a new presenter from the shared model and view.
  private Provider<CertificationTypePresenter> certificationTypePresenterProvider;

  private DaggerCertificationTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The lambdas below capture this local, so setting another AppComponent on the builder after
    // build() leaves this component unchanged.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Each create() keeps the provider objects passed to it at this moment, so every line must
    // come after the providers it uses; moving it higher would hand it null.
    this.certificationTypeModelProvider = DoubleCheck.provider(CertificationTypeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model factory receives the memoized CertificationTypeModel, so it sees the same
    // model instance for the life of this component.
    this.provideCertificationTypeModelProvider = DoubleCheck.provider(CertificationTypeModule_ProvideCertificationTypeModelFactory.create(builder.certificationTypeModule, certificationTypeModelProvider));
    this.provideCertificationTypeViewProvider = DoubleCheck.provider(CertificationTypeModule_ProvideCertificationTypeViewFactory.create(builder.certificationTypeModule));
    // The presenter gets its model and view from the memoized providers and the other four values
    // straight from AppComponent; gson and the repository manager reach it only through the model.
    this.certificationTypePresenterProvider = CertificationTypePresenter_Factory.create(provideCertificationTypeModelProvider, provideCertificationTypeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(CertificationTypeActivity activity) {
    injectCertificationTypeActivity(activity);
  }

  private CertificationTypeActivity injectCertificationTypeActivity(CertificationTypeActivity instance) {
    // For example, injecting the same activity twice replaces mPresenter with a second presenter,
    // yet both are built from the same model and view instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, certificationTypePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CertificationTypeModule certificationTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing input with an IllegalStateException that names its class, before any
     * provider is wired.
     */
    public CertificationTypeComponent build() {
      if (certificationTypeModule == null) {
        throw new IllegalStateException(CertificationTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCertificationTypeComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null at once, so build() can only find null when the setter was never
      // called; a second call replaces the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder certificationTypeModule(CertificationTypeModule certificationTypeModule) {
      this.certificationTypeModule = Preconditions.checkNotNull(certificationTypeModule);
      return this;
    }
  }
}
