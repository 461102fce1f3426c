/*
 * Wires one OrganizationMachinePurchaseOrderListActivity to its presenter. The Builder takes the
 * module and the AppComponent. initialize chains providers: AppComponent services go into a cached
 * list model, the module wraps that model as the contract Model and supplies the View, and a
 * presenter factory combines both with more AppComponent services. inject then asks for a
 * presenter and gives it to the activity through the base activity's members injector. The
 * component holds no state beyond these provider fields, and the caches inside them live as long
 * as the component does.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderListModule;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListModelFactory;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachinePurchaseOrderListModel;
import com.melridor.worthplatform.mvp.model.OrganizationMachinePurchaseOrderListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachinePurchaseOrderListPresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachinePurchaseOrderListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationMachinePurchaseOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationMachinePurchaseOrderListActivity: wires model, view and presenter
 * from OrganizationMachinePurchaseOrderListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationMachinePurchaseOrderListComponent implements OrganizationMachinePurchaseOrderListComponent {
  // Used as the message when an AppComponent method returns null, so that case fails at the first
  // get, never at build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Holds the concrete model; the contract-typed provider below is the one the presenter sees.
  private Provider<OrganizationMachinePurchaseOrderListModel> organizationMachinePurchaseOrderListModelProvider;
  // Memoized Model returned by the module, shared by every presenter this component creates.
  private Provider<OrganizationMachinePurchaseOrderListContract.Model> provideOrganizationMachinePurchaseOrderListModelProvider;
  // Memoized View from the module; every presenter from this component talks to the same view
  // object.
  private Provider<OrganizationMachinePurchaseOrderListContract.View> provideOrganizationMachinePurchaseOrderListViewProvider;
  // Unscoped: this class keeps no presenter, so every inject makes a fresh request to the factory.
  private Provider<OrganizationMachinePurchaseOrderListPresenter> organizationMachinePurchaseOrderListPresenterProvider;

  private DaggerOrganizationMachinePurchaseOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The statements depend on one another in order, because each create call captures the current
  // value of the provider fields. Swapping the model line above the lambdas, for example, would
  // capture null providers.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each lambda forwards to the AppComponent on every get; any caching belongs to the
    // AppComponent, not here.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    // The app manager is consumed only by the presenter factory, not by the model.
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The first get creates the model from repository manager, Gson and application, and
    // DoubleCheck returns that instance for all later gets.
    this.organizationMachinePurchaseOrderListModelProvider = DoubleCheck.provider(OrganizationMachinePurchaseOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the module itself plus the cached model, so the contract Model is derived once and
    // then reused.
    this.provideOrganizationMachinePurchaseOrderListModelProvider = DoubleCheck.provider(OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListModelFactory.create(builder.organizationMachinePurchaseOrderListModule, organizationMachinePurchaseOrderListModelProvider));
    this.provideOrganizationMachinePurchaseOrderListViewProvider = DoubleCheck.provider(OrganizationMachinePurchaseOrderListModule_ProvideOrganizationMachinePurchaseOrderListViewFactory.create(builder.organizationMachinePurchaseOrderListModule));
    // Argument order must match the factory's create signature: model, view, error handler,
    // application, image loader, app manager.
    this.organizationMachinePurchaseOrderListPresenterProvider = OrganizationMachinePurchaseOrderListPresenter_Factory.create(provideOrganizationMachinePurchaseOrderListModelProvider, provideOrganizationMachinePurchaseOrderListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationMachinePurchaseOrderListActivity activity) {
    // Calling this twice on one component yields two presenters that share one model and one view.
    injectOrganizationMachinePurchaseOrderListActivity(activity);
  }

  private OrganizationMachinePurchaseOrderListActivity injectOrganizationMachinePurchaseOrderListActivity(OrganizationMachinePurchaseOrderListActivity instance) {
    // Asks the provider for a presenter each time, then assigns it through
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, organizationMachinePurchaseOrderListPresenterProvider.get());
    return instance;
  }

  // Setters overwrite any earlier value, and build reads whatever was set last.
  public static final class Builder {
    private OrganizationMachinePurchaseOrderListModule organizationMachinePurchaseOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationMachinePurchaseOrderListComponent build() {
      // The module is validated first; a builder missing both inputs reports the module.
      if (organizationMachinePurchaseOrderListModule == null) {
        throw new IllegalStateException(OrganizationMachinePurchaseOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build returns an independent component whose memoized model and view are not shared
      // with other components.
      return new DaggerOrganizationMachinePurchaseOrderListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException rather than later as
      // IllegalStateException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationMachinePurchaseOrderListModule(OrganizationMachinePurchaseOrderListModule organizationMachinePurchaseOrderListModule) {
      // Same early null rejection as the AppComponent setter, so build's own null checks only
      // catch setters that were never called.
      this.organizationMachinePurchaseOrderListModule = Preconditions.checkNotNull(organizationMachinePurchaseOrderListModule);
      return this;
    }
  }
}
