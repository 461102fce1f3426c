/*
 * Sets up dependencies for the machine-change order list fragment and fills its presenter field. A
 * Builder collects the list module and the AppComponent, and build checks both and then runs
 * initialize exactly once. Inside, AppComponent lookups flow into the concrete model, the module
 * adapts the model to the contract Model and supplies the View, and the presenter factory joins
 * them with app services. Cached Model and View instances last as long as the component, whereas
 * every inject call obtains a newly built presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeOrderListModule;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListModelFactory;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineChangeOrderListModel;
import com.melridor.worthplatform.mvp.model.OrganizationMachineChangeOrderListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineChangeOrderListPresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineChangeOrderListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachineChangeOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationMachineChangeOrderListFragment: wires model, view and presenter
 * from OrganizationMachineChangeOrderListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationMachineChangeOrderListComponent implements OrganizationMachineChangeOrderListComponent {
  // Error message used when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These providers call back into the AppComponent on each get() and hold no value themselves.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete order list model, created once per component behind DoubleCheck.
  private Provider<OrganizationMachineChangeOrderListModel> organizationMachineChangeOrderListModelProvider;
  private Provider<OrganizationMachineChangeOrderListContract.Model> provideOrganizationMachineChangeOrderListModelProvider;
  private Provider<OrganizationMachineChangeOrderListContract.View> provideOrganizationMachineChangeOrderListViewProvider;
  // Unwrapped provider: each call to get() builds a new presenter object.
  private Provider<OrganizationMachineChangeOrderListPresenter> organizationMachineChangeOrderListPresenterProvider;

  // Construction happens only through Builder.build, which guarantees non-null inputs.
  private DaggerOrganizationMachineChangeOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned before any factory that consumes them. Reordering would capture a null
  // field and cause a failure later at get() time.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    // The application provider serves both the model and the presenter. A null value throws
    // NullPointerException with the NULL message.
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // On the first get(), the model is built from the repository manager, Gson and application.
    // Later calls return that cached instance.
    this.organizationMachineChangeOrderListModelProvider = DoubleCheck.provider(OrganizationMachineChangeOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached concrete model into the contract Model, and DoubleCheck keeps
    // one per component.
    this.provideOrganizationMachineChangeOrderListModelProvider = DoubleCheck.provider(OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListModelFactory.create(builder.organizationMachineChangeOrderListModule, organizationMachineChangeOrderListModelProvider));
    // The View is supplied by the module without other dependencies.
    this.provideOrganizationMachineChangeOrderListViewProvider = DoubleCheck.provider(OrganizationMachineChangeOrderListModule_ProvideOrganizationMachineChangeOrderListViewFactory.create(builder.organizationMachineChangeOrderListModule));
    // Every presenter receives the same cached Model and View, plus the four app-level providers.
    this.organizationMachineChangeOrderListPresenterProvider = OrganizationMachineChangeOrderListPresenter_Factory.create(provideOrganizationMachineChangeOrderListModelProvider, provideOrganizationMachineChangeOrderListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationMachineChangeOrderListFragment fragment) {
    injectOrganizationMachineChangeOrderListFragment(fragment);
  }

  // Only the presenter field is set. Injecting three fragments through one component yields three
  // presenters sharing a single Model and View.
  private OrganizationMachineChangeOrderListFragment injectOrganizationMachineChangeOrderListFragment(OrganizationMachineChangeOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, organizationMachineChangeOrderListPresenterProvider.get());
    return instance;
  }

  // Stores the module and the AppComponent. Both must be non-null before build succeeds.
  public static final class Builder {
    private OrganizationMachineChangeOrderListModule organizationMachineChangeOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationMachineChangeOrderListComponent build() {
      // Failing here with IllegalStateException keeps initialize from running with a missing
      // module.
      if (organizationMachineChangeOrderListModule == null) {
        throw new IllegalStateException(OrganizationMachineChangeOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationMachineChangeOrderListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException right away on null, so the field is either unset or holds a
      // real AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationMachineChangeOrderListModule(OrganizationMachineChangeOrderListModule organizationMachineChangeOrderListModule) {
      // The last module given is the one used. Null is refused with NullPointerException.
      this.organizationMachineChangeOrderListModule = Preconditions.checkNotNull(organizationMachineChangeOrderListModule);
      return this;
    }
  }
}
