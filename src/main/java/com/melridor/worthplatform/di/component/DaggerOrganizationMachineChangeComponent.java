/*
 * Prepares the object graph for the machine-change activity and injects its presenter. The caller
 * sets the change module and the AppComponent on a Builder and then calls build. build fails fast
 * if either is absent and otherwise runs initialize once. The resulting provider chain runs from
 * AppComponent services to the concrete model, then to the contract Model and the View from the
 * module, and finally to the presenter. The Model and the View are cached per component, while
 * presenters are not.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeModule;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeModule_ProvideOrganizationMachineChangeModelFactory;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeModule_ProvideOrganizationMachineChangeViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineChangeModel;
import com.melridor.worthplatform.mvp.model.OrganizationMachineChangeModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineChangePresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineChangePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationMachineChangeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationMachineChangeActivity: wires model, view and presenter
 * from OrganizationMachineChangeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationMachineChangeComponent implements OrganizationMachineChangeComponent {
  // Message for the NullPointerException thrown when an AppComponent method returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Pass-through providers: every get() consults the AppComponent again and keeps no copy here.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // The concrete change model, cached by DoubleCheck once it is first created.
  private Provider<OrganizationMachineChangeModel> organizationMachineChangeModelProvider;
  private Provider<OrganizationMachineChangeContract.Model> provideOrganizationMachineChangeModelProvider;
  private Provider<OrganizationMachineChangeContract.View> provideOrganizationMachineChangeViewProvider;
  // Has no caching wrapper, so every inject creates another presenter.
  private Provider<OrganizationMachineChangePresenter> organizationMachineChangePresenterProvider;

  // Private constructor. build has already verified both inputs before this runs.
  private DaggerOrganizationMachineChangeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each line may use only fields set before it, so the existing order guarantees that no factory
  // receives a null provider.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    // The error handler reaches only the presenter. A null from the AppComponent throws
    // NullPointerException with the NULL message.
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model is assembled from the repository manager, Gson and application on the first get(),
    // and reused after that.
    this.organizationMachineChangeModelProvider = DoubleCheck.provider(OrganizationMachineChangeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract Model wraps the cached concrete model via the module and is cached as well.
    this.provideOrganizationMachineChangeModelProvider = DoubleCheck.provider(OrganizationMachineChangeModule_ProvideOrganizationMachineChangeModelFactory.create(builder.organizationMachineChangeModule, organizationMachineChangeModelProvider));
    // Built from the module alone, which provides the View.
    this.provideOrganizationMachineChangeViewProvider = DoubleCheck.provider(OrganizationMachineChangeModule_ProvideOrganizationMachineChangeViewFactory.create(builder.organizationMachineChangeModule));
    // For example, two inject calls produce two presenters but one shared Model and View, because
    // only those two providers are cached.
    this.organizationMachineChangePresenterProvider = OrganizationMachineChangePresenter_Factory.create(provideOrganizationMachineChangeModelProvider, provideOrganizationMachineChangeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationMachineChangeActivity activity) {
    injectOrganizationMachineChangeActivity(activity);
  }

  // Assigns the presenter field and returns the same activity instance.
  private OrganizationMachineChangeActivity injectOrganizationMachineChangeActivity(OrganizationMachineChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, organizationMachineChangePresenterProvider.get());
    return instance;
  }

  // Mutable holder for the two required inputs. Setters chain by returning this.
  public static final class Builder {
    private OrganizationMachineChangeModule organizationMachineChangeModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationMachineChangeComponent build() {
      // Reports the first missing input with IllegalStateException before any provider is created.
      if (organizationMachineChangeModule == null) {
        throw new IllegalStateException(OrganizationMachineChangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationMachineChangeComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationMachineChangeModule(OrganizationMachineChangeModule organizationMachineChangeModule) {
      // Repeated calls overwrite the module. Only the last one reaches initialize.
      this.organizationMachineChangeModule = Preconditions.checkNotNull(organizationMachineChangeModule);
      return this;
    }
  }
}
