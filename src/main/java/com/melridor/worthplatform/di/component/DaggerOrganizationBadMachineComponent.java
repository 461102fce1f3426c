/*
 * Wires OrganizationBadMachineActivity to its presenter by combining services exposed by an
 * AppComponent with the model and view bindings of an OrganizationBadMachineModule. The Builder
 * collects both, and build refuses to proceed until each is set, then initialize builds a one-way
 * chain of providers. Application services feed OrganizationBadMachineModel, the module's
 * factories turn that into the contract Model and supply the View, and the presenter factory takes
 * those together with the error handler, image loader, Application and AppManager. inject pulls
 * one presenter from the chain and passes it to BaseActivity_MembersInjector. Model and view are
 * created once per component instance, the presenter once per injection.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationBadMachineModule;
import com.melridor.worthplatform.di.module.OrganizationBadMachineModule_ProvideOrganizationBadMachineModelFactory;
import com.melridor.worthplatform.di.module.OrganizationBadMachineModule_ProvideOrganizationBadMachineViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationBadMachineContract;
import com.melridor.worthplatform.mvp.model.OrganizationBadMachineModel;
import com.melridor.worthplatform.mvp.model.OrganizationBadMachineModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationBadMachinePresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationBadMachinePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationBadMachineActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationBadMachineActivity: wires model, view and presenter
 * from OrganizationBadMachineModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationBadMachineComponent implements OrganizationBadMachineComponent {
  // Error text given to checkNotNull so a null from an AppComponent accessor is reported as a
  // broken accessor contract at the point of use.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each of these forwards to the AppComponent on every get() and holds no instance of its own.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Through DoubleCheck, the first request builds the model and later requests within this
  // component get the same object.
  private Provider<OrganizationBadMachineModel> organizationBadMachineModelProvider;
  private Provider<OrganizationBadMachineContract.Model> provideOrganizationBadMachineModelProvider;
  private Provider<OrganizationBadMachineContract.View> provideOrganizationBadMachineViewProvider;
  // The only provider in the chain without caching; its get() constructs a new presenter each
  // time.
  private Provider<OrganizationBadMachinePresenter> organizationBadMachinePresenterProvider;

  private DaggerOrganizationBadMachineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Runs once from the constructor; the order of assignments matters because each factory captures
  // the provider fields already set, and a field read before assignment would be passed on as
  // null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.organizationBadMachineModelProvider = DoubleCheck.provider(OrganizationBadMachineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module instance held by the Builder at this moment; changing the Builder after
    // build does not reach this component.
    this.provideOrganizationBadMachineModelProvider = DoubleCheck.provider(OrganizationBadMachineModule_ProvideOrganizationBadMachineModelFactory.create(builder.organizationBadMachineModule, organizationBadMachineModelProvider));
    this.provideOrganizationBadMachineViewProvider = DoubleCheck.provider(OrganizationBadMachineModule_ProvideOrganizationBadMachineViewFactory.create(builder.organizationBadMachineModule));
    this.organizationBadMachinePresenterProvider = OrganizationBadMachinePresenter_Factory.create(provideOrganizationBadMachineModelProvider, provideOrganizationBadMachineViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationBadMachineActivity activity) {
    injectOrganizationBadMachineActivity(activity);
  }

  private OrganizationBadMachineActivity injectOrganizationBadMachineActivity(OrganizationBadMachineActivity instance) {
    // Calls get() on the uncached presenter provider, so injecting two activities yields two
    // presenters built on one shared model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, organizationBadMachinePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrganizationBadMachineModule organizationBadMachineModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationBadMachineComponent build() {
      // Checked before construction so initialize can read both fields freely; an unset one throws
      // IllegalStateException naming that class.
      if (organizationBadMachineModule == null) {
        throw new IllegalStateException(OrganizationBadMachineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationBadMachineComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Throws at once on null, so a null dependency is caught at the call site and never reaches
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationBadMachineModule(OrganizationBadMachineModule organizationBadMachineModule) {
      this.organizationBadMachineModule = Preconditions.checkNotNull(organizationBadMachineModule);
      return this;
    }
  }
}
