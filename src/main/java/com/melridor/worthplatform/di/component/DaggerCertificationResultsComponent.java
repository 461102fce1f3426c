/*
 * Assembles the presenter for CertificationResultsActivity from an AppComponent and a
 * CertificationResultsModule. Builder holds the two inputs and build throws unless both were set;
 * construction then calls initialize exactly once. There, AppComponent services become lazy
 * providers, a memoized model is built from the repository manager, Gson and Application, the
 * module turns it and a view into contract types, and a presenter factory combines all six. inject
 * draws a presenter from that factory and assigns it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.CertificationResultsModule;
import com.melridor.worthplatform.di.module.CertificationResultsModule_ProvideCertificationResultsModelFactory;
import com.melridor.worthplatform.di.module.CertificationResultsModule_ProvideCertificationResultsViewFactory;
import com.melridor.worthplatform.mvp.contract.CertificationResultsContract;
import com.melridor.worthplatform.mvp.model.CertificationResultsModel;
import com.melridor.worthplatform.mvp.model.CertificationResultsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.CertificationResultsPresenter;
import com.melridor.worthplatform.mvp.presenter.CertificationResultsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.CertificationResultsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for CertificationResultsActivity: wires model, view and presenter
 * from CertificationResultsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCertificationResultsComponent implements CertificationResultsComponent {
  // Message attached to the NullPointerException when any AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These providers look up the AppComponent on every get() and hold nothing between calls.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete model provider, cached; reached by consumers only through the module-backed contract
  // provider below.
  private Provider<CertificationResultsModel> certificationResultsModelProvider;
  private Provider<CertificationResultsContract.Model> provideCertificationResultsModelProvider;
  private Provider<CertificationResultsContract.View> provideCertificationResultsViewProvider;
  // Left uncached, so each get() asks CertificationResultsPresenter_Factory for a presenter.
  private Provider<CertificationResultsPresenter> certificationResultsPresenterProvider;

  private DaggerCertificationResultsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each step depends on fields set by earlier steps, because create receives the current provider
  // objects; reordering could pass a null provider into a factory.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Lambdas defer the accessor call until get(), so the AppComponent is not used while the
    // component is built.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model is built once per component on first request, and DoubleCheck returns that same
    // instance afterwards.
    this.certificationResultsModelProvider = DoubleCheck.provider(CertificationResultsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCertificationResultsModelProvider = DoubleCheck.provider(CertificationResultsModule_ProvideCertificationResultsModelFactory.create(builder.certificationResultsModule, certificationResultsModelProvider));
    // Cached view: every presenter from this component receives the same view object.
    this.provideCertificationResultsViewProvider = DoubleCheck.provider(CertificationResultsModule_ProvideCertificationResultsViewFactory.create(builder.certificationResultsModule));
    // Provider order matches the factory's create parameters: model, view, error handler,
    // Application, image loader, app manager. Example: injecting twice yields two presenters
    // sharing one model and one view.
    this.certificationResultsPresenterProvider = CertificationResultsPresenter_Factory.create(provideCertificationResultsModelProvider, provideCertificationResultsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(CertificationResultsActivity activity) {
    injectCertificationResultsActivity(activity);
  }

  private CertificationResultsActivity injectCertificationResultsActivity(CertificationResultsActivity instance) {
    // All deferred AppComponent lookups happen now, so a null service surfaces as a
    // NullPointerException during inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, certificationResultsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CertificationResultsModule certificationResultsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called; the module is checked first, so it is the one named when
     * both are absent.
     */
    public CertificationResultsComponent build() {
      if (certificationResultsModule == null) {
        throw new IllegalStateException(CertificationResultsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCertificationResultsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails here with NullPointerException rather than reaching build; calling the setter
      // again replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder certificationResultsModule(CertificationResultsModule certificationResultsModule) {
      this.certificationResultsModule = Preconditions.checkNotNull(certificationResultsModule);
      return this;
    }
  }
}
