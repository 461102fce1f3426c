/*
 * Hands OrganizationChangeMachineOrderListActivity its presenter from a graph assembled from an
 * AppComponent and an OrganizationChangeMachineOrderListModule. The only way in is the Builder:
 * both dependencies must be set, build refuses otherwise, and the private constructor runs
 * initialize once. initialize chains providers so that AppComponent services build
 * OrganizationChangeMachineOrderListModel, the module's factories produce the contract Model from
 * it along with the View, and the presenter factory draws on all of them plus the error handler,
 * image loader, Application and AppManager. inject takes a presenter from that chain and sets it
 * on the activity through BaseActivity_MembersInjector. Model and view are shared per component;
 * each injection gets its own presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationChangeMachineOrderListModule;
import com.melridor.worthplatform.di.module.OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListModelFactory;
import com.melridor.worthplatform.di.module.OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeMachineOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeMachineOrderListModel;
import com.melridor.worthplatform.mvp.model.OrganizationChangeMachineOrderListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeMachineOrderListPresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeMachineOrderListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationChangeMachineOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationChangeMachineOrderListActivity: wires model, view and presenter
 * from OrganizationChangeMachineOrderListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationChangeMachineOrderListComponent implements OrganizationChangeMachineOrderListComponent {
  // checkNotNull message for the AppComponent lambdas, so a null service fails at the request that
  // needed it.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Thin lambdas over the AppComponent: nothing is stored, and every get() calls the accessor
  // again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck-backed in initialize, so one model is built on first use and returned for every
  // later request.
  private Provider<OrganizationChangeMachineOrderListModel> organizationChangeMachineOrderListModelProvider;
  private Provider<OrganizationChangeMachineOrderListContract.Model> provideOrganizationChangeMachineOrderListModelProvider;
  private Provider<OrganizationChangeMachineOrderListContract.View> provideOrganizationChangeMachineOrderListViewProvider;
  // The one provider without DoubleCheck; each get() constructs another presenter.
  private Provider<OrganizationChangeMachineOrderListPresenter> organizationChangeMachineOrderListPresenterProvider;

  // Private, so only Builder.build, after its null checks, can create a component.
  private DaggerOrganizationChangeMachineOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.organizationChangeMachineOrderListModelProvider = DoubleCheck.provider(OrganizationChangeMachineOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrganizationChangeMachineOrderListModelProvider = DoubleCheck.provider(OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListModelFactory.create(builder.organizationChangeMachineOrderListModule, organizationChangeMachineOrderListModelProvider));
    // Captures the module set on the Builder at this moment, so later changes to the Builder do
    // not reach this component.
    this.provideOrganizationChangeMachineOrderListViewProvider = DoubleCheck.provider(OrganizationChangeMachineOrderListModule_ProvideOrganizationChangeMachineOrderListViewFactory.create(builder.organizationChangeMachineOrderListModule));
    // Assigned last because it takes the cached model and view providers above, which must already
    // be set.
    this.organizationChangeMachineOrderListPresenterProvider = OrganizationChangeMachineOrderListPresenter_Factory.create(provideOrganizationChangeMachineOrderListModelProvider, provideOrganizationChangeMachineOrderListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationChangeMachineOrderListActivity activity) {
    injectOrganizationChangeMachineOrderListActivity(activity);
  }

  private OrganizationChangeMachineOrderListActivity injectOrganizationChangeMachineOrderListActivity(OrganizationChangeMachineOrderListActivity instance) {
    // Each injection pulls a new presenter: inject two activities and they hold separate
    // presenters over one shared model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, organizationChangeMachineOrderListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrganizationChangeMachineOrderListModule organizationChangeMachineOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationChangeMachineOrderListComponent build() {
      // Checked up front because initialize reads these fields unchecked; a missing one throws
      // IllegalStateException naming that class.
      if (organizationChangeMachineOrderListModule == null) {
        throw new IllegalStateException(OrganizationChangeMachineOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationChangeMachineOrderListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here instead of in build; a repeated call overwrites the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationChangeMachineOrderListModule(OrganizationChangeMachineOrderListModule organizationChangeMachineOrderListModule) {
      this.organizationChangeMachineOrderListModule = Preconditions.checkNotNull(organizationChangeMachineOrderListModule);
      return this;
    }
  }
}
