/*
 * Builds the dependency graph for the deliver-new-machine activity and injects a presenter and an
 * RxPermissions object into it. A caller gets a Builder, supplies both the screen module and the
 * app-wide AppComponent, and calls build. build runs initialize once to chain the providers.
 * AppComponent lookups feed the concrete model, the module turns that model into the contract
 * Model, and the presenter factory combines the Model, the module's View and four app-level
 * services. The Model, the View and the permissions object are cached per component instance,
 * while each inject call gets a newly built presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationDeliverNewMachineModule;
import com.melridor.worthplatform.di.module.OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineModelFactory;
import com.melridor.worthplatform.di.module.OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineViewFactory;
import com.melridor.worthplatform.di.module.OrganizationDeliverNewMachineModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationDeliverNewMachineContract;
import com.melridor.worthplatform.mvp.model.OrganizationDeliverNewMachineModel;
import com.melridor.worthplatform.mvp.model.OrganizationDeliverNewMachineModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationDeliverNewMachinePresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationDeliverNewMachinePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationDeliverNewMachineActivity;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationDeliverNewMachineActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationDeliverNewMachineActivity: wires model, view and presenter
 * from OrganizationDeliverNewMachineModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationDeliverNewMachineComponent implements OrganizationDeliverNewMachineComponent {
  // Message carried by the NullPointerException thrown when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // App-level providers: each get() asks the AppComponent again, and nothing is cached at this
  // level.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Holds the concrete model, which DoubleCheck caches after its first creation.
  private Provider<OrganizationDeliverNewMachineModel> organizationDeliverNewMachineModelProvider;
  private Provider<OrganizationDeliverNewMachineContract.Model> provideOrganizationDeliverNewMachineModelProvider;
  private Provider<OrganizationDeliverNewMachineContract.View> provideOrganizationDeliverNewMachineViewProvider;
  private Provider<RxPermissions> providePermissionsProvider;
  // This provider is not wrapped in DoubleCheck, so every get() constructs a separate presenter,
  // though all of them share the cached Model and View.
  private Provider<OrganizationDeliverNewMachinePresenter> organizationDeliverNewMachinePresenterProvider;

  // Private, so instances come only from Builder.build, which has already confirmed that both
  // inputs are present.
  private DaggerOrganizationDeliverNewMachineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here because each create call receives provider fields assigned above it. Moving
  // a line earlier would hand that factory a null provider, which fails only later, at get().
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambda defers app.repositoryManager() until get(). A null result throws
    // NullPointerException with the NULL message instead of reaching the model.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck caches the first model built, so every later get() on this component returns
    // that same instance.
    this.organizationDeliverNewMachineModelProvider = DoubleCheck.provider(OrganizationDeliverNewMachineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method receives the concrete model provider and exposes it as the contract Model.
    // This is cached too, so all presenters from this component share one Model.
    this.provideOrganizationDeliverNewMachineModelProvider = DoubleCheck.provider(OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineModelFactory.create(builder.organizationDeliverNewMachineModule, organizationDeliverNewMachineModelProvider));
    // Takes no other provider, so the View comes from the module itself.
    this.provideOrganizationDeliverNewMachineViewProvider = DoubleCheck.provider(OrganizationDeliverNewMachineModule_ProvideOrganizationDeliverNewMachineViewFactory.create(builder.organizationDeliverNewMachineModule));
    // The RxPermissions object is cached, so repeated injections receive the same instance.
    this.providePermissionsProvider = DoubleCheck.provider(OrganizationDeliverNewMachineModule_ProvidePermissionsFactory.create(builder.organizationDeliverNewMachineModule));
    // Each get() builds a fresh presenter from the Model, View, error handler, application, image
    // loader and app manager providers.
    this.organizationDeliverNewMachinePresenterProvider = OrganizationDeliverNewMachinePresenter_Factory.create(provideOrganizationDeliverNewMachineModelProvider, provideOrganizationDeliverNewMachineViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationDeliverNewMachineActivity activity) {
    injectOrganizationDeliverNewMachineActivity(activity);
  }

  // Sets the presenter field first, then the permissions field. For example, injecting twice gives
  // two distinct presenters but the same RxPermissions and Model.
  private OrganizationDeliverNewMachineActivity injectOrganizationDeliverNewMachineActivity(OrganizationDeliverNewMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, organizationDeliverNewMachinePresenterProvider.get());
    OrganizationDeliverNewMachineActivity_MembersInjector.injectMRxPermission(instance, providePermissionsProvider.get());
    return instance;
  }

  // Gathers the two required inputs. Setters may run in any order, and a repeated call replaces
  // the earlier value.
  public static final class Builder {
    private OrganizationDeliverNewMachineModule organizationDeliverNewMachineModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationDeliverNewMachineComponent build() {
      // Both checks run before construction, so initialize can read the builder fields without
      // null tests.
      if (organizationDeliverNewMachineModule == null) {
        throw new IllegalStateException(OrganizationDeliverNewMachineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationDeliverNewMachineComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so build's own check fires only when this
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationDeliverNewMachineModule(OrganizationDeliverNewMachineModule organizationDeliverNewMachineModule) {
      // Same null rule as appComponent: a null module fails here, not at build.
      this.organizationDeliverNewMachineModule = Preconditions.checkNotNull(organizationDeliverNewMachineModule);
      return this;
    }
  }
}
