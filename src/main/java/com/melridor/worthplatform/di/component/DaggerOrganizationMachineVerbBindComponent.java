/*
 * Sets up the presenter for OrganizationMachineVerbBindFragment. The Builder gathers the module
 * and the AppComponent, and initialize links providers in dependency order: AppComponent services,
 * a cached model, the module's cached contract Model and View, and finally an uncached presenter
 * factory. inject pulls one presenter per call and hands it to the base fragment's members
 * injector. The cached model and view are tied to the component instance, so keeping one component
 * for several fragments means they share those objects.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationMachineVerbBindModule;
import com.melridor.worthplatform.di.module.OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindModelFactory;
import com.melridor.worthplatform.di.module.OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineVerbBindContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineVerbBindModel;
import com.melridor.worthplatform.mvp.model.OrganizationMachineVerbBindModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineVerbBindPresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineVerbBindPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachineVerbBindFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationMachineVerbBindFragment: wires model, view and presenter
 * from OrganizationMachineVerbBindModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationMachineVerbBindComponent implements OrganizationMachineVerbBindComponent {
  // Message for AppComponent null checks; a null service fails on first use of its provider, not
  // during build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Provider for the concrete model; only the module's model factory reads it.
  private Provider<OrganizationMachineVerbBindModel> organizationMachineVerbBindModelProvider;
  // Memoized contract Model, reused by every presenter this component produces.
  private Provider<OrganizationMachineVerbBindContract.Model> provideOrganizationMachineVerbBindModelProvider;
  // Memoized View supplied by the module.
  private Provider<OrganizationMachineVerbBindContract.View> provideOrganizationMachineVerbBindViewProvider;
  // Left unscoped, so this class keeps no presenter between calls.
  private Provider<OrganizationMachineVerbBindPresenter> organizationMachineVerbBindPresenterProvider;

  private DaggerOrganizationMachineVerbBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows the dependencies: create calls capture the provider field values at
  // call time, so a provider used before it is assigned would be captured as null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Every get forwards to the AppComponent; nothing is stored in these lambdas.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The first get constructs the model from the repository manager, Gson and application, and
    // DoubleCheck hands back that object afterward.
    this.organizationMachineVerbBindModelProvider = DoubleCheck.provider(OrganizationMachineVerbBindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Combines the module with the cached model; memoizing means the module's model method runs at
    // most once per component.
    this.provideOrganizationMachineVerbBindModelProvider = DoubleCheck.provider(OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindModelFactory.create(builder.organizationMachineVerbBindModule, organizationMachineVerbBindModelProvider));
    // Needs only the module, so the module must already hold the view it returns.
    this.provideOrganizationMachineVerbBindViewProvider = DoubleCheck.provider(OrganizationMachineVerbBindModule_ProvideOrganizationMachineVerbBindViewFactory.create(builder.organizationMachineVerbBindModule));
    // Mixes the cached Model and View with four AppComponent services, in the order the factory's
    // create expects.
    this.organizationMachineVerbBindPresenterProvider = OrganizationMachineVerbBindPresenter_Factory.create(provideOrganizationMachineVerbBindModelProvider, provideOrganizationMachineVerbBindViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationMachineVerbBindFragment fragment) {
    // Repeated injections through one component produce distinct presenter requests over a shared
    // model and view.
    injectOrganizationMachineVerbBindFragment(fragment);
  }

  private OrganizationMachineVerbBindFragment injectOrganizationMachineVerbBindFragment(OrganizationMachineVerbBindFragment instance) {
    // The presenter is requested here and set through BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, organizationMachineVerbBindPresenterProvider.get());
    return instance;
  }

  // Setters overwrite earlier values, and each build call makes an independent component.
  public static final class Builder {
    private OrganizationMachineVerbBindModule organizationMachineVerbBindModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationMachineVerbBindComponent build() {
      // The module is tested first, so it is the one reported when both are missing.
      if (organizationMachineVerbBindModule == null) {
        throw new IllegalStateException(OrganizationMachineVerbBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Only wiring happens here; object creation waits for the first inject.
      return new DaggerOrganizationMachineVerbBindComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // NullPointerException for an explicit null, which is distinct from build's
      // IllegalStateException for an unset value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationMachineVerbBindModule(OrganizationMachineVerbBindModule organizationMachineVerbBindModule) {
      // Same immediate null rejection as the AppComponent setter.
      this.organizationMachineVerbBindModule = Preconditions.checkNotNull(organizationMachineVerbBindModule);
      return this;
    }
  }
}
