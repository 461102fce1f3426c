/*
 * Creates the presenter for OrganizationNewMachineListActivity. The presenter is built directly in
 * this class by getOrganizationNewMachineListPresenter rather than through a presenter provider.
 * initialize wires AppComponent services into a cached model, and the module turns that model into
 * the cached contract Model and supplies the cached View. Each inject calls the getter, which
 * constructs a new presenter from the current provider values and passes it to the base activity's
 * members injector. The component must be built through the Builder with both the module and the
 * AppComponent.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationNewMachineListModule;
import com.melridor.worthplatform.di.module.OrganizationNewMachineListModule_ProvideOrganizationNewMachineListModelFactory;
import com.melridor.worthplatform.di.module.OrganizationNewMachineListModule_ProvideOrganizationNewMachineListViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationNewMachineListContract;
import com.melridor.worthplatform.mvp.model.OrganizationNewMachineListModel;
import com.melridor.worthplatform.mvp.model.OrganizationNewMachineListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationNewMachineListPresenter;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationNewMachineListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationNewMachineListActivity: wires model, view and presenter
 * from OrganizationNewMachineListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationNewMachineListComponent implements OrganizationNewMachineListComponent {
  // Message for the AppComponent null checks; it surfaces when a provider's get is called, such as
  // during presenter construction.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<OrganizationNewMachineListModel> organizationNewMachineListModelProvider;
  private Provider<OrganizationNewMachineListContract.Model> provideOrganizationNewMachineListModelProvider;
  // No presenter provider field exists; the presenter comes from the private getter instead.
  private Provider<OrganizationNewMachineListContract.View> provideOrganizationNewMachineListViewProvider;

  private DaggerOrganizationNewMachineListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Calls the constructor directly, so each inject gets a new presenter. Arguments are evaluated
  // left to right: the cached model and view are obtained first, and if the AppComponent then
  // returns null for the error handler, construction fails after the model and view already exist.
  private OrganizationNewMachineListPresenter getOrganizationNewMachineListPresenter() {
    return new OrganizationNewMachineListPresenter(provideOrganizationNewMachineListModelProvider.get(), provideOrganizationNewMachineListViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Each create call captures the provider fields' current values, so lines must stay after the
  // assignments they read.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The repository manager and Gson are used only by the model factory.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    // Reached twice: once by the model factory and once by each presenter constructor call.
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    // The error handler, image loader and app manager providers are read only in the presenter
    // getter.
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck keeps the first model it builds and returns it on every later get.
    this.organizationNewMachineListModelProvider = DoubleCheck.provider(OrganizationNewMachineListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the module and the cached model, so the module's conversion happens at most once per
    // component.
    this.provideOrganizationNewMachineListModelProvider = DoubleCheck.provider(OrganizationNewMachineListModule_ProvideOrganizationNewMachineListModelFactory.create(builder.organizationNewMachineListModule, organizationNewMachineListModelProvider));
    // Module-only dependency, memoized; all presenters from this component share this view.
    this.provideOrganizationNewMachineListViewProvider = DoubleCheck.provider(OrganizationNewMachineListModule_ProvideOrganizationNewMachineListViewFactory.create(builder.organizationNewMachineListModule));
  }

  @Override
  public void inject(OrganizationNewMachineListActivity activity) {
    // Every call results in a fresh presenter, while the model and view stay shared.
    injectOrganizationNewMachineListActivity(activity);
  }

  private OrganizationNewMachineListActivity injectOrganizationNewMachineListActivity(OrganizationNewMachineListActivity instance) {
    // Builds the presenter inline and assigns it through BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrganizationNewMachineListPresenter());
    return instance;
  }

  // Setters may be called in any order; each build yields a separate component with separate
  // caches.
  public static final class Builder {
    private OrganizationNewMachineListModule organizationNewMachineListModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationNewMachineListComponent build() {
      // Module first, so it is named when neither input was set.
      if (organizationNewMachineListModule == null) {
        throw new IllegalStateException(OrganizationNewMachineListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Construction runs initialize, which wires providers but creates no objects.
      return new DaggerOrganizationNewMachineListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // An explicit null throws NullPointerException right here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationNewMachineListModule(OrganizationNewMachineListModule organizationNewMachineListModule) {
      this.organizationNewMachineListModule = Preconditions.checkNotNull(organizationNewMachineListModule);
      return this;
    }
  }
}
