/*
 * Provides OrganizationMachinePurchaseOrderPageFragment with a presenter built from a chain of
 * providers. The Builder requires the page module and the AppComponent. initialize feeds
 * AppComponent services into a single cached model, the module adapts it to the contract Model and
 * produces the View, and an uncached presenter factory joins those with the error handler,
 * application, image loader and app manager. inject requests one presenter per call and passes it
 * to the base fragment's members injector. The model and view live as long as the component, so
 * fragments injected by the same component share them.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderPageModule;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageModelFactory;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderPageContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachinePurchaseOrderPageModel;
import com.melridor.worthplatform.mvp.model.OrganizationMachinePurchaseOrderPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachinePurchaseOrderPagePresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachinePurchaseOrderPagePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachinePurchaseOrderPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationMachinePurchaseOrderPageFragment: wires model, view and presenter
 * from OrganizationMachinePurchaseOrderPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationMachinePurchaseOrderPageComponent implements OrganizationMachinePurchaseOrderPageComponent {
  // Shared null-check message, so a null AppComponent service is reported the first time its
  // provider's get runs.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete page model provider; consumed only by the module's model factory below.
  private Provider<OrganizationMachinePurchaseOrderPageModel> organizationMachinePurchaseOrderPageModelProvider;
  // Contract-typed Model, memoized, and the only model form the presenter receives.
  private Provider<OrganizationMachinePurchaseOrderPageContract.Model> provideOrganizationMachinePurchaseOrderPageModelProvider;
  // Memoized View; every presenter from this component gets the same one.
  private Provider<OrganizationMachinePurchaseOrderPageContract.View> provideOrganizationMachinePurchaseOrderPageViewProvider;
  // No DoubleCheck here, so this class holds no presenter between inject calls.
  private Provider<OrganizationMachinePurchaseOrderPagePresenter> organizationMachinePurchaseOrderPagePresenterProvider;

  private DaggerOrganizationMachinePurchaseOrderPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call copies the provider field values at that moment, so a provider must be
  // assigned before any line that passes it on; if the order were reversed, the factory would hold
  // null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These providers call back into the AppComponent on every get rather than storing a result.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    // The application provider is used twice, by the model factory and by the presenter factory.
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // With DoubleCheck, the first get builds the model and later gets return the same instance, so
    // the repository manager, Gson and application are read only once for the model.
    this.organizationMachinePurchaseOrderPageModelProvider = DoubleCheck.provider(OrganizationMachinePurchaseOrderPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module plus the cached model, so the module's conversion also runs only once per
    // component.
    this.provideOrganizationMachinePurchaseOrderPageModelProvider = DoubleCheck.provider(OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageModelFactory.create(builder.organizationMachinePurchaseOrderPageModule, organizationMachinePurchaseOrderPageModelProvider));
    // The view depends on nothing but the module, which must already hold the view it will return.
    this.provideOrganizationMachinePurchaseOrderPageViewProvider = DoubleCheck.provider(OrganizationMachinePurchaseOrderPageModule_ProvideOrganizationMachinePurchaseOrderPageViewFactory.create(builder.organizationMachinePurchaseOrderPageModule));
    // The error handler, image loader and app manager enter only here; the model never sees them.
    this.organizationMachinePurchaseOrderPagePresenterProvider = OrganizationMachinePurchaseOrderPagePresenter_Factory.create(provideOrganizationMachinePurchaseOrderPageModelProvider, provideOrganizationMachinePurchaseOrderPageViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationMachinePurchaseOrderPageFragment fragment) {
    // Two fragments injected by one component get separate presenter requests but the same model
    // and view.
    injectOrganizationMachinePurchaseOrderPageFragment(fragment);
  }

  private OrganizationMachinePurchaseOrderPageFragment injectOrganizationMachinePurchaseOrderPageFragment(OrganizationMachinePurchaseOrderPageFragment instance) {
    // A presenter is requested on every call and assigned through BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, organizationMachinePurchaseOrderPagePresenterProvider.get());
    return instance;
  }

  // build can run repeatedly; every result is a separate component with its own caches.
  public static final class Builder {
    private OrganizationMachinePurchaseOrderPageModule organizationMachinePurchaseOrderPageModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationMachinePurchaseOrderPageComponent build() {
      // Checked before the AppComponent, so the module is named when both are absent.
      if (organizationMachinePurchaseOrderPageModule == null) {
        throw new IllegalStateException(OrganizationMachinePurchaseOrderPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Building only wires providers; the first model and view objects appear on the first
      // inject.
      return new DaggerOrganizationMachinePurchaseOrderPageComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here with NullPointerException, which keeps build's IllegalStateException
      // for the case where the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationMachinePurchaseOrderPageModule(OrganizationMachinePurchaseOrderPageModule organizationMachinePurchaseOrderPageModule) {
      // Rejects null immediately, in the same way as the AppComponent setter.
      this.organizationMachinePurchaseOrderPageModule = Preconditions.checkNotNull(organizationMachinePurchaseOrderPageModule);
      return this;
    }
  }
}
