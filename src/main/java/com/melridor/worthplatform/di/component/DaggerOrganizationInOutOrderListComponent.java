/*
 * Assembles the dependencies for the in/out order list fragment and sets its presenter field. The
 * flow is Builder, then build, then initialize, then inject. Providers backed by AppComponent feed
 * the model factory, the module adapts the model to the contract Model and supplies the View, and
 * the presenter factory joins those with app services. The Model and the View are cached once per
 * component, while each injection constructs a separate presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationInOutOrderListModule;
import com.melridor.worthplatform.di.module.OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListModelFactory;
import com.melridor.worthplatform.di.module.OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationInOutOrderListModel;
import com.melridor.worthplatform.mvp.model.OrganizationInOutOrderListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationInOutOrderListPresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationInOutOrderListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationInOutOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationInOutOrderListFragment: wires model, view and presenter
 * from OrganizationInOutOrderListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationInOutOrderListComponent implements OrganizationInOutOrderListComponent {
  // Error text used when an AppComponent accessor yields null inside one of the lambdas below.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six providers forward to the AppComponent on each get() without caching.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // The concrete list model is held behind DoubleCheck, so at most one is created per component.
  private Provider<OrganizationInOutOrderListModel> organizationInOutOrderListModelProvider;
  private Provider<OrganizationInOutOrderListContract.Model> provideOrganizationInOutOrderListModelProvider;
  private Provider<OrganizationInOutOrderListContract.View> provideOrganizationInOutOrderListViewProvider;
  // Left uncached: each injection triggers a new presenter construction.
  private Provider<OrganizationInOutOrderListPresenter> organizationInOutOrderListPresenterProvider;

  // Reachable only through Builder.build, after both inputs have been checked.
  private DaggerOrganizationInOutOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are filled in dependency order: app services first, then the model, the contract Model,
  // the View and finally the presenter. Swapping lines would pass a still-null field into a create
  // call.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    // The application provider feeds both the model factory and the presenter factory. A null from
    // app.application() raises NullPointerException with the NULL message.
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model factory reads the repository manager, Gson and application providers. DoubleCheck
    // keeps the first result.
    this.organizationInOutOrderListModelProvider = DoubleCheck.provider(OrganizationInOutOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method adapts the concrete model into the contract Model, cached so all
    // presenters from this component see one instance.
    this.provideOrganizationInOutOrderListModelProvider = DoubleCheck.provider(OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListModelFactory.create(builder.organizationInOutOrderListModule, organizationInOutOrderListModelProvider));
    // Depends only on the module, which supplies the View.
    this.provideOrganizationInOutOrderListViewProvider = DoubleCheck.provider(OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListViewFactory.create(builder.organizationInOutOrderListModule));
    // The presenter is rebuilt on every get(), but its Model and View are the cached ones.
    this.organizationInOutOrderListPresenterProvider = OrganizationInOutOrderListPresenter_Factory.create(provideOrganizationInOutOrderListModelProvider, provideOrganizationInOutOrderListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationInOutOrderListFragment fragment) {
    injectOrganizationInOutOrderListFragment(fragment);
  }

  // The fragment receives only a presenter. Two inject calls on the same component give two
  // presenters that share one Model.
  private OrganizationInOutOrderListFragment injectOrganizationInOutOrderListFragment(OrganizationInOutOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, organizationInOutOrderListPresenterProvider.get());
    return instance;
  }

  // Holds the module and the AppComponent until build, and accepts them in either order.
  public static final class Builder {
    private OrganizationInOutOrderListModule organizationInOutOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationInOutOrderListComponent build() {
      // Missing inputs are detected here with IllegalStateException, because the setters never
      // store null.
      if (organizationInOutOrderListModule == null) {
        throw new IllegalStateException(OrganizationInOutOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationInOutOrderListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here rather than leaving the field empty.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationInOutOrderListModule(OrganizationInOutOrderListModule organizationInOutOrderListModule) {
      // Calling this twice keeps only the last module passed.
      this.organizationInOutOrderListModule = Preconditions.checkNotNull(organizationInOutOrderListModule);
      return this;
    }
  }
}
